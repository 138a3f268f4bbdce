/*
 * Parcelable pair of boolean flags, standalone and updatedDataProcessingFlow, passed as one
 * argument.
 */
package com.veldario.navigation.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataProcessingAgreementBundle(val standalone: Boolean, val updatedDataProcessingFlow: Boolean) : Parcelable
