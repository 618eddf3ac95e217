/*
 * Runs the app as the launcher starts it, under Robolectric, and reports what is on screen. main
 * runs this class's single test through JUnit and exits with 0 on success or 1 otherwise. The test
 * builds the launcher activity and prints the shown fragment and its visible texts, both at start
 * and after 30 s of main-looper time. It then prints the texts of any dialog still showing and
 * draws the window into a PNG file. The NATIVE graphics mode makes the draw produce real pixels.
 */
package smart.calculator_test.gallerylock.calculator.vault;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

import smart.calculator_test.gallerylock.calculator.vault.activities.FragmentContainerActivity;

/**
 * Starts the app as the launcher does, under Robolectric: runs the main looper past the splash,
 * prints the screen's fragment and texts, and writes target/screen.png.
 * Run: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=smart.calculator_test.gallerylock.calculator.vault.Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    public static void main(String[] args) {
        // Turns off Robolectric's pre-instrumented Android jars. It must be set before runClasses
        // starts the runner, which reads it.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        boolean ok = JUnitCore.runClasses(Launcher.class).wasSuccessful();
        System.exit(ok ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class);
        FragmentActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class, launch)
                .setup().get();
        print("at start", activity);
        // Thirty seconds of simulated main-looper time runs the delayed splash steps without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        print("after the splash", activity);
        // The latest dialog may be null or already dismissed, so both cases are checked before its
        // texts are printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog on top:");
            printTexts(dialog.getWindow().getDecorView(), "  ");
        }
        View root = activity.getWindow().getDecorView();
        // setup() has already laid out the decor view, so its width and height size the bitmap; a
        // zero size would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a target folder must already exist
        // there, as it does after test-compile.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/screen.png");
    }

    private static void print(String when, FragmentActivity activity) {
        // Only the fragment inside fragmentContainer is named; null means nothing has been added
        // there yet.
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        System.out.println(when + ": " + (shown == null ? "no fragment" : shown.getClass().getSimpleName()));
        printTexts(activity.findViewById(R.id.fragmentContainer), "  ");
    }

    private static void printTexts(View view, String indent) {
        // A hidden or gone view is skipped together with its whole subtree, so only what is on
        // screen gets printed. The indent stays the same at every depth.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Subclasses of TextView, such as buttons, are printed too, while empty texts are left
        // out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
