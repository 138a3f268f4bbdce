/*
 * Declares a private navigation direction to goal detail with action id 0. Its arguments getter
 * picks the Bundle put method by checking at runtime whether GoalDetailBundle implements
 * Parcelable or Serializable, and in both branches stores null under "goal_detail_bundle". Its
 * equals treats every instance as equal.
 */
package com.veldario.veldario.androidui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.navigation.goals.GoalDetailBundle
import java.io.Serializable

object MainNavigationDirections {
    @Suppress("GoodPractice")
    private class ActionGlobalToGoalDetail : NavDirections {

        override val actionId: Int
            get() = 0

        override val arguments: Bundle
            get() = Bundle().apply {
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // as a Parcelable. A type that implements neither makes reading arguments throw.
                if (Parcelable::class.java.isAssignableFrom(GoalDetailBundle::class.java)) {
                    putParcelable("goal_detail_bundle", null
                    )
                } else if (Serializable::class.java.isAssignableFrom(GoalDetailBundle::class.java)) {
                    putSerializable("goal_detail_bundle", null
                    )
                } else {
                    throw UnsupportedOperationException(
                        GoalDetailBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalToGoalDetail) return false

            return true
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String = "ActionGlobalToGoalDetail(goalDetailBundle=null)"
    }
}
