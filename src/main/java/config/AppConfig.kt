package config

import app.media.LicenseProvider

/**
 * The app's configuration as the splash screen reads it: the brand is the store name of the
 * licence provider ("daimler" selects the branded splash layout).
 */
class AppConfig(private val licenseProvider: LicenseProvider) {
    fun brand(): String = licenseProvider.getStoreName()
}
