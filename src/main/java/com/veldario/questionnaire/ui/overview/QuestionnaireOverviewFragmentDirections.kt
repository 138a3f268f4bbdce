/*
 * Defines the navigation action from the overview screen to the questionnaire, carrying a
 * QuestionnaireBundle as its only argument.
 */
package com.veldario.questionnaire.ui.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.questionnaire.QuestionnaireBundle
import java.io.Serializable

object QuestionnaireOverviewFragmentDirections {

    internal data class ActionQuestionnaireOverviewToQuestionnaire(
        private val questionnaireBundle: QuestionnaireBundle
        ) :
        NavDirections {
        override val actionId: Int = R.id.action_questionnaire_overview_to_questionnaire

        /**
         * Builds a new Bundle on each read and stores the QuestionnaireBundle under
         * "questionnaire_bundle". It is stored as Parcelable if its class implements Parcelable,
         * otherwise as Serializable. The check is on the declared class, so a class implementing
         * neither throws here at navigation time.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(QuestionnaireBundle::class.java)) {
                    result.putParcelable("questionnaire_bundle", this.questionnaireBundle as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(QuestionnaireBundle::class.java)) {
                    result.putSerializable("questionnaire_bundle", this.questionnaireBundle as Serializable)
                } else {
                    throw UnsupportedOperationException(QuestionnaireBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
