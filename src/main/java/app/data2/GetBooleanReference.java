/*
 * Kotlin function-reference object that exposes SharedPreferences.getBoolean as a three-argument
 * function of preferences, key and default, so PreferenceProperty can read booleans generically.
 * The single INSTANCE is shared by every boolean preference.
 */
package app.data2;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;

public final class GetBooleanReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    public static final GetBooleanReference INSTANCE = new GetBooleanReference();

    @Override
    public Object invoke(Object receiver, Object key, Object defaultValue) {
        SharedPreferences preferences = (SharedPreferences) receiver;
        String keyName = (String) key;
        // Unboxing a null default throws NullPointerException before the read happens.
        boolean value = (Boolean) defaultValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferences, "p0");
        return preferences.getBoolean(keyName, value);
    }

    public GetBooleanReference() {
        super(3, SharedPreferences.class, "getBoolean", "getBoolean(Ljava/lang/String;Z)Z", 0);
    }
}
