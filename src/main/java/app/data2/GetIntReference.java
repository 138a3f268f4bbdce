package app.data2;

import android.content.SharedPreferences;

import zt.q_2;

/**
 * Wraps SharedPreferences.getInt for an int-valued PreferenceProperty.
 */
public final class GetIntReference extends au.h_2 implements q_2 {
    public static final GetIntReference INSTANCE = new GetIntReference();

    @Override
    public Object p(Object receiver, Object key, Object defaultValue) {
        SharedPreferences preferences = (SharedPreferences) receiver;
        String keyName = (String) key;
        // intValue() narrows any Number; for example, Long 4294967297 becomes 1.
        int value = ((Number) defaultValue).intValue();
        p4.c_2.h(preferences, "p0");
        return preferences.getInt(keyName, value);
    }

    public GetIntReference() {
        super(3, SharedPreferences.class, "getInt", "getInt(Ljava/lang/String;I)I", 0);
    }

}
