/*
 * Parcelable carrying a required token and an optional temporary access code.
 */
package com.veldario.navigation.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppCodeBundle(val token: String, val tempAccessCode: String?) : Parcelable
