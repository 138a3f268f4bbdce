package app.data2;

import android.content.SharedPreferences;

import zt.q_2;

/**
 * Wraps SharedPreferences.getString; INSTANCE is shared.
 */
public final class GetStringReference extends au.h_2 implements q_2 {
    public static final GetStringReference INSTANCE = new GetStringReference();

    @Override
    public Object p(Object receiver, Object key, Object defaultValue) {
        SharedPreferences preferences = (SharedPreferences) receiver;
        String keyName = (String) key;
        String value = (String) defaultValue;
        p4.c_2.h(preferences, "p0");
        // Returns defaultValue, possibly null, when keyName is absent. A non-string stored under
        // keyName throws ClassCastException.
        return preferences.getString(keyName, value);
    }

    public GetStringReference() {
        super(3, SharedPreferences.class, "getString", "getString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0);
    }
}
