package validation

import android.util.Patterns

/** The e-mail login's check of the entered address before it is registered. */
object ChipBindingAdapters {

    /** An address is valid when it is not empty and has the form of an e-mail address. */
    @JvmStatic
    fun isValidEmail(email: CharSequence): Boolean =
        email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
