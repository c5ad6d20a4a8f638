/*
 * Runs the app once inside Robolectric as a launcher with no assertions. It starts MainActivity,
 * optionally opens one calculator, prints the visible texts depth-first to standard output, and
 * renders the content view to a PNG. Native graphics mode and a fixed 360×640 dp mdpi screen make
 * the drawing real pixels at a known size.
 */
package app.electronics;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, Robolectric: builds MainActivity, taps the calculator whose id the
 * property "calculator" names (if any), prints every text on the screen in order and writes the
 * screen to the PNG that "screenshot" names (default target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Launcher {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        String calculator = System.getProperty("calculator", "");
        if (!calculator.isEmpty()) {
            // The property must name an existing tag; an unknown tag makes findViewWithTag return
            // null, and the run fails here.
            root.findViewWithTag(calculator).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        print(root);
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Taking the larger of the window height and the height of the content's first child keeps
        // a page taller than the window from being cut off.
        int height = Math.max(root.getHeight(), ((ViewGroup) content).getChildAt(0).getHeight());
        content.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, root.getWidth(), height);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), height, Bitmap.Config.ARGB_8888);
        // A new ARGB bitmap starts transparent, so it is filled white first to give the PNG a
        // solid background.
        bitmap.eraseColor(0xffffffff);
        content.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("screenshot", "target/screen.png"))) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // A hidden view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Spinner is checked before ViewGroup because a Spinner is a ViewGroup. This prints its
        // selection in brackets instead of walking its item views.
        if (view instanceof Spinner) {
            System.out.println("[" + ((Spinner) view).getSelectedItem() + "]");
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                print(((ViewGroup) view).getChildAt(index));
            }
        }
    }
}
