package format

import java.util.Locale

/** Formats a playing position or length in milliseconds as the player shows it: minutes and seconds, "3:07". */
object TimeFormatter {
    fun format(millis: Long): String {
        val seconds = millis / 1000
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60)
    }
}
