/*
 * Draws a small circular score gauge: a full track ring, a progress arc running clockwise from the
 * top over progress percent of the circle, rounded caps at fixed angles, and a knob at the arc's
 * end. onMeasure asks for a height equal to the width plus vertical padding and fills arcBounds,
 * which onDraw and pointOnCircle rely on, so drawing before measurement uses empty bounds. The
 * colour and starting score come from styled attributes and can change later through setColor and
 * setProgress, both of which invalidate.
 */
package com.veldario.healthprofile.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.veldario.veldario.androidui.R.color as ColorRes
import com.veldario.veldario.androidui.R.styleable as StyleIds
import com.google.android.play.core.assetpacks.b1_2
import kotlin.math.cos
import kotlin.math.sin

class HealthScoreViewMini @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val trackWidth = 4f
    private val progressWidth = 5f
    private val knobRadius = 8f
    private val padding = 20f

    val trackPaint = Paint()
    val progressPaint = Paint()
    val knobPaint = Paint()
    val arcBounds: RectF = RectF(0f, 0f, 0f, 0f)
    var progress: Int = 0
        private set

    init {
        val styleable = context.obtainStyledAttributes(
            attrs,
            StyleIds.HealthScoreView,
            0, 0
        )

        val color = styleable.getColor(
            StyleIds.HealthScoreView_scoreColor,
            b1_2.h(context, ColorRes.hint_grey)
        )

        progress = styleable.getInt(StyleIds.HealthScoreView_score, 0)
        // The TypedArray must be recycled once its values are read, and it is not used after this.
        styleable.recycle()

        val backgroundColor = ContextCompat.getColor(context, ColorRes.background_grey)

        trackPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = trackWidth
            this.color = backgroundColor
            isAntiAlias = true
        }

        progressPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = progressWidth
            this.color = color
            isAntiAlias = true
        }

        knobPaint.apply {
            style = Paint.Style.FILL
            this.color = color
            isAntiAlias = true
        }

    }

    /**
     * Maps an angle in degrees, measured clockwise from the top, to a point on the circle
     * inscribed in arcBounds. For example, 0 gives the top centre and 90 gives the middle of the
     * right-hand side.
     */
    fun pointOnCircle(angle: Float): Pair<Float, Float> {
        val radius = arcBounds.width() * 0.5f
        val theta = Math.toRadians((90.0 + -angle))
        val x = arcBounds.left + radius * (1 + cos(theta))
        val y = arcBounds.top + radius * (1 - sin(theta))
        return x.toFloat() to y.toFloat()
    }

    /**
     * Draws a filled half-disc as wide as the progress stroke, centred on the ring at angle. Its
     * flat edge lies across the stroke, and flip turns it to face the opposite way along the ring.
     */
    fun drawCap(canvas: Canvas, angle: Float, flip: Boolean) {
        val (x, y) = pointOnCircle(angle)
        val halfWidth = progressWidth * 0.5f

        canvas.drawArc(x - halfWidth, y - halfWidth, x + halfWidth, y + halfWidth,
            angle + -90f + (if(flip) 180f else 0f), 180f, true,
            knobPaint)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas ?: return

        canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() * 0.5f, trackPaint)
        // 3.6 degrees per point, so a score of 100 fills the full 360.
        val progressDegree = (progress * 3.6f)

        //draw progress
        canvas.drawArc(arcBounds, -90f, progressDegree, false, progressPaint)

        //draw caps
        if(progress > 0) {
            drawCap(canvas, 0f, true)
        }
        // Extra caps at 241.2° and 122.4° appear once the arc passes them, that is, above 67
        // points (67 × 3.6 = 241.2) and above 34 points (34 × 3.6 = 122.4).
        if(progress > 67) {
            drawCap(canvas, 241.2f, false)
        }
        if(progress > 34) {
            drawCap(canvas, 122.4f, false)
        }

        //draw knob
        if(progress > 0) {
            // The knob sits at the arc's end, at the same angle as progressDegree.
            val (x, y) = pointOnCircle(progress * 3.6f)
            canvas.drawCircle(x, y, knobRadius, knobPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val minw: Int = paddingStart + paddingEnd + suggestedMinimumWidth
        val w: Int = resolveSizeAndState(minw, widthMeasureSpec, 1)
        // Height follows the resolved width, so the gauge stays square when the parent's spec
        // allows it.
        val minh: Int = w + paddingTop + paddingBottom
        val h: Int = resolveSizeAndState(minh, heightMeasureSpec, 0)

        // The fixed padding of 20 leaves room around the ring for the knob, whose radius of 8
        // reaches past the stroke.
        arcBounds.left = paddingStart + padding
        arcBounds.right = w - paddingEnd - padding
        arcBounds.top = paddingTop + padding
        arcBounds.bottom = h - padding
        setMeasuredDimension(w, h)
    }

    // Sets the color of the progress arc, its caps and the knob
    public fun setColor(color: Int) {
        // The track colour stays unchanged.
        progressPaint.color = color
        knobPaint.color = color
        invalidate()
    }

    fun setProgress(newProgress: Int?) {
        if (newProgress == null) return
        // A null argument leaves progress as it is, and values above 100 are clamped to 100.
        progress = if (newProgress > 100) 100 else newProgress
        this.invalidate()
    }
}
