package app.media;

/** Keys of the help and legal texts, and the store/brand the build is made for. */
public interface LicenseProvider {
    String getHelpIntrospectionKey();

    String getTermsLinkKey();

    String getPrivacyLinkKey();

    String getProcessSelectionKey();

    String getAccessCodeHelpKey();

    String getStoreName();
}
