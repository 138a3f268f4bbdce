/*
 * Builds navigation actions from the news home screen as NavDirections, each pairing a destination
 * action ID with the arguments Bundle that destination expects. The article and quiz actions pass
 * a feed ID under feed_id, the checkup detail action passes a page bundle, and the checkup import
 * action passes a nullable checkup ID. A new Bundle is built on every read of arguments, so
 * callers never share one.
 */
package com.veldario.feed.ui.news

import android.os.Bundle
import android.os.Parcelable
import com.veldario.veldario.androidui.R
import com.veldario.navigation.healthprofile.HealthProfileOverviewPageBundle
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the outer class as a namespace; the nested action classes are
 * constructed directly.
 */
class NewsFragmentDirections private constructor() {
  data class ActionHomeToArticle(
    val feedId: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_home_to_article

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("feed_id", this.feedId)
      return result
    }
  }

  data class ActionHomeToQuiz(
    val feedId: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_home_to_quiz

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("feed_id", this.feedId)
      return result
    }
  }

  data class ActionHomeToCheckupDetail(
    val healthProfileOverviewPageBundle: HealthProfileOverviewPageBundle
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_home_to_checkup_detail

    override val arguments: Bundle get() {
      val result = Bundle()
      // The check is on the declared class, so every instance takes the same branch: Parcelable is
      // tried first, then Serializable, and otherwise reading arguments throws.
      if (Parcelable::class.java.isAssignableFrom(HealthProfileOverviewPageBundle::class.java)) {
          result.putParcelable("health_profile_overview_page_bundle", this.healthProfileOverviewPageBundle)
      } else if (Serializable::class.java.isAssignableFrom(HealthProfileOverviewPageBundle::class.java)) {
          result.putSerializable("health_profile_overview_page_bundle", this.healthProfileOverviewPageBundle as Serializable)
      } else throw UnsupportedOperationException(HealthProfileOverviewPageBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      return result
    }
  }

  data class ActionHomeToCheckupImport(
    val checkupId: String?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_home_to_checkup_import

    override val arguments: Bundle get() {
      val result = Bundle()
      // A null checkupId is still put under the key, so the Bundle holds checkupId with a null
      // value rather than lacking it.
      result.putString("checkupId", this.checkupId)
      return result
    }
  }

  private class ActionHomeToOfferGroup : NavDirections {
    override val actionId: Int get() = 0

    /**
     * Every argument is fixed, so each read yields the same three entries.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("groupId", null)
      result.putBoolean("onlyFavorites", false)
      result.putString("activatedTag", null)
      return result
    }

    /**
     * The class has no state, so any two instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      return other is ActionHomeToOfferGroup
    }

    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String =
      "ActionHomeToOfferGroup(groupId=null, onlyFavorites=false, activatedTag=null)"
  }
}
