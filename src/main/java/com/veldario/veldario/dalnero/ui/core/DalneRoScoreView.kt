/*
 * Draws a circular score gauge: a thin white outline circle, a coloured arc running clockwise from
 * the top, and a round knob at the arc's end. Styled attributes supply the starting score and
 * colour. onMeasure sizes the view and fills the shared bounds rectangle, which onDraw then uses
 * for every shape. Setting progress or calling setColor invalidates the view so onDraw repaints
 * with the new state.
 */
package com.veldario.veldario.dalnero.ui.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.cos
import kotlin.math.sin
import com.veldario.veldario.androidui.R

class DalneRoScoreView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The paint to be used to draw the inactive ring.
     */
    private val ringPaint: Paint = Paint()

    /**
     * The paint to be used to draw the active progress ring.
     */
    private val trackPaint: Paint = Paint()

    private val progressPaint: Paint = Paint()

    private val knobPaint: Paint = Paint()

    /**
     * White disc drawn under the knob; its radius is 5 px larger, so it shows as a white rim.
     */
    private val knobBorderPaint: Paint = Paint()

    /**
     * Filled only in onMeasure and read by onDraw, so every shape is placed from the most recent
     * measure pass.
     */
    private val bounds = RectF(0f, 0f, 0f, 0f)

    private val ringStrokeWidth: Float = 3f

    private val progressStrokeWidth: Float = 10f

    private val trackStrokeWidth: Float = 20f

    private val innerDotRadius: Float = 15f

    private val outerDotRadius: Float = 20f

    private var score: Int = 0

    /**
     * Values above 100 are stored as 100, and each assignment requests a redraw.
     */
    var progress: Int
        get() = score
        set(value) {
            score = if (value > 100) 100 else value
            invalidate()
        }

    init {
        // scoreColor falls back to hint_grey and score to 0; the TypedArray is recycled once both
        // values are read.
        val a = getContext().obtainStyledAttributes(attrs, R.styleable.DalneRoScoreView, 0, 0)
        val progressColor = a.getColor(R.styleable.DalneRoScoreView_scoreColor, ContextCompat.getColor(getContext(), R.color.hint_grey))
        score = a.getInt(R.styleable.DalneRoScoreView_score, 0)
        a.recycle()

        ringPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = ringStrokeWidth
            color = Color.WHITE
            isAntiAlias = true
        }

        progressPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = progressStrokeWidth
            color = progressColor
            isAntiAlias = true
        }

        // Twice as wide as the progress stroke and drawn on the same arc first, so 5 px of white
        // shows on each side of the coloured line.
        trackPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = trackStrokeWidth
            color = Color.WHITE
            isAntiAlias = true
        }

        knobPaint.apply {
            style = Paint.Style.FILL
            color = progressColor
            isAntiAlias = true
        }

        knobBorderPaint.apply {
            style = Paint.Style.FILL
            color = Color.WHITE
            isAntiAlias = true
        }
    }

    /**
     * Progress maps to 3.6 degrees per point, starting at -90 (12 o'clock) and sweeping clockwise,
     * so 25 gives a 90 degree arc ending at 3 o'clock.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas ?: return

        // The outer ring.
        canvas.drawCircle(
            bounds.centerX(),
            bounds.centerY(),
            0.5f * bounds.width(),
            ringPaint
        )

        // The track arc.
        canvas.drawArc(
            bounds,
            -90f,
            progress * 3.6f,
            false,
            trackPaint
        )

        // The progress arc.
        canvas.drawArc(
            bounds,
            -90f,
            progress * 3.6f,
            false,
            progressPaint
        )

        // The knob.
        val knobDegree = progress * 3.6f  // Convert to degree.
        val halfBoundsWidth = bounds.width() * 0.5f
        // Turns the clockwise-from-top angle into a standard counter-clockwise angle from the x
        // axis; y is subtracted because screen y grows downward. For progress 25 the angle is 0,
        // so the knob sits at bounds.right and the vertical centre; for 0 it sits at the
        // horizontal centre and bounds.top.
        val radians = Math.toRadians(90 - knobDegree.toDouble())
        val x = (bounds.left + (1 + cos(radians)) * halfBoundsWidth).toFloat()
        val y = (bounds.top + (1 - sin(radians)) * halfBoundsWidth).toFloat()
        canvas.drawCircle(
            x,
            y,
            outerDotRadius,
            knobBorderPaint
        )
        canvas.drawCircle(
            x,
            y,
            innerDotRadius,
            knobPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Determine the view size based on measure specs.
        val desiredWidth = paddingStart + paddingEnd + suggestedMinimumWidth
        // Width is padding plus the suggested minimum, resolved against the parent's spec; height
        // then asks for padding plus that width, so the view tries to be square.
        val widthSize = resolveSizeAndState(desiredWidth, widthMeasureSpec, 1)
        val desiredHeight = paddingTop + paddingBottom + widthSize
        val heightSize = resolveSizeAndState(desiredHeight, heightMeasureSpec, 0)

        // Calculate the drawing bounds, inset by the outer knob radius.
        bounds.left = paddingStart + outerDotRadius
        // Insetting by outerDotRadius keeps the knob rim, centred on the arc, inside the view:
        // with width 200 and no padding the bounds span 20 to 180.
        bounds.right = widthSize - paddingEnd - outerDotRadius
        bounds.top = paddingTop + outerDotRadius
        bounds.bottom = heightSize - outerDotRadius

        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * Only the progress arc and knob take the new colour; the ring, track and knob rim stay white.
     */
    fun setColor(color: Int) {
        progressPaint.color = color
        knobPaint.color = color
        invalidate()
    }
}
