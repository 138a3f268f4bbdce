package app.verification

import com.veldario.navigation.login.VerificationFragmentBundle

/** The verification screen's flow: by e-mail when the registration carries an address, else by SMS. */
fun isEmailFlow(bundle: VerificationFragmentBundle): Boolean = !bundle.email.isNullOrEmpty()
