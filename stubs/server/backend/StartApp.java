// The start (not part of the app): backend stand-in + the app under Robolectric, carried to its first screen.
package backend;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lp.cy.R;
import com.lp.cy.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the backend on the port of server_url; Robolectric makes the manifest's application
 * (MyApplication) and the launcher activity MainActivity; prints the visible text of its window
 * and of the dialog over it, writes target/start-screen.png, and stops.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.server_url);
        Backend.start(URI.create(url).getPort());
        try {
            System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Replies come from the backend's and retrofit's threads: idle until the home page's two
            // calls are answered, then a little longer for their handling and the images.
            for (int i = 0; i < 200 && !Backend.SERVED.containsAll(Arrays.asList("GetDropDownList", "GetHome")); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            System.out.println("activity: " + activity.getClass().getName() + ", calls answered: " + Backend.SERVED);
            View decor = activity.getWindow().getDecorView();
            Dialog dialog = ShadowDialog.getLatestDialog();
            View dialogDecor = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
            System.out.println("---- window of " + activity.getClass().getSimpleName());
            printText(decor);
            if (dialogDecor != null) {
                System.out.println("---- window of " + dialog.getClass().getSimpleName());
                printText(dialogDecor);
            }

            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            decor.draw(canvas);
            if (dialogDecor != null) {
                canvas.drawColor(0x99000000); // the dim behind a dialog
                canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
                dialogDecor.draw(canvas);
            }
            // backend/lookups.json sits in <build dir>/test-classes.
            File buildDir = new File(Backend.class.getResource("lookups.json").toURI()).getParentFile().getParentFile().getParentFile();
            File png = new File(buildDir, "start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("---- picture: " + png + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        } finally {
            Backend.stop();
        }
    }

    /** Prints the text of every visible TextView under the view, in drawing order. */
    private static void printText(View v) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            String text = ((TextView) v).getText().toString().trim();
            if (!text.isEmpty()) {
                System.out.println(text);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                printText(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
