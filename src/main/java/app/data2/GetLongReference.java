/*
 * Function-reference object exposing SharedPreferences.getLong as a three-argument function of
 * preferences, key and default; PreferenceDelegatesKt.longPreference pairs it with
 * PutLongReference.
 */
package app.data2;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;

public final class GetLongReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    public static final GetLongReference INSTANCE = new GetLongReference();

    @Override
    public Object invoke(Object receiver, Object key, Object defaultValue) {
        SharedPreferences preferences = (SharedPreferences) receiver;
        String keyName = (String) key;
        // Any Number default is widened or narrowed with longValue, so an Integer 7 becomes 7L; a
        // null default throws NullPointerException.
        long value = ((Number) defaultValue).longValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferences, "p0");
        return preferences.getLong(keyName, value);
    }

    public GetLongReference() {
        super(3, SharedPreferences.class, "getLong", "getLong(Ljava/lang/String;J)J", 0);
    }
}
