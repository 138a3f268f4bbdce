/*
 * Draws a round check box with three parts: an outer circle in currentColor, an inner circle in
 * uncheckedColor scaled by progress, and, while checked, a tick drawn in part according to
 * checkProgress. setChecked either snaps these values at once or starts animators whose update
 * listeners are given this view. It then calls the change listener. Taps toggle the state with
 * animation until the three-argument setChecked makes the box unclickable.
 */
package com.veldario.veldario.core.widgets.widget.checkbox

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import app.ui.animation.CheckBoxColorListener
import app.ui.animation.CheckBoxRadiusListener
import app.ui.animation.CheckBoxScaleListener
import app.ui.animation.CheckBoxUncheckListener

/**
 * A round check box that animates between its states: when checked the inner circle shrinks, the
 * colour blends to [checkedColor] and a tick is drawn; unchecking runs the reverse.
 */
class SmoothCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    @JvmField
    var checked: Boolean = false

    /** 0 when fully checked, 1 when fully unchecked (drives the colour blend and the tick). */
    var checkProgress: Float = 1f

    /** Scale of the inner (unchecked) circle: 1 unchecked, 0 checked. */
    var progress: Float = 1f

    /**
     * Resolved from the theme's colorAccent when the view is built, and Color.DKGRAY when the
     * theme does not define it.
     */
    var checkedColor: Int = themeAccentColor(context)
    var uncheckedColor: Int = Color.WHITE
    var startColor: Int = Color.LTGRAY
    var currentColor: Int = startColor

    private var listener: ((SmoothCheckBox, Boolean) -> Unit)? = null
    private val density = resources.displayMetrics.density
    private val borderWidth = 1.5f * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.WHITE
        strokeWidth = 2f * density
    }
    private val tickPath = Path()
    private val tickSegment = Path()

    init {
        isClickable = true
        // Taps animate; the public one-argument setChecked does not.
        setOnClickListener { setChecked(!checked, true) }
    }

    fun setOnCheckedChangeListener(listener: ((SmoothCheckBox, Boolean) -> Unit)?) {
        this.listener = listener
    }

    fun setChecked(checked: Boolean) {
        setChecked(checked, false)
    }

    /** Sets the state as [setChecked] does; with [unclickable] the box takes no more taps. */
    fun setChecked(isChecked: Boolean, animate: Boolean, unclickable: Boolean) {
        setChecked(isChecked, animate)
        // Only clears clickability. Passing false leaves it as it was, and nothing here makes the
        // box clickable again.
        if (unclickable) isClickable = false
    }

    fun setChecked(checked: Boolean, animate: Boolean) {
        // Setting the current state again returns at once, so no animation or listener call
        // follows.
        if (this.checked == checked) return
        this.checked = checked
        if (animate) {
            if (checked) {
                // Checking runs two animators from 1 to 0 side by side for 300 ms each, each
                // feeding a listener that is given this view.
                ValueAnimator.ofFloat(1f, 0f).apply {
                    duration = ANIMATION_DURATION
                    addUpdateListener(CheckBoxScaleListener(this@SmoothCheckBox))
                }.start()
                ValueAnimator.ofFloat(1f, 0f).apply {
                    duration = ANIMATION_DURATION
                    addUpdateListener(CheckBoxColorListener(this@SmoothCheckBox))
                }.start()
            } else {
                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = ANIMATION_DURATION
                    addUpdateListener(CheckBoxRadiusListener(this@SmoothCheckBox))
                }.start()
                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = ANIMATION_DURATION
                    addUpdateListener(CheckBoxUncheckListener(this@SmoothCheckBox))
                }.start()
            }
        } else {
            // Without animation, all three drawn values jump to the end state and one redraw
            // follows.
            progress = if (checked) 0f else 1f
            checkProgress = if (checked) 0f else 1f
            currentColor = if (checked) checkedColor else startColor
            invalidate()
        }
        // Called as soon as the state changes, before any animation finishes.
        listener?.invoke(this, checked)
    }

    override fun onDraw(canvas: Canvas) {
        // The circles fit the shorter side and are centred: a 40 by 60 view gives radius 20 at
        // (20, 30).
        val size = minOf(width, height).toFloat()
        val cx = width / 2f
        val cy = height / 2f
        val radius = size / 2f
        paint.color = currentColor
        canvas.drawCircle(cx, cy, radius, paint)
        paint.color = uncheckedColor
        // The inner circle leaves a ring of borderWidth in the outer colour. At density 2 with
        // radius 20 it is 17 × progress. At progress 0 it vanishes, leaving a full disc in
        // currentColor.
        canvas.drawCircle(cx, cy, (radius - borderWidth).coerceAtLeast(0f) * progress, paint)
        // checkProgress runs from 1 to 0 while checking, so the tick grows from nothing to whole;
        // at 0.5, half its length is drawn.
        val tickFraction = 1f - checkProgress
        if (checked && tickFraction > 0f) {
            tickPath.reset()
            tickPath.moveTo(cx - radius * 0.45f, cy + radius * 0.02f)
            tickPath.lineTo(cx - radius * 0.12f, cy + radius * 0.32f)
            tickPath.lineTo(cx + radius * 0.45f, cy - radius * 0.28f)
            val measure = PathMeasure(tickPath, false)
            tickSegment.reset()
            // Draws the first tickFraction of the path's length from its left end, so the short
            // stroke appears first.
            measure.getSegment(0f, measure.length * tickFraction, tickSegment, true)
            canvas.drawPath(tickSegment, tickPaint)
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 300L

        /** Blends two ARGB colours: fraction 0 gives [startColor], 1 gives [endColor]. */
        @JvmStatic
        fun evaluateColor(startColor: Int, endColor: Int, fraction: Float): Int {
            val f = fraction.coerceIn(0f, 1f)
            // Each channel is blended separately and truncated: red going from 0 to 255 at 0.5
            // gives 127.
            fun mix(a: Int, b: Int) = (a + (b - a) * f).toInt()
            return Color.argb(
                mix(Color.alpha(startColor), Color.alpha(endColor)),
                mix(Color.red(startColor), Color.red(endColor)),
                mix(Color.green(startColor), Color.green(endColor)),
                mix(Color.blue(startColor), Color.blue(endColor)),
            )
        }

        private fun themeAccentColor(context: Context): Int {
            val value = TypedValue()
            return if (context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)) value.data else Color.DKGRAY
        }
    }
}
