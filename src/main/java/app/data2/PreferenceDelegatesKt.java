/*
 * Factory functions that pair a SharedPreferences key and default with the matching getter and
 * putter reference objects and wrap them in a PreferenceProperty. A Kotlin property delegated to
 * the result reads the preference on every get and writes it on every set.
 */
package app.data2;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * Extension functions to convert preferences from SharedPreferences into delegated values.
 */
public final class PreferenceDelegatesKt {

    public static final kotlin.properties.ReadWriteProperty<Object, Boolean> booleanPreference(SharedPreferences preferences, String keyName, boolean defaultValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferences, "<this>");
        // The boolean default is boxed here; GetBooleanReference unboxes it again on each read.
        return new PreferenceProperty<>(preferences, keyName, defaultValue, GetBooleanReference.INSTANCE, PutBooleanReference.INSTANCE);
    }

    public static final kotlin.properties.ReadWriteProperty<Object, Long> longPreference(SharedPreferences preferences, String keyName, long defaultValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferences, "<this>");
        // The long default is boxed to Long; GetLongReference converts it back with longValue on
        // each read.
        return new PreferenceProperty<>(preferences, keyName, defaultValue, GetLongReference.INSTANCE, PutLongReference.INSTANCE);
    }

    public static final kotlin.properties.ReadWriteProperty<Object, String> stringPreference(SharedPreferences preferences, String keyName, String defaultValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferences, "<this>");
        // A null default is allowed; reads of a missing key then return null.
        return new PreferenceProperty<>(preferences, keyName, defaultValue, GetStringReference.INSTANCE, PutStringReference.INSTANCE);
    }

    // Default-argument variant: bit 2 of mask stands for the default set, an empty one.
    public static kotlin.properties.ReadWriteProperty stringSetPreference(SharedPreferences preferences, String key, Set set, int mask) {
        // Unlike the typed variants, this one does not null-check preferences. Masks 2 and 3
        // replace the given set with an empty one, while masks 0 and 1 keep the caller's set.
        return new PreferenceProperty<>(preferences, key, (mask & 2) != 0 ? kotlin.collections.SetsKt.emptySet() : set, GetStringSetReference.INSTANCE, PutStringSetReference.INSTANCE);
    }
}
