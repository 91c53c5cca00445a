/*
 * Drives ActivityMain's category tab under Robolectric against a BackendStub. It checks the grid
 * loaded from the API, the no-connection toast, loading across a recreated screen, a tap into a
 * category, search filtering and pull-to-refresh. Each test starts a backend on a free port. Tests
 * that stop or replace it put the live one back in the field, so the @After stop always acts on
 * the running server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.support.design.widget.TabLayout;
import android.widget.GridView;

import backend.BackendStub;

import com.allradio.radiofm.activities.ActivityMain;
import com.allradio.radiofm.activities.ActivityRadioByCategory;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import pixdev.fmradio.R;

@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendStub backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppDriver.startBackend("src/test/resources/backend", 0);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void startShowsTheCategoryTabWithTheGridFromTheApi() throws Exception {
        ActivityMain activity = Robolectric.setupActivity(ActivityMain.class);
        GridView grid = AppDriver.loaded(activity, R.id.grid_radio);

        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Only one tab is expected, titled with the tab1 string.
        assertEquals(1, tabs.getTabCount());
        assertEquals(activity.getString(R.string.tab1), tabs.getTabAt(0).getText());
        assertEquals(List.of("Pop", "Rock", "Jazz"), AppDriver.labels(grid));
        CategoryItem rock = (CategoryItem) grid.getAdapter().getItem(1);
        assertEquals(2, rock.getId());
        // The category image field comes through exactly as the stub serves it.
        assertEquals("rock", rock.getImageUrl());
    }

    @Test
    public void noAnswerOrNoNetworkShowsTheNoConnectionToast() throws Exception {
        String noConnection = RuntimeEnvironment.getApplication().getString(R.string.no_internet_connection);
        // With the server stopped the fetch gets no answer, and the test expects the same toast as
        // for a missing network.
        backend.stop();
        Robolectric.setupActivity(ActivityMain.class);
        AppDriver.waitFor(() -> noConnection.equals(ShadowToast.getTextOfLatestToast()));

        // Cleared so that the second wait sees a new toast, not the first case's.
        ShadowToast.reset();
        // Restarted so that the second case fails only for lack of network, not for lack of a
        // server.
        backend = AppDriver.startBackend("src/test/resources/backend", 0);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks every known network disconnected, so the app's online check fails before any
        // request.
        for (NetworkInfo network : connectivity.getAllNetworkInfo()) {
            shadowOf(connectivity).setNetworkInfo(network.getType(), ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, network.getType(), network.getSubtype(),
                    network.isAvailable(), NetworkInfo.State.DISCONNECTED));
        }
        GridView grid = Robolectric.setupActivity(ActivityMain.class).findViewById(R.id.grid_radio);
        AppDriver.waitFor(() -> noConnection.equals(ShadowToast.getTextOfLatestToast()));
        // No rows means no load result reached the grid.
        assertEquals(0, grid.getChildCount());
    }

    @Test
    public void turningTheScreenWhileTheCategoriesLoadShowsThemOnTheNewScreen() throws Exception {
        List<Runnable> loads = new ArrayList<>();
        // AsyncTask background work is queued here instead of run, so the test decides when each
        // load answers.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        ActivityController<ActivityMain> screen = Robolectric.buildActivity(ActivityMain.class).setup();
        // Recreating destroys the first screen and builds a new one, whose own load is queued too.
        screen.recreate();

        // the first screen's load answers after that screen is gone, then the new screen's load
        assertEquals(2, loads.size());
        // Each load runs on a real thread, one at a time and in queue order, so the first screen
        // answers after it is gone. Their results reach the main looper, which loaded then idles.
        for (Runnable load : loads) {
            Thread background = new Thread(load);
            background.start();
            background.join();
        }
        GridView grid = AppDriver.loaded(screen.get(), R.id.grid_radio);
        // Three labels, each once, shows the new screen got its categories and the old answer did
        // not add to them.
        assertEquals(List.of("Pop", "Rock", "Jazz"), AppDriver.labels(grid));
    }

    @Test
    public void aTapStoresTheCategoryAndOpensItsStations() throws Exception {
        ActivityMain activity = Robolectric.setupActivity(ActivityMain.class);
        GridView grid = AppDriver.loaded(activity, R.id.grid_radio);

        // Position 2 is Jazz, id 3 in the stub data.
        grid.performItemClick(grid.getChildAt(2), 2, 2);

        assertEquals(3, AppState.selectedCategoryId);
        assertEquals("Jazz", AppState.selectedCategoryName);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityRadioByCategory.class.getName(), started.getComponent().getClassName());
        // The started intent builds a category screen whose title comes from AppState.
        assertEquals("Jazz", Robolectric.buildActivity(ActivityRadioByCategory.class, started).setup().get().getTitle());
    }

    @Test
    public void typingFiltersTheGridByNameAndLosingFocusShowsEveryCategory() throws Exception {
        ActivityMain activity = Robolectric.setupActivity(ActivityMain.class);
        GridView grid = AppDriver.loaded(activity, R.id.grid_radio);
        MenuItem searchItem = AppDriver.optionsMenu(activity).findItem(R.id.search);
        // Expanded first, so that collapsing it later can close the search.
        searchItem.expandActionView();
        SearchView search = (SearchView) searchItem.getActionView();

        // "O" keeps Pop and Rock, whose names contain an o, and drops Jazz, so case is ignored.
        search.setQuery("O", false);
        AppDriver.waitFor(() -> grid.getChildCount() == 2);
        assertEquals(List.of("Pop", "Rock"), AppDriver.labels(grid));

        // Collapsing restores every category without the query text being cleared first.
        searchItem.collapseActionView();
        AppDriver.waitFor(() -> grid.getChildCount() == 3);
        assertEquals(List.of("Pop", "Rock", "Jazz"), AppDriver.labels(grid));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPullAtTheTopReloadsAfterThreeSecondsWithEachCategoryOnce() throws Exception {
        // A private copy of the stub data, so the test can add a category without changing
        // src/test/resources.
        File data = folder.newFolder();
        Path categories = data.toPath().resolve("categories.json");
        Files.copy(Path.of("src/test/resources/backend/categories.json"), categories);
        backend.stop();
        // The new backend serves the copy.
        backend = AppDriver.startBackend(data.getPath(), 0);
        // the spinner animates, and so reports the pull, only when frames are really drawn
        ShadowView.setUseRealViewAnimations(true);
        ShadowView.setUseRealDrawTraversals(true);
        try {
            pullAndSearch(categories);
        } finally {
            // These switches are static, so they are reset in finally to keep them out of later
            // tests.
            ShadowView.setUseRealDrawTraversals(false);
            ShadowView.setUseRealViewAnimations(false);
        }
    }

    private void pullAndSearch(Path categories) throws Exception {
        ActivityMain activity = Robolectric.setupActivity(ActivityMain.class);
        GridView grid = AppDriver.loaded(activity, R.id.grid_radio);
        // Inserts Folk, cid 4, before the first "]}" in the file, so the next fetch answers four
        // categories.
        Files.writeString(categories, Files.readString(categories).replace("]}",
                ",{\"cid\":4,\"category_name\":\"Folk\",\"category_image2\":\"folk\"}]}"));

        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipeRefreshLayout);
        long pulledAt = SystemClock.uptimeMillis();
        pullDown(refresh);
        // The pull alone has started the refresh spinner.
        assertTrue(refresh.isRefreshing());
        AppDriver.waitFor(() -> grid.getChildCount() == 4);
        // The reload lands at least three seconds after the pull.
        assertTrue(SystemClock.uptimeMillis() - pulledAt >= 3000);
        assertFalse(refresh.isRefreshing());
        // Folk appears once and the first three are not doubled, so the reload replaces the list
        // rather than adding to it.
        assertEquals(List.of("Pop", "Rock", "Jazz", "Folk"), AppDriver.labels(grid));

        SearchView search = (SearchView) AppDriver.optionsMenu(activity).findItem(R.id.search).getActionView();
        // The filter now works on the reloaded list: "o" keeps Pop, Rock and Folk.
        search.setQuery("o", false);
        AppDriver.waitFor(() -> grid.getChildCount() == 3);
        assertEquals(List.of("Pop", "Rock", "Folk"), AppDriver.labels(grid));
        search.setQuery("", false);
        AppDriver.waitFor(() -> grid.getChildCount() == 4);
        assertEquals(List.of("Pop", "Rock", "Jazz", "Folk"), AppDriver.labels(grid));
    }

    /** A finger pulls the grid down and lets go. */
    private static void pullDown(View view) {
        // Presses at x 100, y 10, moves down in sixteen 40-pixel steps to y 640 and lifts there,
        // all events with one timestamp.
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 40; y <= 640; y += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 100, 640, 0));
    }
}
