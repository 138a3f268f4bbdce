/*
 * Wraps a locale list behind one type and picks the implementation at creation: array-backed below
 * API 24, the platform LocaleList from API 24 on. Equality, hash code and text all come from the
 * wrapped implementation.
 */
package app.util3;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public static final int DEFAULT_FLAGS;
    public LocaleListImpl impl;

    static {
        DEFAULT_FLAGS = 0;
        forLocales();
    }

    public LocaleListCompat(LocaleListImpl impl) {
        this.impl = impl;
    }

    public static LocaleListCompat forLocales(Locale... localeArr) {
        // android.os.LocaleList exists only from API 24, so older devices need the array-backed
        // form.
        if (Build.VERSION.SDK_INT < 24) {
            return new LocaleListCompat(new ArrayLocaleList(localeArr));
        }
        return new LocaleListCompat(new PlatformLocaleList(new LocaleList(localeArr)));
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof LocaleListCompat) && this.impl.equals(((LocaleListCompat) obj).impl);
    }

    @Override
    public int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public String toString() {
        return this.impl.toString();
    }
}
