/*
 * Gives a VideoView a height derived from its width and the video_ratio attribute, so the view
 * keeps that shape whatever height the parent offers.
 */
package com.cm.baseAndroid.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView
import com.veldario.veldario.androidui.R

class RatioVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : VideoView(context, attrs, defStyle) {

    private var ratioWidth = 1
    private var ratioHeight = 1

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.RatioVideoView,
            0,
            0
        )
        val ratioString = a.getString(R.styleable.RatioVideoView_video_ratio)
        ratioHeight = ratioString?.substringBefore(":")?.toIntOrNull() ?: 1
        // "16:9" on a 1080 px width yields 1080 * 9 / 16 = 607 px after integer division.
        ratioWidth = ratioString?.substringAfter(":")?.toIntOrNull() ?: 1
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // The parent's height spec is dropped entirely.
        super.onMeasure(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(widthMeasureSpec) * ratioWidth / ratioHeight,
                MeasureSpec.EXACTLY
            )
        )
    }
}
