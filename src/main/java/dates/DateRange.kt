package dates

/** A span of time between two instants, in epoch milliseconds (both ends included). */
data class DateRange(
    @JvmField val startMillis: Long,
    @JvmField val endMillis: Long,
) {
    fun containsMillis(millis: Long): Boolean = millis in startMillis..endMillis
}
