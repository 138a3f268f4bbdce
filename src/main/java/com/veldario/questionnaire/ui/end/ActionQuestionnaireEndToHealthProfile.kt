/*
 * Wraps a HealthProfileOverviewPageBundle as the navigation action that leads from the
 * questionnaire end screen to the health profile. QuestionnaireEndFragment uses it when
 * isCurrentData is false. The arguments getter builds a new Bundle on each read and stores the
 * page bundle under "health_profile_overview_page_bundle", as a Parcelable or else as a
 * Serializable, and throws when the class supports neither.
 */
package com.veldario.questionnaire.ui.end

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.healthprofile.HealthProfileOverviewPageBundle

/**
 * Describes the navigation from QuestionnaireEndFragment to the health profile.
 *
 * @property healthProfileOverviewPageBundle the bundle passed to the health profile overview page
 */
data class ActionQuestionnaireEndToHealthProfile(

    /** The bundle passed to the health profile overview page */
    val healthProfileOverviewPageBundle: HealthProfileOverviewPageBundle
) : NavDirections {
    /**
     * This action id differs from the edit action's id, and that id is the only difference between
     * the two classes.
     */
    override val actionId: Int = R.id.action_questionnaire_end_to_health_profile
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test looks at the class, not the value, so the outcome is fixed for the type.
            // Parcelable takes precedence over Serializable.
            if (Parcelable::class.java.isAssignableFrom(HealthProfileOverviewPageBundle::class.java)) {
                result.putParcelable(
                    "health_profile_overview_page_bundle",
                    this.healthProfileOverviewPageBundle as Parcelable
                )
            } else if (java.io.Serializable::class.java.isAssignableFrom(HealthProfileOverviewPageBundle::class.java)
            ) {
                result.putSerializable(
                    "health_profile_overview_page_bundle",
                    this.healthProfileOverviewPageBundle as java.io.Serializable
                )
            } else {
                // An unsupported type makes every access to arguments throw rather than drop the
                // page data.
                throw UnsupportedOperationException(
                    "${HealthProfileOverviewPageBundle::class.java.name} must implement " +
                            "Parcelable or Serializable or must be an Enum."
                )
            }
            // The destination has to read the argument under this same key.
            return result
        }

}
