/*
 * Drives ActivityRadioByCategory under Robolectric against a BackendStub that serves
 * src/test/resources/backend, with category 2, "Rock", chosen in AppState. One test checks the
 * list of the category's stations and a search that ignores case. The other taps rows and follows
 * the shared RadiophonyService and each MediaPlayer shadow it creates.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SearchView;
import android.widget.ListView;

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
    /**
     * Filled in creation order by the create listener, so players.get(0) is the first player a
     * test starts.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = AppDriver.startBackend("src/test/resources/backend", 0);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Set before the activity is built, because onCreate reads them for the title and the
        // request URL.
        AppState.selectedCategoryId = 2;
        AppState.selectedCategoryName = "Rock";
    }

    @After
    public void stopBackend() {
        // Releases any player the shared service still holds, since that instance outlives the
        // test.
        RadiophonyService.stop();
        backend.stop();
    }

    @Test
    public void showsOnlyTheCategorysStationsAndItsSearchFiltersThemByName() throws Exception {
        ActivityRadioByCategory activity = Robolectric.setupActivity(ActivityRadioByCategory.class);
        ListView list = AppDriver.loaded(activity, R.id.list_radio);

        assertEquals("Rock", activity.getTitle());
        // The stub's category 2 data. Rows keep the order in which the API returns them.
        assertEquals(List.of("Rock One", "Rock Two", "Metal Zone"), AppDriver.labels(list));

        SearchView search = (SearchView) AppDriver.optionsMenu(activity).findItem(R.id.search).getActionView();
        // The upper-case "ROCK" still keeps the two names that contain "Rock" and drops "Metal
        // Zone", so the filter ignores case.
        search.setQuery("ROCK", false);
        AppDriver.waitFor(() -> list.getChildCount() == 2);
        assertEquals(List.of("Rock One", "Rock Two"), AppDriver.labels(list));
        search.setQuery("", false);
        AppDriver.waitFor(() -> list.getChildCount() == 3);
    }

    @Test
    public void aTapPlaysTheStationAndMarksItsRowASecondTapStopsIt() throws Exception {
        ListView list = AppDriver.loaded(Robolectric.setupActivity(ActivityRadioByCategory.class), R.id.list_radio);

        list.performItemClick(list.getChildAt(1), 1, 1);
        // One idle of the main looper, so that the adapter refresh is laid out before the rows are
        // read.
        AppDriver.waitFor(() -> true);
        assertTrue(RadiophonyService.getInstance().isPlaying());
        assertEquals("Rock Two", RadiophonyService.getInstance().getCurrentStation().getName());
        assertEquals(DataSource.toDataSource("http://stream.test/rock-two"), players.get(0).getDataSource());
        assertEquals(List.of("-", "playing", "-"), AppDriver.playMarks(list));

        // A different row while one plays: play() releases the first player, whose shadow reaches
        // END, and creates a second.
        list.performItemClick(list.getChildAt(2), 2, 2);
        AppDriver.waitFor(() -> true);
        assertEquals(DataSource.toDataSource("http://stream.test/metal"), players.get(1).getDataSource());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(List.of("-", "-", "playing"), AppDriver.playMarks(list));

        // The same row again matches the playing station's name, so this tap stops playback.
        list.performItemClick(list.getChildAt(2), 2, 2);
        AppDriver.waitFor(() -> true);
        assertFalse(RadiophonyService.getInstance().isPlaying());
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
        assertEquals(List.of("-", "-", "-"), AppDriver.playMarks(list));
    }
}
