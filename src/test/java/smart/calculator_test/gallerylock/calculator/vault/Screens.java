package smart.calculator_test.gallerylock.calculator.vault;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

import smart.calculator_test.gallerylock.calculator.vault.activities.FragmentContainerActivity;
import smart.calculator_test.gallerylock.calculator.vault.utils.AdmobUtils;
import smart.calculator_test.gallerylock.calculator.vault.utils.AppOpenManager;
import smart.calculator_test.gallerylock.calculator.vault.utils.PreferenceClass;

/** Steps the tests share: a clean start, the home screen, the screen a tap opened, touches. */
public final class Screens {
    /** The vault's hidden folder under external storage. */
    public static final String HIDDEN = ".sms/amp/ajk/new/system/cs/lms/obbb";

    /**
     * Only static helpers; no instances.
     */
    private Screens() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Clears what the app keeps in static fields, which outlive one test in the same JVM. */
    public static void reset() {
        // A test that wants no fill must set it after this call, which clears it.
        StandIn.noFill = false;
        StandIn.lastShown = null;
        AdmobUtils.Companion.setMInterstitialAd(null);
        AdmobUtils.Companion.setAnAdLoadRequestMadeRecently(false);
        AdmobUtils.Companion.setLastInterstitialShownTime(0);
        AppOpenManager.userIsOnSplashScreen = false;
        AppOpenManager.isInterstitialShowing = false;
        AppOpenManager.userWentToDeviceSettings = false;
        // FileProvider keeps the roots it resolved first, under an earlier test's storage folder.
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A renamed private field fails every test with an AssertionError rather than being
            // skipped.
            throw new AssertionError(e);
        }
    }

    /** All-files access (Android 11 and later), as the user grants or refuses it in settings. */
    public static void storageAccess(boolean granted) {
        // Environment asks the first external volume; Robolectric has none until one is added.
        ShadowEnvironment.addExternalDir("storage");
        // Refusal is MODE_ERRORED; the mode is set for this app's own uid and package, the pair
        // the check looks up.
        shadowOf(app().getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app().getApplicationInfo().uid,
                app().getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    public static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The launcher's start of the app. */
    public static FragmentContainerActivity launch() {
        return launchController().get();
    }

    public static ActivityController<FragmentContainerActivity> launchController() {
        // Runs before the activity is built, so onCreate sees cleared statics.
        reset();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app(), FragmentContainerActivity.class);
        // setup() drives the activity through create, start, resume and visible.
        return Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup();
    }

    /** The home screen as the app opens it after an unlock, with storage access granted and the
     * privacy policy accepted. */
    public static FragmentContainerActivity home() {
        return homeController().get();
    }

    public static ActivityController<FragmentContainerActivity> homeController() {
        return homeController(true);
    }

    /** The home screen; without fill, every ad load fails. */
    public static ActivityController<FragmentContainerActivity> homeController(boolean adsFill) {
        reset();
        // Set after reset(), which would otherwise undo it.
        StandIn.noFill = !adsFill;
        storageAccess(true);
        new PreferenceClass(app()).setPrivacyAccepted(true);
        // Action "Home" is the intent the app itself sends after a PIN change, as SettingsTest
        // checks.
        Intent intent = new Intent("Home").setClass(app(), FragmentContainerActivity.class);
        ActivityController<FragmentContainerActivity> controller =
                Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup();
        // Lets work posted during start-up, such as ad answers, run.
        idle(1);
        return controller;
    }

    /** A PIN already set, as the first run leaves it. */
    public static void pin(String pin) {
        // commit() writes before returning, so a launch right after reads the PIN.
        app().getSharedPreferences("Image Tap Lock", 0).edit()
                .putString("pin_code", pin).putInt("checker", 1).commit();
    }

    /** Presses the calculator keys: digits, / * + -, C and =. */
    public static void keys(Activity activity, String keys) {
        for (char key : keys.toCharArray()) {
            int id;
            switch (key) {
                case '/': id = R.id.button_divide; break;
                case '*': id = R.id.button_multiply; break;
                case '+': id = R.id.button_plus; break;
                case '-': id = R.id.button_substract; break;
                case 'C': id = R.id.button_ce; break;
                case '=': id = R.id.button_equals; break;
                // Any other character indexes outside 0..9 and throws
                // ArrayIndexOutOfBoundsException; '7' gives DIGITS[7].
                default: id = DIGITS[key - '0'];
            }
            click(activity, id);
        }
        // One idle after the whole sequence, not one per key.
        idle(1);
    }

    private static final int[] DIGITS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3,
            R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** Starts, as the system would, the activity that {@code from} started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        // getNextStartedActivity takes the intent off the queue, so each start is followed once;
        // with none started, intent is null and this throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The caller's T is not checked here; a mismatch throws ClassCastException at the
            // assignment.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // Built from the same intent, so its action and extras reach the new activity.
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle(1);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static File ext(String path) {
        // Under the external dir that storageAccess adds.
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    public static File write(File file, String text) throws IOException {
        // A bare file name has no parent and throws here; mkdirs' result is not checked, so a
        // failure shows up as the open below throwing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** A finger tap on the grid item at this position. */
    public static void tap(RecyclerView list, int position) {
        View item = item(list, position);
        // Down and up at the same instant count as a tap.
        touch(list, item, MotionEvent.ACTION_DOWN);
        touch(list, item, MotionEvent.ACTION_UP);
        idle(1);
    }

    /** A finger held on the grid item at this position until it counts as a long press. */
    public static void longPress(RecyclerView list, int position) {
        View item = item(list, position);
        touch(list, item, MotionEvent.ACTION_DOWN);
        // 1 s held is longer than the platform's long-press timeout.
        idle(1);
        touch(list, item, MotionEvent.ACTION_UP);
        idle(1);
    }

    private static View item(RecyclerView list, int position) {
        // Lays the grid out first; a position not laid out gives null and touch() then throws.
        idle(1);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static void touch(RecyclerView list, View item, int action) {
        long now = SystemClock.uptimeMillis();
        // Left and top are relative to the list, so this is the item's centre in list coordinates:
        // left 0, width 200 gives x = 100.
        MotionEvent event = MotionEvent.obtain(now, now, action,
                item.getLeft() + item.getWidth() / 2f, item.getTop() + item.getHeight() / 2f, 0);
        list.dispatchTouchEvent(event);
        // Back to the pool once dispatched; the event is not used after.
        event.recycle();
    }
}
