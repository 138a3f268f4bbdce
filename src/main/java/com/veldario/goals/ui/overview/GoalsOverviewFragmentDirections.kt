/*
 * Builds the NavDirections that lead away from the goals overview screen. Each action pairs a
 * navigation action id with an arguments Bundle, which is built when the arguments property is
 * read. The factory functions in the object wrap their parameters in the matching data class. The
 * checkup-import and questionnaire actions have no factory here: they are constructed directly,
 * and checkup-import is set up through its mutable checkupId. Bundle-typed arguments are stored as
 * Parcelable or Serializable after a runtime type check, under fixed string keys that the
 * receiving destinations must read back.
 */
package com.veldario.goals.ui.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.goals.AddGoalBundle
import com.veldario.navigation.goals.GoalDetailBundle
import com.veldario.navigation.questionnaire.QuestionnaireBundle
import java.io.Serializable

object GoalsOverviewFragmentDirections {
  fun actionGoalsToGoalDetail(
    goalDetailBundle: GoalDetailBundle
  ): NavDirections = ActionGoalsToGoalDetail(goalDetailBundle)

  fun actionGoalsToAddGoal(addGoalBundle: AddGoalBundle): NavDirections =
      ActionGoalsToAddGoal(addGoalBundle)

  fun actionGoalsToOfferGroup(
    groupId: String,
    onlyFavorites: Boolean,
    activatedTag: String?
  ): NavDirections = ActionGoalsToOfferGroup(groupId, onlyFavorites, activatedTag)

  public class ActionGoalsToCheckupImport : NavDirections {
    override val actionId: Int = R.id.action_goals_to_checkup_import

    // Defaults to null. In that case the arguments Bundle holds a null string under "checkupId".
    var checkupId: String? = null

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing a returned Bundle does not affect later
        // reads.
        val result = Bundle()
        result.putString("checkupId", this.checkupId)
        return result
      }

    // Equality depends only on checkupId, so two separately created instances with the same id
    // compare equal even though this is not a data class.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGoalsToCheckupImport) return false
      if (this.checkupId != other.checkupId) return false
      return true
    }

    override fun hashCode(): Int {
      // A null id hashes to 0, which matches equals treating two null ids as equal.
      var result = checkupId?.hashCode() ?: 0
      return result
    }

    override fun toString(): String {
      return "ActionGoalsToCheckupImport(checkupId=$checkupId)"
    }
  }

  public data class ActionGoalsToOfferGroup(
    public val groupId: String,
    public val onlyFavorites: Boolean,
    public val activatedTag: String?
  ) : NavDirections {
    /**
     * Declared in the body rather than the constructor, so the generated equals, hashCode and
     * toString use only the three constructor values.
     */
    override val actionId: Int = R.id.action_goals_to_offer_group

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        result.putBoolean("onlyFavorites", this.onlyFavorites)
        // A null tag is stored as a null string under its key rather than being left out.
        result.putString("activatedTag", this.activatedTag)
        return result
      }
  }

  public data class ActionGoalsToGoalDetail(
    public val goalDetailBundle: GoalDetailBundle
  ) : NavDirections {
    override val actionId: Int = R.id.action_goals_to_goal_detail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. If it implements neither, the failure surfaces only when arguments is read,
        // not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(GoalDetailBundle::class.java)) {
          result.putParcelable("goal_detail_bundle", this.goalDetailBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GoalDetailBundle::class.java)) {
          result.putSerializable("goal_detail_bundle", this.goalDetailBundle as Serializable)
        } else {
          throw UnsupportedOperationException(GoalDetailBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionGoalsToQuestionnaireFragment(
    public val questionnaireBundle: QuestionnaireBundle
  ) : NavDirections {
    override val actionId: Int = R.id.action_goals_to_questionnaire_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Follows the same Parcelable-then-Serializable choice as the goal detail action, under
        // its own key.
        if (Parcelable::class.java.isAssignableFrom(QuestionnaireBundle::class.java)) {
          result.putParcelable("questionnaire_bundle", this.questionnaireBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuestionnaireBundle::class.java)) {
          result.putSerializable("questionnaire_bundle", this.questionnaireBundle as
              Serializable)
        } else {
          throw UnsupportedOperationException(QuestionnaireBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionGoalsToAddGoal(
    public val addGoalBundle: AddGoalBundle
  ) : NavDirections {
    override val actionId: Int = R.id.action_goals_to_add_goal

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AddGoalBundle::class.java)) {
          result.putParcelable("add_goal_bundle", this.addGoalBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddGoalBundle::class.java)) {
          result.putSerializable("add_goal_bundle", this.addGoalBundle as Serializable)
        } else {
          throw UnsupportedOperationException(AddGoalBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
