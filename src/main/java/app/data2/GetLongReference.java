package app.data2;

import android.content.SharedPreferences;

import zt.q_2;

/**
 * Wraps SharedPreferences.getLong for PreferenceProperty.
 */
public final class GetLongReference extends au.h_2 implements q_2 {
    public static final GetLongReference INSTANCE = new GetLongReference();

    @Override
    public Object p(Object receiver, Object key, Object defaultValue) {
        SharedPreferences preferences = (SharedPreferences) receiver;
        String keyName = (String) key;
        // Any Number is converted via longValue(); for example, Double 2.9 becomes 2.
        long value = ((Number) defaultValue).longValue();
        p4.c_2.h(preferences, "p0");
        return preferences.getLong(keyName, value);
    }

    public GetLongReference() {
        super(3, SharedPreferences.class, "getLong", "getLong(Ljava/lang/String;J)J", 0);
    }
}
