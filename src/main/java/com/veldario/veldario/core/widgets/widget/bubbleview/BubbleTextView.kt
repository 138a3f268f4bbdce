/*
 * Paints a rounded bubble, grey unless setColor changes it, behind the text, with a downward arrow
 * when showArrow is on and location is BOTTOM. refreshBubble reserves the arrow's height as extra
 * bottom padding so the text sits above it. onDraw shortens the bubble body by that same height.
 * onDraw reads location and showArrow on every redraw, but the padding changes only through
 * refreshBubble, so callers must call it after changing either field.
 */
package com.veldario.veldario.core.widgets.widget.bubbleview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text label drawn on a coloured speech bubble, with an optional arrow on the [location] side. */
class BubbleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    @JvmField
    var location: BubbleLocation = BubbleLocation.BOTTOM

    @JvmField
    var showArrow: Boolean = true

    private val density = resources.displayMetrics.density
    private val cornerRadius = 4 * density
    private val arrowHeight = 6 * density
    private val arrowWidth = 12 * density
    /**
     * Captured from the XML padding before the init block calls refreshBubble, so repeated
     * refreshes add the arrow height once and never stack it.
     */
    private val basePaddingBottom = paddingBottom
    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private val bubbleRect = RectF()
    private val bubblePath = Path()

    /** Horizontal padding between the bubble edge and the text. */
    val paddingHorizontal: Int
        get() = paddingLeft

    init {
        setWillNotDraw(false)
        refreshBubble()
    }

    fun setColor(color: Int) {
        bubblePaint.color = color
        invalidate()
    }

    /** Re-applies [location] and [showArrow]: room for the arrow and a redraw. */
    fun refreshBubble() {
        // At density 2 the arrow is 12 px, so the bottom padding becomes the base plus 12. toInt
        // drops any fraction.
        val extraBottom = if (showArrow && location == BubbleLocation.BOTTOM) arrowHeight.toInt() else 0
        setPadding(paddingLeft, paddingTop, paddingRight, basePaddingBottom + extraBottom)
        requestLayout()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val arrow = showArrow && location == BubbleLocation.BOTTOM
        // The body ends arrowHeight above the bottom, leaving that strip for the arrow, whose tip
        // reaches the full height.
        val bottom = if (arrow) height - arrowHeight else height.toFloat()
        bubbleRect.set(0f, 0f, width.toFloat(), bottom)
        bubblePath.reset()
        bubblePath.addRoundRect(bubbleRect, cornerRadius, cornerRadius, Path.Direction.CW)
        if (arrow) {
            val centerX = width / 2f
            bubblePath.moveTo(centerX - arrowWidth / 2, bottom)
            bubblePath.lineTo(centerX, height.toFloat())
            bubblePath.lineTo(centerX + arrowWidth / 2, bottom)
            bubblePath.close()
        }
        // The bubble is drawn first and the text after it, so the text lands on top.
        canvas.drawPath(bubblePath, bubblePaint)
        super.onDraw(canvas)
    }
}
