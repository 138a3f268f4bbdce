/*
 * Parcelable carrying a single isRegistration flag as a navigation argument.
 */
package com.veldario.navigation.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalDataBundle(val isRegistration: Boolean) : Parcelable
