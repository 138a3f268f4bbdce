/*
 * Lets a FrameLayout take a height that follows its width through an "a:b" ratio string from XML,
 * unless ratioDisabled is set.
 */
package com.cm.baseAndroid.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.veldario.veldario.androidui.R

class RatioFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var ratioWidth = 1
    private var ratioHeight = 1
    var ratioDisabled = false

    var layoutWidth = 0
    var layoutHeight = 0

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.RatioFrameLayout,
            0,
            0
        )
        val ratioString = a.getString(R.styleable.RatioMaterialCard_material_card_ratio)
        // The first number is the divisor: "16:9" on a 1600 px width gives 1600 * 9 / 16 = 900 px.
        // A missing or unparsable part becomes 1, and the first number must not be 0.
        ratioHeight = ratioString?.substringBefore(":")?.toIntOrNull() ?: 1
        ratioWidth = ratioString?.substringAfter(":")?.toIntOrNull() ?: 1
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ratioDisabled) super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        else super.onMeasure(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(widthMeasureSpec) * ratioWidth / ratioHeight,
                MeasureSpec.EXACTLY
            )
        )
        // These copy the layout params, which may hold the MATCH_PARENT or WRAP_CONTENT constants
        // rather than pixel sizes.
        layoutWidth = layoutParams.width
        layoutHeight = layoutParams.height
    }
}
