/*
 * Builds the navigation action from the questionnaire screen to the questionnaire end screen.
 * ActionQuestionnaireToQuestionnaireEnd pairs a fixed action id with a QuestionnaireEndBundle.
 * Each time arguments is read, it packs that bundle into a new Bundle under the key
 * questionnaire_end_bundle.
 */
package com.veldario.questionnaire.ui.questionnaire

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.questionnaire.QuestionnaireEndBundle
import java.io.Serializable

object QuestionnaireFragmentDirections {

    internal class ActionQuestionnaireToQuestionnaireEnd(
        val questionnaireEndBundle: QuestionnaireEndBundle,
    ) : NavDirections {
        override val actionId: Int = R.id.action_questionnaire_to_questionnaire_end

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable. A type that is neither throws
                // UnsupportedOperationException when arguments is read, not when the action is
                // created.
                if (Parcelable::class.java.isAssignableFrom(QuestionnaireEndBundle::class.java)) {
                    result.putParcelable(
                        "questionnaire_end_bundle", this.questionnaireEndBundle as Parcelable
                    )
                } else {
                    if (Serializable::class.java.isAssignableFrom(QuestionnaireEndBundle::class.java)) {
                        result.putSerializable(
                            "questionnaire_end_bundle", this.questionnaireEndBundle as Serializable
                        )
                    } else {
                        throw UnsupportedOperationException(
                            QuestionnaireEndBundle::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
                return result
            }

        /**
         * Two actions are equal only when they have the same class and equal end bundles. actionId
         * is fixed, so it is left out here and in hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ActionQuestionnaireToQuestionnaireEnd

            if (questionnaireEndBundle != other.questionnaireEndBundle) return false

            return true
        }

        override fun hashCode(): Int {
            return questionnaireEndBundle.hashCode()
        }

        override fun toString(): String {
            return "ActionQuestionnaireToQuestionnaireEnd(questionnaireEndBundle=$questionnaireEndBundle)"
        }
    }
}
