/*
 * Stores the chosen language code and the last used one in a plain SharedPreferences file that
 * LazyPrefs opens. The chosen language falls back to the device language captured at construction;
 * logout() copies the current choice into the last-used key, which getToken() reads.
 */
package app.explanations;

import android.content.Context;
import android.content.SharedPreferences;


import kotlin.reflect.KProperty;

import java.util.Locale;

import kotlin.LazyKt;

import app.data2.PreferenceDelegatesKt;

import app.workout.Session2;

public final class LanguagePreferences implements Session2 {
    public final kotlin.Lazy prefs$delegate;
    public final kotlin.properties.ReadWriteProperty lastUsedLanguage$delegate;
    /**
     * Read once from Locale.getDefault() in the constructor, so later locale changes are not seen
     * unless this field is reassigned.
     */
    public String defaultLanguage;
    public static final KProperty<?>[] $$delegatedProperties = {kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(LanguagePreferences.class, "lastUsedLanguage", "getLastUsedLanguage()Ljava/lang/String;", 0))};
    private static final String LAST_USED_LANG = "veldario.last_used_language";
    private static final String LANG = "veldario.language";

    public LanguagePreferences(Context context) {
        this.prefs$delegate = LazyKt.lazy(new LazyPrefs(context));
        this.defaultLanguage = Locale.getDefault().getLanguage();
        // This getPreferences() call forces the lazy file open during construction.
        this.lastUsedLanguage$delegate = PreferenceDelegatesKt.stringPreference(getPreferences(), LAST_USED_LANG, "");
    }

    public final SharedPreferences getPreferences() {
        Object value = this.prefs$delegate.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-veldarioPref>(...)");
        return (SharedPreferences) value;
    }

    @Override // app.workout.Session2
    public String getUserName() {
        String fallback = this.defaultLanguage;
        SharedPreferences preferences = getPreferences();
        // The non-null fallback keeps the result non-null when no language is stored; checkNotNull
        // throws if it is null anyway.
        String string = preferences.getString(LANG, fallback);
        kotlin.jvm.internal.Intrinsics.checkNotNull(string);
        return string;
    }

    @Override // app.workout.Session2
    public void setToken(String language) {
        SharedPreferences preferences = getPreferences();
        // Writes through apply(), so a read right after sees the new language while the disk write
        // finishes later.
        preferences.edit().putString(LANG, language).apply();
    }

    @Override // app.workout.Session2
    public void logout() {
        String fallback = this.defaultLanguage;
        SharedPreferences preferences = getPreferences();
        String string = preferences.getString(LANG, fallback);
        kotlin.jvm.internal.Intrinsics.checkNotNull(string);
        // Example: with nothing stored and a device language of en, this stores en as the last
        // used language.
        this.lastUsedLanguage$delegate.setValue(this, $$delegatedProperties[0], string);
    }

    @Override // app.workout.Session2
    public String getToken() {
        String language = (String) this.lastUsedLanguage$delegate.getValue(this, $$delegatedProperties[0]);
        // Null becomes an empty string, the same as the delegate's default.
        return language == null ? "" : language;
    }
}
