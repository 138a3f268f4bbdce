package app.goal

/**
 * Fixed set of tiers 0 through 6; value holds the numeric tier.
 */
sealed class Tier(@JvmField val value:Int) {

    /** The tier's digit, as the weekday strings hold it ("1" Monday to "6" Saturday, "0" Sunday). */
    val name: String get() = value.toString()

    object Zero:Tier(0)
    object One:Tier(1)

    object Two:Tier(2)

    object Three:Tier(3)

    object Four:Tier(4)

    object Five:Tier(5)

    object Six:Tier(6)
}
