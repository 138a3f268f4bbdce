/*
 * Builds the navigation step from the recipe offer to its detail screen. The companion factory
 * returns a private data class that carries groupId, offerId and servings, and NavController reads
 * it as an action id plus an arguments Bundle.
 */
package com.veldario.offers.ui.offer.recipe

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class RecipeOfferFragmentDirections private constructor() {
    private data class ActionOfferRecipeToOfferRecipeDetail(
        val groupId: String,
        val offerId: String,
        val servings: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_offer_recipe_to_offer_recipe_detail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("groupId", this.groupId)
                result.putString("offerId", this.offerId)
                result.putInt("servings", this.servings)
                return result
            }
    }

    companion object {

        fun actionOfferRecipeToOfferRecipeDetail(
            groupId: String,
            offerId: String,
            servings: Int
        ): NavDirections =
            ActionOfferRecipeToOfferRecipeDetail(
                groupId,
                offerId,
                servings
            )
    }
}
