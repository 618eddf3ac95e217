/*
 * Keeps string values keyed by pin and int values keyed by name in one private preferences file,
 * applying each write asynchronously.
 */
package smart.calculator_test.gallerylock.calculator.vault.intruder;

import android.content.Context;
import android.content.SharedPreferences;

public class SelfieSharedPreference {
    public static final String MY_PREF = "MyPreferences";
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;

    public SelfieSharedPreference(Context context) {
        // The file name repeats MY_PREF's value, so both must change together.
        this.sharedPreferences = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        // One editor serves every setter, each of which applies its change at once.
        this.editor = this.sharedPreferences.edit();
    }

    public String getemail(String pin) {
        // Empty string when nothing is stored under pin.
        return this.sharedPreferences.getString(pin, "");
    }

    public void setemail(String pin, String email) {
        this.editor.putString(pin, email);
        this.editor.apply();
    }

    public void setint(String key, int value) {
        this.editor.putInt(key, value);
        this.editor.apply();
    }

    public int getInt(String key) {
        // Absent keys read as 1, not 0.
        return this.sharedPreferences.getInt(key, 1);
    }
}
