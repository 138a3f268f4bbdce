/*
 * Parcelable pairing a participant id and an identification id, both of which may be null.
 */
package com.veldario.navigation.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmsVerificationBundle(val participantId: String?, val identificationId: String?) : Parcelable
