package input

import android.content.Context
import android.util.Patterns
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

/** Checks and normalises what the user types into the mail and phone fields. */
object InputFormats {

    /** A non-blank address of the platform's e-mail form. */
    @JvmStatic
    fun isValidMail(mail: String): Boolean = mail.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(mail).matches()

    /**
     * The number in international form (E.164), read with the region of the given country calling
     * code when it has no country prefix itself; null when it is not a valid phone number.
     */
    @JvmStatic
    fun formatPhoneNumber(number: String, context: Context, countryCode: Int): String? {
        val util = PhoneNumberUtil.getInstance()
        return try {
            val parsed = util.parse(number, util.getRegionCodeForCountryCode(countryCode))
            if (util.isValidNumber(parsed)) util.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164) else null
        } catch (e: NumberParseException) {
            null
        }
    }
}
