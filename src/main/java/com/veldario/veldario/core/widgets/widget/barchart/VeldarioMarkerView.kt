/*
 * Chart marker that shows a highlighted entry's y value in a bubble text view and sits centred
 * above the point. refreshContent colours the bubble through b1_2.h with the green colour
 * resource, while refreshBubble takes its colour from the caller. Both then let the MPAndroidChart
 * base class update the marker.
 */
package com.veldario.veldario.core.widgets.widget.barchart

import android.content.Context
import androidx.annotation.ColorInt
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.google.android.play.core.assetpacks.b1_2
import com.veldario.veldario.core.widgets.widget.bubbleview.BubbleTextView
import com.github.mikephil.charting.highlight.Highlight
import com.veldario.veldario.androidui.R.color as ColorIds
import app.ids4.ViewIds
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

class VeldarioMarkerView(context: Context?, layoutResource: Int) :
    MarkerView(context, layoutResource) {
    val bubbleView: BubbleTextView = findViewById(ViewIds.view_chart_marker_bubble_text)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Uses one decimal only when y has a positive fractional part, so 12.5 shows one digit and
        // 12.0 none. The entry must not be null.
        val digitCount = if (e!!.y - e.y.toInt() > 0) 1 else 0
        bubbleView.y = 500f
        bubbleView.text = Utils.formatNumber(e.y, digitCount, true)
        bubbleView.setColor(b1_2.h(context, ColorIds.green))

        super.refreshContent(e, highlight)
    }

    fun refreshBubble(e: Entry?, highlight: Highlight?, @ColorInt bubbleColor: Int) {
        val digitCount = if (e!!.y - e.y.toInt() > 0) 1 else 0
        bubbleView.text = Utils.formatNumber(e.y, digitCount, true)
        bubbleView.setColor(bubbleColor)
        super.refreshContent(e, highlight)
    }

    /**
     * Moves the marker left by half its width and up by its full height, so it sits centred above
     * the point.
     */
    override fun getOffset(): MPPointF {
        return MPPointF((-(width / 2)).toFloat(), -height.toFloat())
    }
}
