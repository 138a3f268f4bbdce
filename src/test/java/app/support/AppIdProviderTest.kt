/*
 * Checks the app id that AppIdProvider builds from the license's store name: one store name gets
 * its own prefix, and any other store name falls back to the default prefix.
 */
package app.support

import app.media.LicenseProvider
import org.junit.Assert.assertEquals
import org.junit.Test

class AppIdProviderTest {
    /**
     * Every key but the store name is fixed, so the cases differ only in what getStoreName
     * returns.
     */
    private fun licenseFor(store: String) = object : LicenseProvider {
        override fun getHelpIntrospectionKey() = ""
        override fun getTermsLinkKey() = ""
        override fun getPrivacyLinkKey() = ""
        override fun getProcessSelectionKey() = ""
        override fun getAccessCodeHelpKey() = ""
        override fun getStoreName() = store
    }

    @Test
    fun theAppIdNamesTheStoreAndTheReleaseChannel() {
        assertEquals("veldario.android.YOUR_APP_ID", AppIdProvider(licenseFor("veldario")).value)
    }

    @Test
    fun onlyTheDaimlerStoreHasItsOwnKeyEveryOtherFallsBackToVeldario() {
        assertEquals("daimler.android.YOUR_APP_ID", AppIdProvider(licenseFor("daimler")).value)
        // The match is case-sensitive, so the same name capitalized gets the default prefix.
        assertEquals("veldario.android.YOUR_APP_ID", AppIdProvider(licenseFor("Daimler")).value)
    }
}
