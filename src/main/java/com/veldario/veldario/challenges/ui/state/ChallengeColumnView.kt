/*
 * Draws a vertical column of colored segments stacked from the top, and reports which segment was
 * touched. Each segment is as tall as its fraction of the view height, with a fixed gap after it.
 * Setting segments or a size change rebuilds the cached rectangles and paints and invalidates.
 * Rectangles built before layout have zero height until onSizeChanged rebuilds them. With no
 * segments, draw paints one full-view rectangle in fallbackColor.
 */
package com.veldario.veldario.challenges.ui.state

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.content.res.Resources
import androidx.core.content.ContextCompat
import com.veldario.veldario.androidui.R

class ChallengeColumnView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * These convert dp to pixels with the system display density; for example, 2 dp at density 2
     * gives a 4 px gap.
     */
    var cornerRadius = 4f * Resources.getSystem().displayMetrics.density
    var spacing = 2f * Resources.getSystem().displayMetrics.density

    var segmentClickListener: ((index: Int, yFraction: Float) -> Unit)? = null

    /**
     * One segment of the column: its height as a fraction of the view height, and its color.
     */
    data class Segment(val relative: Float, val color: Int)

    var fallbackColor = ContextCompat.getColor(context, R.color.dark_grey)

    var segments: List<Segment> = listOf()
        set(value) {
            field = value
            setSegmentsInternal(value)
        }

    private var rects: List<RectF> = listOf()
    private var paints: List<Paint> = listOf()

    /**
     * When no segments are set, both fallbacks yield exactly one element, so draw can index paints
     * by the rect index.
     */
    private val paintsSafe get() = paints.ifEmpty { listOf(Paint().apply { color = fallbackColor }) }

    private val rectsSafe
        get() = rects.ifEmpty {
            listOf(
                RectF(
                    0f,
                    0f,
                    width.toFloat(),
                    height.toFloat()
                )
            )
        }

    private fun setSegmentsInternal(parts: List<Segment>) {
        var top = 0f
        rects = parts.map {
            // With a 200 px height, 4 px spacing and relatives 0.25 and 0.5, the rects span 0–50
            // and 54–154. The gap is added after every segment, including the last.
            val bottom = top + it.relative * height

            val rect = RectF(
                0f,
                top,
                width.toFloat(),
                bottom,
            )
            top += it.relative * height + spacing
            return@map rect
        }

        paints = parts.map {
            Paint().apply {
                color = it.color
            }
        }

        invalidate()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        canvas ?: return

        val rects = rectsSafe
        val paints = paintsSafe

        for ((index, rect) in rects.withIndex()) {
            val paint = paints[index]

            //the first segment is drawn taller by the corner radius and clipped, so only its top corners are rounded
            if (index == 0) {
                val top = RectF(rect)
                top.bottom += cornerRadius

                val saveCount = canvas.save()
                canvas.clipRect(rect)
                try {
                    canvas.drawRoundRect(top, cornerRadius, cornerRadius, paint)
                } finally {
                    canvas.restoreToCount(saveCount)
                }
            } else {
                canvas.drawRect(rect, paint)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Rect coordinates are pixels of the old size, so they are rebuilt for the new one.
        setSegmentsInternal(segments)

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onTouchEvent(event)

        segmentClickListener ?: return super.onTouchEvent(event)

        // This hit-tests the cached rects rather than rectsSafe, so with no segments no touch
        // reaches the listener.
        val index = rects.indexOfFirst { it.contains(event.x, event.y) }

        if (index == -1) {
            return super.onTouchEvent(event)
        } else {
            val rect = rects[index]

            // This reports the segment's center, not the touch point. For the rect 54–154 in a 200
            // px view, that is 104 / 200 = 0.52.
            val yFraction = rect.centerY() / height

            this.segmentClickListener?.invoke(index, yFraction)

            // Every event inside a segment invokes the listener and is consumed, including moves
            // and releases.
            return true
        }
    }
}
