/*
 * Declares a private navigation direction to the goal advice screen with action id 0, whose
 * arguments bundle holds the "adviceId" key with a null value. Its equals treats every instance of
 * the class as equal.
 */
package com.veldario.veldario.androidui

import android.os.Bundle
import androidx.navigation.NavDirections

object EvmeRaNavigationDirections {
    @Suppress("GoodPractice")
    private class ActionGlobalToGoalAdvice : NavDirections {
        override val actionId: Int
            get() = 0

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("adviceId", null)
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalToGoalAdvice) return false
            return true
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String = "ActionGlobalToGoalAdvice(adviceId=null)"
    }
}
