package app.data2;

import android.content.SharedPreferences;

import zt.q_2;

/**
 * Property delegate bound to one key. Every read goes to SharedPreferences through getter and
 * every write through setter; no value is cached.
 */
public final class PreferenceProperty<T> implements cu.c_2<Object, T> {
    public final String key;
    public final T defaultValue;
    public final q_2<SharedPreferences, String, T, T> getter;
    public final q_2<SharedPreferences.Editor, String, T, SharedPreferences.Editor> setter;
    public final SharedPreferences sharedPreferences;

    public PreferenceProperty(SharedPreferences preferences, String key, T defaultValue,
                              q_2<? super SharedPreferences, ? super String, ? super T, ? extends T> getter,
                              q_2<? super SharedPreferences.Editor, ? super String, ? super T, ? extends SharedPreferences.Editor> setter) {
        this.sharedPreferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        // The casts are unchecked. The stored functions are only called with a SharedPreferences
        // or an Editor, the key, and a T.
        this.getter = (q_2<SharedPreferences, String, T, T>) getter;
        this.setter = (q_2<SharedPreferences.Editor, String, T, SharedPreferences.Editor>) setter;
    }

    @Override
    public T c(Object thisRef, gu.l_2<?> property) {
        p4.c_2.h(property, "property");
        T value = this.getter.p(this.sharedPreferences, this.key, this.defaultValue);
        return value;
    }

    @Override
    public void f(Object thisRef, gu.l_2<?> property, T value) {
        p4.c_2.h(property, "property");
        q_2<SharedPreferences.Editor, String, T, SharedPreferences.Editor> setter = this.setter;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        p4.c_2.g(editor, "sharedPreferences.edit()");
        // apply() writes to disk asynchronously, but the in-memory value changes at once, so an
        // immediate read sees it.
        setter.p(editor, key, value).apply();
    }
}
