/*
 * Function-reference object exposing SharedPreferences.getString as a three-argument function of
 * preferences, key and default; stringPreference pairs it with PutStringReference.
 */
package app.data2;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;

public final class GetStringReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    public static final GetStringReference INSTANCE = new GetStringReference();

    @Override
    public Object invoke(Object receiver, Object key, Object defaultValue) {
        SharedPreferences preferences = (SharedPreferences) receiver;
        String keyName = (String) key;
        String value = (String) defaultValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferences, "p0");
        // When the key is absent the default comes back as given, which may be null. A non-string
        // value stored under the key makes getString throw ClassCastException.
        return preferences.getString(keyName, value);
    }

    public GetStringReference() {
        super(3, SharedPreferences.class, "getString", "getString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0);
    }
}
