/*
 * Packs a force flag, a mail address, its send time as a plain string and a temporary access code
 * into one Parcelable.
 */
package com.veldario.navigation.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailVerificationBundle(val forceVerification: Boolean,
                                   val mail: String,
                                   val mailSentAtUtc: String,
                                   val tempAccessCode: String) : Parcelable
