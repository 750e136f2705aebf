/*
 * Holds one SharedPreferences file opened in private mode, created through initialize and kept in
 * the static instance. Later initialize calls do nothing, so the first context decides which
 * preferences object is kept; putBoolean writes with apply().
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsHelper {
    public static SharedPrefsHelper instance;
    public SharedPreferences preferences;
    public SharedPrefsHelper(Context context) {
        this.preferences = context.getSharedPreferences("com.ixdador.storyhelper",
                Context.MODE_PRIVATE);
    }
    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new SharedPrefsHelper(context);
        }
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
    public boolean getBoolean(String key, boolean dValue) {
        return preferences.getBoolean(key, dValue);
    }
}
