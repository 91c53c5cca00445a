package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.design.widget.TabLayout;
import android.widget.GridView;
import android.widget.TextView;

import backend.BackendStub;

import com.allradio.radiofm.activities.ActivityMain;
import com.allradio.radiofm.activities.ActivityRadioByCategory;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pixdev.fmradio.R;

@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {

    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppDriver.startBackend("src/test/resources/backend", 0);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private GridView startAndLoad(ActivityMain activity) throws InterruptedException {
        GridView grid = activity.findViewById(R.id.grid_radio);
        AppDriver.waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == grid.getAdapter().getCount());
        return grid;
    }

    private static List<String> shownNames(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.row_label)).getText().toString());
        }
        return names;
    }

    @Test
    public void startShowsTheCategoryTabWithTheGridFromTheApi() throws Exception {
        ActivityMain activity = Robolectric.setupActivity(ActivityMain.class);
        GridView grid = startAndLoad(activity);

        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(1, tabs.getTabCount());
        assertEquals(activity.getString(R.string.tab1), tabs.getTabAt(0).getText());
        assertEquals(List.of("Pop", "Rock", "Jazz"), shownNames(grid));
        CategoryItem rock = (CategoryItem) grid.getAdapter().getItem(1);
        assertEquals(2, rock.getId());
        assertEquals("rock", rock.getImageUrl());
    }

    @Test
    public void noAnswerOrNoNetworkShowsTheNoConnectionToast() throws Exception {
        String noConnection = RuntimeEnvironment.getApplication().getString(R.string.no_internet_connection);
        backend.stop();
        Robolectric.setupActivity(ActivityMain.class);
        AppDriver.waitFor(() -> noConnection.equals(ShadowToast.getTextOfLatestToast()));

        ShadowToast.reset();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).clearAllNetworks();
        Robolectric.setupActivity(ActivityMain.class);
        AppDriver.waitFor(() -> noConnection.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aTapStoresTheCategoryAndOpensItsStations() throws Exception {
        ActivityMain activity = Robolectric.setupActivity(ActivityMain.class);
        GridView grid = startAndLoad(activity);

        grid.performItemClick(grid.getChildAt(2), 2, 2);

        assertEquals(3, AppState.selectedCategoryId);
        assertEquals("Jazz", AppState.selectedCategoryName);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityRadioByCategory.class.getName(), started.getComponent().getClassName());
        assertEquals("Jazz", Robolectric.buildActivity(ActivityRadioByCategory.class, started).setup().get().getTitle());
    }
}
