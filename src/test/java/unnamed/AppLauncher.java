package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.GridView;

import backend.BackendStub;

import com.allradio.radiofm.activities.ActivityMain;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import pixdev.fmradio.R;

/**
 * The start, not a test (the test run leaves it out; README: how to run it). It starts the backend
 * stand-in on 127.0.0.1 at -Dbackend.port (a free port by default) with the data in stubs/data,
 * points AppConfig.primaryUrl at it, launches ActivityMain, prints what the screen shows and saves
 * it as a PNG at -Dscreen.png (target/screen.png by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        BackendStub backend = AppDriver.startBackend("stubs/data", Integer.getInteger("backend.port", 0));
        System.out.println("Backend stand-in: " + AppConfig.primaryUrl);

        ActivityMain activity = Robolectric.setupActivity(ActivityMain.class);
        GridView grid = AppDriver.loaded(activity, R.id.grid_radio);
        Thread.sleep(1000); // the images
        AppDriver.waitFor(() -> true);

        TabLayout tabs = activity.findViewById(R.id.tabs);
        System.out.println("Title: " + activity.getTitle());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab: " + tabs.getTabAt(i).getText());
        }
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            System.out.println("Category: " + ((CategoryItem) grid.getAdapter().getItem(i)).getName());
        }

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        String path = System.getProperty("screen.png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + path);
        backend.stop();
    }
}
