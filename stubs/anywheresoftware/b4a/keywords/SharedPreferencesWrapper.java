// Stand-in for B4A's runtime library: the settings store that main._prefsmanager holds, on
// Android's SharedPreferences (the app's default preferences file).
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class SharedPreferencesWrapper {
    private static SharedPreferences prefs() {
        return BA.applicationContext.getSharedPreferences(BA.applicationContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public boolean GetBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public String GetString(String key) {
        return prefs().getString(key, "");
    }

    public void SetBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public void SetString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
