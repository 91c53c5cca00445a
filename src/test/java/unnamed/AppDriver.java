package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.ActionMenuView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendStub;

import org.robolectric.shadows.ShadowMediaPlayer;

import pixdev.fmradio.R;

/**
 * Runs the app as the launcher joins it: the backend stand-in at AppConfig.primaryUrl, a
 * MediaPlayer that can play every stream, and a wait that lets background work and the main looper
 * run until a condition holds.
 */
final class AppDriver {

    private AppDriver() {
    }

    static BackendStub startBackend(String dataDir, int port) throws Exception {
        BackendStub backend = new BackendStub(new File(dataDir), port);
        AppConfig.primaryUrl = backend.url();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        return backend;
    }

    /** Waits until the list or grid with this id shows a row for each item of its adapter. */
    static <T extends AbsListView> T loaded(Activity activity, int id) throws InterruptedException {
        T rows = activity.findViewById(id);
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() == rows.getAdapter().getCount());
        return rows;
    }

    /** The row_label texts of the rows that a list or grid shows. */
    static List<String> labels(AbsListView rows) {
        return texts(rows, R.id.row_label);
    }

    /** The texts of the TextView with this id in each row that a list or grid shows. */
    static List<String> texts(AbsListView rows, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** For each row that a station list shows, "playing" where its play mark shows, else "-". */
    static List<String> playMarks(AbsListView rows) {
        List<String> marks = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            marks.add(rows.getChildAt(i).findViewById(R.id.row_play).getVisibility() == View.VISIBLE ? "playing" : "-");
        }
        return marks;
    }

    static Menu optionsMenu(Activity activity) throws InterruptedException {
        waitFor(() -> find(activity.getWindow().getDecorView(), ActionMenuView.class) != null);
        return find(activity.getWindow().getDecorView(), ActionMenuView.class).getMenu();
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        int tries = 0;
        do {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        } while (!condition.getAsBoolean() && ++tries < 200);
        assertTrue(condition.getAsBoolean());
    }
}
