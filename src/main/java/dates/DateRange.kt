package dates

/** A span of time between two instants, in epoch milliseconds (both ends included). */
data class DateRange(
    @JvmField val startMillis: Long,
    @JvmField val endMillis: Long,
) {
    fun containsMillis(millis: Long): Boolean = millis in startMillis..endMillis

    /** The ends and the test under a LongRange's names, as Google Fit's remote reads them. */
    val first: Long get() = startMillis
    val last: Long get() = endMillis
    operator fun contains(millis: Long): Boolean = containsMillis(millis)
}
