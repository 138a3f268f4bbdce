package app.data2;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin ReadWriteProperty bound to one SharedPreferences key. Reads call the getter with the
 * stored default, and writes call the setter on a fresh Editor, then apply it. Nothing is cached,
 * so a value written elsewhere under the same key shows up on the next read.
 */
public final class PreferenceProperty<T> implements kotlin.properties.ReadWriteProperty<Object, T> {
    public final String key;
    public final T defaultValue;
    public final Function3<SharedPreferences, String, T, T> getter;
    public final Function3<SharedPreferences.Editor, String, T, SharedPreferences.Editor> setter;
    public final SharedPreferences sharedPreferences;

    public PreferenceProperty(SharedPreferences preferences, String key, T defaultValue,
                              Function3<? super SharedPreferences, ? super String, ? super T, ? extends T> getter,
                              Function3<? super SharedPreferences.Editor, ? super String, ? super T, ? extends SharedPreferences.Editor> setter) {
        this.sharedPreferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        // Unchecked casts; keeping the getter, setter and T in step is the caller's job, and a
        // mismatch only shows up as ClassCastException inside invoke.
        this.getter = (Function3<SharedPreferences, String, T, T>) getter;
        this.setter = (Function3<SharedPreferences.Editor, String, T, SharedPreferences.Editor>) setter;
    }

    @Override
    public T getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
        // Re-reads on every access; a missing key yields defaultValue.
        T value = this.getter.invoke(this.sharedPreferences, this.key, this.defaultValue);
        return value;
    }

    @Override
    public void setValue(Object thisRef, kotlin.reflect.KProperty<?> property, T value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
        Function3<SharedPreferences.Editor, String, T, SharedPreferences.Editor> setter = this.setter;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
        // Each call opens its own editor, so two assignments are two separate apply() calls.
        // apply() updates the in-memory values at once and writes to disk in the background
        // without reporting failure.
        setter.invoke(editor, key, value).apply();
    }
}
