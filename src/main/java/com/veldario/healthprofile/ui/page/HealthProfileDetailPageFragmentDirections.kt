package com.veldario.healthprofile.ui.page

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veldario.navigation.goals.GoalDetailBundle
import com.veldario.navigation.questionnaire.QuestionnaireBundle
import com.veldario.veldario.androidui.R

/** The detail page's actions: a suggested goal's detail and the questionnaire at the page's question. */
object HealthProfileDetailPageFragmentDirections {

  /** The goal detail with its bundle under "goal_detail_bundle". */
  data class ActionPageFragmentToGoal(val goalDetailBundle: GoalDetailBundle) : NavDirections {
    override val actionId: Int get() = R.id.action_page_fragment_to_goal

    override val arguments: Bundle get() = Bundle().apply { putParcelable("goal_detail_bundle", goalDetailBundle) }
  }

  /** The questionnaire with its bundle under "questionnaire_bundle". */
  data class ActionPageFragmentToQuestionnaire(val questionnaireBundle: QuestionnaireBundle) : NavDirections {
    override val actionId: Int get() = R.id.action_page_fragment_to_questionnaire

    override val arguments: Bundle get() = Bundle().apply { putParcelable("questionnaire_bundle", questionnaireBundle) }
  }
}
