package androidx.appcompat.widget;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import com.veldario.contest.cache.model.googledirections.LocationRaw;

import maps.route.Location2;

/**
 * Mappers and checks of the app that the release build merged into this one class under a
 * library's package: the name check of the personal data form, the route location mapping, the
 * mail address as sent and HTML text as a Spanned. The callers keep the merged name.
 */
public final class k_2 {

    private k_2() {
    }

    /**
     * String.hasInvalidNameCharacters(): true when the name holds anything but letters, spaces,
     * hyphens, apostrophes and dots (digits and other signs are refused).
     */
    public static boolean b(String name) {
        for (int i = 0; i < name.length(); ) {
            int codePoint = name.codePointAt(i);
            boolean allowed = Character.isLetter(codePoint) || Character.getType(codePoint) == Character.NON_SPACING_MARK
                    || codePoint == ' ' || codePoint == '-' || codePoint == '\'' || codePoint == '.';
            if (!allowed) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    /** LocationRaw.toLocation() */
    public static Location2 e(LocationRaw location) {
        return new Location2(location.getLat(), location.getLng());
    }

    /** The mail address as the registration sends it: without surrounding blanks. */
    public static String g(String mail) {
        return mail.trim();
    }

    /** String?.fromHtml(): the text's HTML as a Spanned, an empty one for null. */
    public static Spanned m(String html) {
        return HtmlCompat.fromHtml(html != null ? html : "", HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
