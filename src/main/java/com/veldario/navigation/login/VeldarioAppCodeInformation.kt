/*
 * Parcelable holding an email, a phone number and a temporary access code, any or all of which may
 * be null.
 */
package com.veldario.navigation.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VeldarioAppCodeInformation(val email: String?,
                                    val phoneNumber: String?,
                                    val tempAccessCode: String?) : Parcelable
