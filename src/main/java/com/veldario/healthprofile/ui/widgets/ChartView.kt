/*
 * Draws a horizontal rating bar: the chart's sections as consecutive rounded segments coloured by
 * their rating, optional range labels under them, and a ring marker at the chart's value. onDraw
 * does all the work on each pass and reads the public chart and bubbleView, both of which must be
 * set before a chart with a value is drawn. With no chart, or with value -1.0, only a grey bar is
 * drawn. The section holding the value sets the marker colour and the bubble text, and a one-shot
 * pre-draw listener then places the bubble using the bar's left and right edges.
 */
package com.veldario.healthprofile.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.healthui.BubblePositioner
import app.model.Chart
import app.report.type.ValueKind
import com.google.android.play.core.assetpacks.b1_2
import com.veldario.core.ui.R
import com.veldario.core.ui.util.RatingKeyToColorParser
import com.veldario.veldario.core.widgets.widget.bubbleview.BubbleTextView
import kotlin.math.min
import kotlin.math.roundToInt
import androidx.core.view.OneShotPreDrawListener

class ChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    lateinit var chart : Chart
    lateinit var bubbleView: BubbleTextView
    var paint = Paint()
    var clipRect = Rect()
    private val noValueText = context.getString(R.string.no_value)

    var textSize = b1_2.j(12f).toFloat()
    @JvmField var barHeight = b1_2.j(6f).toFloat()
    var markerSize = barHeight * 1f
    var valueColor = b1_2.h(context, R.color.light_grey)
    var strokeWidth = b1_2.j(2f)
    @JvmField var progressDrawable : GradientDrawable

    init {
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress) as GradientDrawable
    }

    /**
     * Draws one segment 8 px below y, barHeight tall with corner radius 8, in whatever colour
     * paint currently holds, so callers set paint.color first.
     */
    fun drawBar(canvas: Canvas, left: Float, y: Float, right: Float) {
        val top = y + 8f
        canvas.drawRoundRect(left, top, right, top + barHeight, 8f, 8f, paint)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas == null) return
        canvas.getClipBounds(clipRect)
        // The bar is inset by barHeight on each side of the clip bounds, which leaves room for the
        // marker at either end.
        val viewRight = clipRect.right - barHeight
        val viewLeft = clipRect.left + barHeight
        val viewWidth = viewRight - viewLeft 
        val viewTop = clipRect.top + markerSize / 2
        val viewBottom = clipRect.bottom.toFloat()
        // Vertical middle of the bar as drawBar places it, used to centre the marker.
        val barCenter = viewTop + 8f + barHeight / 2

        if (!this::chart.isInitialized || chart.value == -1.0) {
            paint.color = b1_2.h(context, R.color.hint_grey)
            drawBar(canvas, viewLeft, viewTop, viewRight)
            return
        }

        // Span of the whole scale; sections must be non-empty here because first() and last()
        // throw on an empty list. For example, sections 0–50 and 50–100 give 100.
        val sectionTotalSize = chart.sections.last().high - chart.sections.first().low
        // Marker x before margins are added: the value's share of the scale times viewWidth, plus
        // barHeight. For example, value 25 on a 0–100 scale with viewWidth 200 gives 50 +
        // barHeight.
        val valueLength = (chart.value - chart.sections.first().low) / sectionTotalSize * viewWidth + barHeight
        val barMargin = 8f

        // index of the section containing the chart value, 0 if there is none
        val selectedIndex = chart.sections.withIndex().firstOrNull { (index, section) ->
            (section.low < chart.value && section.high >= chart.value) ||
                (index == 0 && section.high >= chart.value) ||
                (index == chart.sections.size - 1 && section.low < chart.value)
        }?.index ?: 0

        // Running left edge of the next segment. It advances by each scaled width plus barMargin,
        // so later segments shift right, and nextWidth is capped at viewRight.
        var currentWidth = viewLeft
        val totalSize = sectionTotalSize.toFloat()

        chart.sections.forEachIndexed { index, wsection ->
            val color = RatingKeyToColorParser.colorFor(wsection.formulaRating.toInt(), context)
            paint.color = color
            val nextWidth = min(viewRight, wsection.width.toFloat() / totalSize * viewWidth + currentWidth)
            drawBar(canvas, currentWidth, viewTop, nextWidth)

            // Labels go only under the selected section, unless displayLabel is the LABEL kind; in
            // that case only the first and last sections get labels.
            if ((index == selectedIndex && chart.displayLabel != ValueKind.LABEL.value) ||
                (chart.displayLabel == ValueKind.LABEL.value && (index == 0 || index == chart.sections.size - 1))
            ) {
                val isNotLast = index != chart.sections.size - 1
                if (chart.displayLabel == ValueKind.VALUE.value) {
                    paint.textSize = textSize
                    paint.color = valueColor
                    val lowLabelLen = paint.measureText(wsection.lowFormatted ?: "K")
                    // The low label is centred on the segment's left edge, except on the first
                    // segment, where it starts at viewLeft so it is not cut off.
                    canvas.drawText(wsection.lowFormatted ?: "K", if (currentWidth != viewLeft) currentWidth - lowLabelLen / 2 else viewLeft, viewBottom, paint)
                    if (isNotLast) {
                        val highLabelLen = paint.measureText(wsection.highFormatted ?: "Z")
                        // The high label is centred on the segment's right edge, and the last
                        // section skips it.
                        canvas.drawText(wsection.highFormatted ?: "T", nextWidth - highLabelLen / 2, viewBottom, paint)
                    }
                } else {
                    paint.textSize = textSize
                    paint.color = valueColor
                    // A section that is not last shows its first label, left-aligned at the
                    // segment start; the last section shows its last label, right-aligned to the
                    // segment end.
                    val label = if (isNotLast) wsection.labels?.firstOrNull() ?: "" else wsection.labels?.lastOrNull() ?: ""
                    val labelLen = paint.measureText(label)
                    canvas.drawText(label, if (isNotLast) currentWidth else nextWidth - labelLen, viewBottom - textSize / 2, paint)
                }
            }

            currentWidth += wsection.width.toFloat() / totalSize * viewWidth + barMargin
        }

        val progressColor = RatingKeyToColorParser.colorFor(chart.sections[selectedIndex].formulaRating.toInt(), context)

        // Adds one barMargin per earlier section so the marker lines up with the shifted segments,
        // then clamps to viewRight. For example, valueLength 50 with selectedIndex 2 gives 66.
        val progressLeft = (valueLength + selectedIndex * barMargin).coerceAtMost(viewRight.toDouble())

        progressDrawable.setStroke(strokeWidth, progressColor)
        val strokeHalf = strokeWidth / 2f
        // The marker is a markerSize square centred on progressLeft and barCenter, grown by half
        // the stroke width on every side so the stroke stays inside the bounds.
        progressDrawable.setBounds(
            (progressLeft - markerSize / 2 - strokeHalf).roundToInt(),
            (barCenter - markerSize / 2 - strokeHalf).roundToInt(),
            (progressLeft + markerSize / 2 + strokeHalf).roundToInt(),
            (markerSize / 2 + barCenter + strokeHalf).roundToInt()
        )
        progressDrawable.draw(canvas)

        val section = chart.sections[selectedIndex]
        bubbleView.text = when (chart.displayLabel) {
            ValueKind.VALUE.value -> {
                chart.valueFormatted
            }
            else -> {
                // Position of the value inside its section, from 0 at low to 1 at high. For
                // example, value 70 in a 50–100 section gives 0.4.
                val centerDiff = (chart.value - section.low) / (section.high - section.low)
                val labels = section.labels
                // Only a section with formulaRating 1.0 picks among three labels: the first below
                // 0.4, the second below 0.8, otherwise the third. Other ratings use the first
                // label, and a missing label falls back to noValueText.
                if (centerDiff < 0.4 || section.formulaRating != 1.0) {
                    labels?.getOrNull(0) ?: noValueText
                } else if (centerDiff < 0.8) {
                    labels?.getOrNull(1) ?: noValueText
                } else {
                    labels?.getOrNull(2) ?: noValueText
                }
            }
        }

        // Registered on every draw; the listener removes itself after the bubble's next pre-draw.
        OneShotPreDrawListener.add(bubbleView, BubblePositioner(bubbleView, this, viewLeft, viewRight))
        bubbleView.setColor(progressColor)

    }

}
