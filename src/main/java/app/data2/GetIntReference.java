package app.data2;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;

/**
 * Function-reference object exposing SharedPreferences.getInt as a three-argument function of
 * preferences, key and default, for use as a generic preference getter.
 */
public final class GetIntReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    public static final GetIntReference INSTANCE = new GetIntReference();

    @Override
    public Object invoke(Object receiver, Object key, Object defaultValue) {
        SharedPreferences preferences = (SharedPreferences) receiver;
        String keyName = (String) key;
        // Any Number is accepted as the default and narrowed with intValue, so a Long 5 becomes 5;
        // a null default throws.
        int value = ((Number) defaultValue).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferences, "p0");
        return preferences.getInt(keyName, value);
    }

    public GetIntReference() {
        super(3, SharedPreferences.class, "getInt", "getInt(Ljava/lang/String;I)I", 0);
    }

}
