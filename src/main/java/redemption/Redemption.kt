package redemption

/**
 * A row of the `redemption` table, as RedemptionDao's implementation binds and reads it: the
 * columns in the order of its INSERT, each a field of the same name.
 */
data class Redemption(
    @JvmField val id: String?,
    @JvmField val idReward: String?,
    @JvmField val cost: Int,
    @JvmField val date: String?,
    @JvmField val documentAvailable: Boolean,
    @JvmField val title: String?,
    @JvmField val category: String?,
    @JvmField val description: String?,
    @JvmField val textAfterRedemption: String?,
    @JvmField val image: String?,
    @JvmField val imageCredits: String?
)
