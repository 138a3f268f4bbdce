/*
 * Sizes an image view so its height is its width times a ratio from the image_ratio attribute,
 * ignoring whatever height the parent asks for.
 */
package com.cm.baseAndroid.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.veldario.veldario.androidui.R

class RatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private var ratioWidth = 1
    private var ratioHeight = 1

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.RatioImageView,
            0,
            0
        )
        val ratioString = a.getString(R.styleable.RatioImageView_image_ratio)
        // With no colon, both parts are the whole string, so "2" gives a square; the first number
        // is the divisor.
        ratioHeight = ratioString?.substringBefore(":")?.toIntOrNull() ?: 1
        ratioWidth = ratioString?.substringAfter(":")?.toIntOrNull() ?: 1
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Integer division rounds down, so 1000 * 3 / 4 gives 750.
        super.onMeasure(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(widthMeasureSpec) * ratioWidth / ratioHeight,
                MeasureSpec.EXACTLY
            )
        )
    }
}
