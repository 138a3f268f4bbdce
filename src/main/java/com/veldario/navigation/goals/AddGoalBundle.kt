/*
 * Wraps one goal id as a Parcelable for passing in Android Bundles.
 */
package com.veldario.navigation.goals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddGoalBundle(val goalId: String) : Parcelable
