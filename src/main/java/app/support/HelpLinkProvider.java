package app.support;

import app.media.LicenseProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the keys for help and legal links. The terms, privacy and process-selection keys end
 * with the same suffix.
 */
public final class HelpLinkProvider implements LicenseProvider {
    @Override // app.media.LicenseProvider
    public String getHelpIntrospectionKey() {
        return "help-introspection";
    }

    @Override // app.media.LicenseProvider
    public String getTermsLinkKey() {
        return new StringBuilder("terms-app-").append(getEnvironmentSuffix()).toString();
    }

    @Override // app.media.LicenseProvider
    public String getPrivacyLinkKey() {
        return new StringBuilder("privacy-app-").append(getEnvironmentSuffix()).toString();
    }

    @Override // app.media.LicenseProvider
    public String getProcessSelectionKey() {
        return new StringBuilder("process-selection-").append(getEnvironmentSuffix()).toString();
    }

    @Override // app.media.LicenseProvider
    public String getAccessCodeHelpKey() {
        return "access-code-help";
    }

    @Override // app.media.LicenseProvider
    public String getStoreName() {
        return "playStore";
    }

    // Suffix of the link keys, chosen by the store name.
    public final String getEnvironmentSuffix() {
        // Both operands are fixed literals, so this always returns "veldario". getStoreName() is not
        // called here.
        return !Intrinsics.areEqual("playStore", "daimler") ? "veldario" : "daimler";
    }
}
