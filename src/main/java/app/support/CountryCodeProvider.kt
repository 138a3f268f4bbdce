/*
 * Looks up the device's international calling code from the network country, or from the locale's
 * country when that is empty, using libphonenumber; it is computed on the first getCode call and
 * then cached.
 */
package app.support

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import icons.CodeProvider
import java.util.Locale
import java.util.logging.Level
import com.google.i18n.phonenumbers.PhoneNumberUtil

class CountryCodeProvider(applicationContext: Context) : CodeProvider {

    private val regionHelper = PhoneNumberUtil.getInstance()
    val context = applicationContext
    /**
     * Once set, even to 0, this value is returned without repeating the lookup.
     */
    private var cachedRegion: Int? = null

    @SuppressLint("DefaultLocale")
    override fun getCode(): Int {
        if (cachedRegion == null) {
            // Falls back to the device locale when the network reports no country
            val regionStr = ((context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso ?: "").ifEmpty {
                // Android N and later take the first locale in the list.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    context.resources.configuration.locales[0].country
                } else {
                    context.resources.configuration.locale.country
                }
            }.uppercase(Locale.getDefault())
            // An unsupported or empty region logs a warning and gives 0, while "US" gives 1.
            cachedRegion = if (regionHelper.supportedRegions.contains(regionStr)) {
                regionHelper.getCountryCodeForRegion(regionStr)
            } else {
                java.util.logging.Logger.getLogger(PhoneNumberUtil::class.java.name).log(Level.WARNING, "Invalid or missing region code ($regionStr) provided.")
                0
            }
        }
        return cachedRegion!!
    }

}
