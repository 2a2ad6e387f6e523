/*
 * Stand-in for the watch's launcher, with Robolectric standing in for the watch: it starts the
 * app as Android does from its launcher entry. It serves the version file the start fetches
 * (stand-in server on stubs/server/start), launches the manifest's launcher activity in the
 * manifest's application, opens the pages the app asks for as Android would, then saves a
 * screenshot of the page on top to target/start.png and prints the texts it shows.
 * Run: mvn -q test -Dtest=StartApp
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w175dp-h190dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer(new File("stubs/server/start"));
        server.start(new File("stubs/server/stand-in.p12"));
        try {
            Context app = RuntimeEnvironment.getApplication();
            Activity top = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            // Pages the app opens go on top, in the order it opened them, as long as it opens more.
            for (int round = 0; round < 5; round++) {
                for (int i = 0; i < 40; i++) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                List<Intent> opened = new ArrayList<>();
                for (Intent intent; (intent = shadowOf(top).getNextStartedActivity()) != null; ) {
                    if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                        opened.add(0, intent);
                    }
                }
                if (opened.isEmpty()) {
                    break;
                }
                for (Intent intent : opened) {
                    top = launch(intent);
                }
            }
            View screen = top.getWindow().getDecorView();
            Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(shot));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Showing " + top.getClass().getSimpleName() + " (target/start.png):");
            printTexts(screen);
        } finally {
            server.stop();
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
