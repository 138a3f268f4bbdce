/*
 * Function-reference object exposing SharedPreferences.getStringSet as a three-argument function
 * of preferences, key and default; stringSetPreference pairs it with PutStringSetReference.
 */
package app.data2;

import android.content.SharedPreferences;

import java.util.Set;

import kotlin.jvm.functions.Function3;

public final class GetStringSetReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    public static final GetStringSetReference INSTANCE = new GetStringSetReference();

    @Override
    public Object invoke(Object receiver, Object key, Object defaultValue) {
        SharedPreferences preferences = (SharedPreferences) receiver;
        String keyName = (String) key;
        // The raw cast checks only that the default is a Set, not what its elements are.
        Set value = (Set) defaultValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferences, "p0");
        // Returns the default set itself when the key is absent, so an empty default from
        // stringSetPreference comes back unchanged.
        return preferences.getStringSet(keyName, value);
    }

    public GetStringSetReference() {
        super(3, SharedPreferences.class, "getStringSet", "getStringSet(Ljava/lang/String;Ljava/util/Set;)Ljava/util/Set;", 0);
    }

}
