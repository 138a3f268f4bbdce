package app.result

/** What the reward detail screen shows: the reward or its redemption, its cost and the user's balance. */
data class RewardDetailState(
    @JvmField val idRedemption: String? = null,
    @JvmField val image: String? = null,
    @JvmField val credit: String? = null,
    @JvmField val category: String? = null,
    @JvmField val title: String? = null,
    @JvmField val text: String? = null,
    @JvmField val cost: Int? = null,
    @JvmField val balance: Int? = null,
    @JvmField val redeemable: Boolean = false,
    @JvmField val documentAvailable: Boolean = false,
    @JvmField val lastRedemption: String? = null,
    @JvmField val confirmationPdf: String? = null,
)
