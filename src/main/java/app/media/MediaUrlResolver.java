/*
 * Maps a media code and a fallback URL to the URL to load. Custom codes get a URL built on the
 * host from settingsProvider.getTitle(); any other code gets the given URL back unchanged.
 */
package app.media;

import app.factory.NetworkModule;
import app.workout.Step;

import java.util.Locale;

public final class MediaUrlResolver {
    public final Step settingsProvider;

    public MediaUrlResolver(Step settingsProvider) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsProvider, "settingsProvider");
        this.settingsProvider = settingsProvider;
    }

    public final String resolve(String mediaCode, String mediaUrl) {
        // Codes starting with "k-" refer to custom media served by the configured host
        boolean isCustomMedia = false;
        if (mediaCode != null) {
            Locale locale = Locale.getDefault();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            // Lowercasing with the default locale makes the prefix test ignore case, so "K-" also
            // matches.
            String lowerCode = mediaCode.toLowerCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCode, "this as java.lang.String).toLowerCase(locale)");
            isCustomMedia = kotlin.text.StringsKt.startsWith(lowerCode, "k-", false);
        }
        // getTitle() is read twice, once to choose the scheme and once as the host.
        return isCustomMedia ? new StringBuilder().append(NetworkModule.isPlainHost(this.settingsProvider.getTitle()) ? "http://" : "https://").append(this.settingsProvider.getTitle()).append("/MobileAppApi/v2/media/custom/").append(mediaCode).toString() : mediaUrl;
    }
}
