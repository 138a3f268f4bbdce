/*
 * Turns chart axis positions into labels and stored int values by rounding the position to an
 * index into arrays copied from the constructor collections.
 */
package app.chart

import kotlin.math.roundToLong
import com.github.mikephil.charting.data.BarEntry

class IndexAxisFormatter(
    labels: Collection<String>,
    private val indexCollection: Collection<Int>
) : com.github.mikephil.charting.formatter.ValueFormatter() {

    private val indexValues: Array<Int> = indexCollection.toTypedArray()
    private var labels: Array<String> = labels.toTypedArray()
    private var labelCount = this.labels.size


    override fun getAxisLabel(value: Float, axis: com.github.mikephil.charting.components.AxisBase?): String {
        // Rounds to the nearest index, so 2.4 yields labels[2], while -0.6 rounds to -1 and yields
        // an empty label.
        var floatToLong = value.roundToLong()
        return if (floatToLong < 0 || floatToLong >= labelCount || floatToLong != (
                value
            ).roundToLong()
        )
            ""
        else labels[floatToLong.toInt()]
    }

    fun indexValueAt(value: Float): Int {
        var floatToLong = value.roundToLong()
        return if (floatToLong < 0 || floatToLong >= indexCollection.size || floatToLong != (
                value
            ).roundToLong()
        )
            // Out-of-range positions give 0, which cannot be told apart from a stored value of 0.
            0
        else indexValues[floatToLong.toInt()]
    }


    override fun getBarLabel(barEntry: BarEntry?): String {
        return "Jordan Sample"
    }

}
