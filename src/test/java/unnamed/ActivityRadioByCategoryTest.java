package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendStub;

import com.allradio.radiofm.activities.ActivityRadioByCategory;
import com.allradio.radiofm.services.RadiophonyService;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import pixdev.fmradio.R;

@RunWith(RobolectricTestRunner.class)
public class ActivityRadioByCategoryTest {

    private BackendStub backend;
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = AppDriver.startBackend("src/test/resources/backend", 0);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        AppState.selectedCategoryId = 2;
        AppState.selectedCategoryName = "Rock";
    }

    @After
    public void stopBackend() {
        RadiophonyService.stop();
        backend.stop();
    }

    private ListView startAndLoad(ActivityRadioByCategory activity) throws InterruptedException {
        ListView list = activity.findViewById(R.id.list_radio);
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getCount());
        return list;
    }

    private static List<String> shown(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (id == R.id.row_play) {
                texts.add(row.findViewById(id).getVisibility() == View.VISIBLE ? "playing" : "-");
            } else {
                texts.add(((TextView) row.findViewById(id)).getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void showsOnlyTheCategorysStationsAndItsSearchFiltersThemByName() throws Exception {
        ActivityRadioByCategory activity = Robolectric.setupActivity(ActivityRadioByCategory.class);
        ListView list = startAndLoad(activity);

        assertEquals("Rock", activity.getTitle());
        assertEquals(List.of("Rock One", "Rock Two", "Metal Zone"), shown(list, R.id.row_label));

        SearchView search = (SearchView) AppDriver.optionsMenu(activity).findItem(R.id.search).getActionView();
        search.setQuery("ROCK", false);
        AppDriver.waitFor(() -> list.getChildCount() == 2);
        assertEquals(List.of("Rock One", "Rock Two"), shown(list, R.id.row_label));
        search.setQuery("", false);
        AppDriver.waitFor(() -> list.getChildCount() == 3);
    }

    @Test
    public void aTapPlaysTheStationAndMarksItsRowASecondTapStopsIt() throws Exception {
        ListView list = startAndLoad(Robolectric.setupActivity(ActivityRadioByCategory.class));

        list.performItemClick(list.getChildAt(1), 1, 1);
        AppDriver.waitFor(() -> true);
        assertTrue(RadiophonyService.getInstance().isPlaying());
        assertEquals("Rock Two", RadiophonyService.getInstance().getCurrentStation().getName());
        assertEquals(DataSource.toDataSource("http://stream.test/rock-two"), players.get(0).getDataSource());
        assertEquals(List.of("-", "playing", "-"), shown(list, R.id.row_play));

        list.performItemClick(list.getChildAt(2), 2, 2);
        AppDriver.waitFor(() -> true);
        assertEquals(DataSource.toDataSource("http://stream.test/metal"), players.get(1).getDataSource());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(List.of("-", "-", "playing"), shown(list, R.id.row_play));

        list.performItemClick(list.getChildAt(2), 2, 2);
        AppDriver.waitFor(() -> true);
        assertFalse(RadiophonyService.getInstance().isPlaying());
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
        assertEquals(List.of("-", "-", "-"), shown(list, R.id.row_play));
    }
}
