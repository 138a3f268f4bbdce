/*
 * Bundles a goal, its participation, a date and progress counts into one Parcelable.
 */
package com.veldario.navigation.goals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes all six constructor properties, and only tag may be null.
 */
@Parcelize
data class GoalBottomSheetBundle(val goalId: String,
                                 val participationId: String,
                                 val tag: String?,
                                 val date: String,
                                 val totalAchieved: Int,
                                 val currentSeries: Int) : Parcelable
