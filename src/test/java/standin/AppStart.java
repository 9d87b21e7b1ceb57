/*
 * Runs the app headless and follows its chain of screens. Each turn builds the activity named by
 * the current intent through its whole start-up, lets it run, draws its window into a PNG, and
 * then feeds the next intent that activity started into the following turn. The chain ends when a
 * screen starts nothing, or after six screens.
 */
package standin;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host (README): starts the stand-in server, then the launcher activity that
 * the manifest names, then each activity it starts, and writes a PNG of each screen shown under
 * target/screens. Not part of the test run (surefire excludes it unless named with -Dtest).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        String server = Server.start();
        System.out.println("stand-in server at " + server);
        Application app = RuntimeEnvironment.getApplication();
        // The user allows storage access when the first start asks for it.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int screen = 1; intent != null && screen <= 6; screen++) {
            // Class.forName needs the class name from an explicit component, which is why an
            // implicit intent gets one resolved for it at the end of each turn.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            Server.settle(3000);
            // A first screen whose class is LaunchActivity, for instance, is saved as
            // target/screens/1-LaunchActivity.png.
            File png = new File(dir, screen + "-" + type.getSimpleName() + ".png");
            draw(activity, png);
            System.out.println("shown: " + type.getName() + " -> " + png);
            // Takes the earliest recorded started intent that has not been taken yet; null means
            // the screen started nothing, and the loop ends.
            intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                intent.setComponent(intent.resolveActivity(app.getPackageManager()));
            }
        }
    }

    private static void draw(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A view that was never laid out reports 0 by 0, and a bitmap needs sides of at least 1,
        // so such a screen comes out as a 1 by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
