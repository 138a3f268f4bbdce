/*
 * Builds directions from the offers list to an offer group, packing groupId, onlyFavorites and the
 * optional activatedTag into a Bundle under those exact keys. As a data class, two actions holding
 * the same three values compare equal.
 */
package com.veldario.offers.ui.offercategory

import android.os.Bundle
import com.veldario.veldario.androidui.R
import androidx.navigation.NavDirections

object OfferCategoryFragmentDirections {
  fun actionOffersToOfferGroup(
    groupId: String,
    onlyFavorites: Boolean,
    activatedTag: String? = null
  ): NavDirections = ActionOffersToOfferGroup(groupId, onlyFavorites, activatedTag)

  data class ActionOffersToOfferGroup(
    val groupId: String,
    val onlyFavorites: Boolean,
    val activatedTag: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_offers_to_offer_group

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        result.putBoolean("onlyFavorites", this.onlyFavorites)
        result.putString("activatedTag", this.activatedTag)
        return result
      }
  }
}
