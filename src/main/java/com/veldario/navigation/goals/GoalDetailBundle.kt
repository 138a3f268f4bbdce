/*
 * Parcelable argument for a goal, where participationId and page may be null but goalId may not.
 */
package com.veldario.navigation.goals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoalDetailBundle(val goalId: String,
                            val participationId: String?,
                            val page: String?) : Parcelable
