package app.data2;

import android.content.SharedPreferences;

import zt.q_2;

/**
 * Function object for SharedPreferences.getBoolean. The single INSTANCE is shared by every boolean
 * preference.
 */
public final class GetBooleanReference extends au.h_2 implements q_2 {
    public static final GetBooleanReference INSTANCE = new GetBooleanReference();

    @Override
    public Object p(Object receiver, Object key, Object defaultValue) {
        SharedPreferences preferences = (SharedPreferences) receiver;
        String keyName = (String) key;
        // Unboxing: a null defaultValue throws NullPointerException here.
        boolean value = (Boolean) defaultValue;
        p4.c_2.h(preferences, "p0");
        return preferences.getBoolean(keyName, value);
    }

    public GetBooleanReference() {
        super(3, SharedPreferences.class, "getBoolean", "getBoolean(Ljava/lang/String;Z)Z", 0);
    }
}
