/*
 * Stores app settings in the preferences object held by SharedPrefsHelper: a boolean flag that
 * defaults to true, a general count and an ad click count, both ints defaulting to 0. getInstance
 * creates the store lazily and keeps it in a static field, and construction calls
 * SharedPrefsHelper.initialize first so the helper exists before it is read. Setters write through
 * an editor with apply(), so reads see the new value at once while the disk write happens
 * asynchronously.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsStore {
    public static SettingsStore instance;
    public SharedPrefsHelper prefs;
    public SettingsStore(Context context) {
        SharedPrefsHelper.initialize(context);
        SharedPrefsHelper helper = SharedPrefsHelper.instance;
        // initialize has just run, so this throw only fires if the helper is still null
        // afterwards.
        if (helper == null) {
            throw new IllegalStateException("SharedPrefsHelper is not " +
                    "initialized, call initialize(applicationContext) " +
                    "static method first");
        }
        prefs = helper;
    }
    public static synchronized SettingsStore getInstance(Context context) {
        // Only the first caller's context is used; later calls return the stored instance whatever
        // context they pass.
        if (instance == null) instance = new SettingsStore(context);
        return instance;
    }

    public boolean isWhatsapp() {
        return prefs.preferences.getBoolean("is_whatsapp",  true);
    }

    public void setWhatsapp(boolean yesno) {
        SharedPreferences.Editor editor = prefs.preferences.edit();
        editor.putBoolean("is_whatsapp",  yesno);
        editor.apply();
    }

    public int getCount() {
        return prefs.preferences.getInt("count", 0);
    }

    public void setCount(int count) {
        SharedPreferences.Editor editor = prefs.preferences.edit();
        editor.putInt("count", count);
        editor.apply();
    }

    public int getAdClickCount() { return prefs.preferences.getInt("ad_click", 0); }

    public void setAdClickCount(int count) {
        SharedPreferences.Editor editor = prefs.preferences.edit();
        editor.putInt("ad_click", count);
        editor.apply();
    }
}
