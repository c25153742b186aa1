/*
 * Starts the app in Robolectric the way a launcher would and reports what the first screen shows.
 * The test reads the package's launch intent, turns its component name into an Activity class,
 * builds and sets up that activity, then drains the main looper so posted work such as fragment
 * transactions runs. It then sizes the window's decor view to the configured display, prints the
 * visible text and icons through the recursive print walk, and draws the same view into a PNG.
 */
package com.ixvilor.ayurveda.homeremedies;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The host's part in starting the app (README: mvn -B test -Dtest=AppStart): starts the launcher
 * activity of the manifest, prints what the screen shows and writes it to target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Takes the launcher from the manifest instead of naming a class, so the test follows
        // whatever activity the manifest marks as launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs work posted during setup, such as fragment commits, before anything is measured or
        // printed.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        // With the qualifiers above, 360 by 640 dp at xhdpi (2 pixels per dp) gives 720 by 1280
        // pixels.
        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        // Measures and lays out by hand at exactly the screen size, so the draw below has sizes to
        // work with.
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, width, height);
        System.out.println("Started " + app.getClass().getSimpleName() + ", then " + launcher.getSimpleName() + ":");
        print(screen);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // A relative path, so the file lands in target under the test's working directory;
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/app-start.png");
    }

    /**
     * Prints one line for each visible TextView, and for each visible ImageView that has a
     * drawable, in tree order. The walk stops at a view that is not VISIBLE, so its whole subtree
     * is skipped.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            // Robolectric's drawable shadow records the resource the drawable came from, so each
            // icon prints by resource name and bottom-bar items show which one is selected.
            int icon = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            System.out.println("  [" + view.getResources().getResourceEntryName(icon) + (view.isSelected() ? ", selected]" : "]"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
