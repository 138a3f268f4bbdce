/*
 * These are the effects the offer group view state can emit: opening a store or web URL, or
 * showing reward task progress as achieved and total counts.
 */
package com.veldario.offers.ui.offergroup

sealed class OfferGroupEffect {
    data class OpenPlayStore(val url: String) : OfferGroupEffect()
    data class OpenInWeb(val url: String) : OfferGroupEffect()
    data class DisplayRewardTaskProgress(
        val text: String,
        val imageUrl: String?,
        val achievedCount: Int,
        val totalCount :Int
    ) : OfferGroupEffect()
}
