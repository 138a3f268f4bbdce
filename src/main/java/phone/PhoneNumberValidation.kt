package phone

import android.content.Context
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * The SMS login's check of the entered number: it is read in the region of [countryCode] (the
 * device's country calling code) unless it starts with its own "+" code, and returned in E.164
 * form ("+4915112345678"), or null when it is no valid phone number.
 */
fun validatePhoneNumber(number: String, context: Context, countryCode: Int): String? {
    val util = PhoneNumberUtil.getInstance()
    val region = util.getRegionCodeForCountryCode(countryCode)
    return try {
        val parsed = util.parse(number, region)
        if (util.isValidNumber(parsed)) util.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164) else null
    } catch (e: NumberParseException) {
        null
    }
}
