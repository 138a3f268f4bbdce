/*
 * Builds the navigation action from the offer sequence screen to its detail screen, carrying the
 * group id and offer id as string arguments.
 */
package com.veldario.offers.ui.offer.sequence

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R

object SequenceOfferFragmentDirections {

    private data class ActionOfferSequenceToOfferSequenceDetail(val groupId: String, val offerId: String) : NavDirections {

        override val actionId: Int = R.id.action_offer_sequence_to_offer_sequence_detail

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("groupId", groupId)
                putString("offerId", offerId)
            }
    }

    fun actionOfferSequenceToOfferSequenceDetail(groupId: String, offerId: String): NavDirections = ActionOfferSequenceToOfferSequenceDetail(groupId, offerId)
}
