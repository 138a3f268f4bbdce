package app.util4

import java.text.DecimalFormat
import java.util.Locale

/**
 * The float formatter, moved out of the R8-merged AppUtils (app/util4/AppUtils.java). Keeps at most
 * two decimals and drops trailing zeros (2.0 gives "2", 0.125 gives "0.12"); the formatted number is
 * used as the format string with no arguments.
 */
fun Float.formatFloat(): String = String.format(Locale.getDefault(), DecimalFormat("#.##").format(this))
