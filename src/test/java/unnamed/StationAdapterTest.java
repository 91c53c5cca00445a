/*
 * Robolectric test of StationAdapter's rows, with a BackendStub started from the
 * src/test/resources/backend folder before each test and stopped after it. It binds three stations
 * into a ListView shown in a bare Activity and reads the row texts through AppDriver helpers. It
 * then checks that the play mark follows whichever station RadiophonyService is set to and
 * playing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import backend.BackendStub;

import com.allradio.radiofm.services.RadiophonyService;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pixdev.fmradio.R;

@RunWith(RobolectricTestRunner.class)
public class StationAdapterTest {

    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppDriver.startBackend("src/test/resources/backend", 0);
    }

    @After
    public void stopBackend() {
        // The test starts playback with play(), so the service is stopped here as well as the
        // server.
        RadiophonyService.stop();
        backend.stop();
    }

    @Test
    public void rowsShowNameAndCategoryAndOnlyThePlayingStationCarriesTheMark() throws Exception {
        // Two stations share the Rock category, so the category column must show "Rock" on both of
        // their rows.
        List<Station> stations = List.of(
                new Station("http://stream.test/pop-one", "Pop One", "Pop", "", "pop.png"),
                new Station("http://stream.test/rock-one", "Rock One", "Rock", "", "rock.png"),
                new Station("http://stream.test/metal", "Metal Zone", "Rock", "", "rock.png"));
        Activity activity = Robolectric.setupActivity(Activity.class);
        ListView list = new ListView(activity);
        list.setId(R.id.list_radio);
        activity.setContentView(list);
        // List.of gives an immutable list, so the adapter gets a mutable copy of it.
        StationAdapter adapter = new StationAdapter(activity, R.layout.lsv_item_radio, new ArrayList<>(stations));
        list.setAdapter(adapter);
        AppDriver.loaded(activity, R.id.list_radio);

        assertEquals(List.of("Pop One", "Rock One", "Metal Zone"), AppDriver.labels(list));
        assertEquals(List.of("Pop", "Rock", "Rock"), AppDriver.texts(list, R.id.row_category));
        assertEquals(List.of("-", "-", "-"), AppDriver.playMarks(list));

        // After notifyDataSetChanged the rows rebind, and only the current playing station's row
        // shows "playing" while the others keep "-".
        RadiophonyService.getInstance().setCurrentStation(stations.get(0));
        RadiophonyService.play();
        adapter.notifyDataSetChanged();
        AppDriver.waitFor(() -> true);
        assertEquals(List.of("playing", "-", "-"), AppDriver.playMarks(list));

        // Switching to the third station must move the mark off the first row rather than add a
        // second marked row.
        RadiophonyService.getInstance().setCurrentStation(stations.get(2));
        RadiophonyService.play();
        adapter.notifyDataSetChanged();
        AppDriver.waitFor(() -> true);
        assertEquals(List.of("-", "-", "playing"), AppDriver.playMarks(list));
    }
}
