/*
 * Blocks swiping on a ViewPager. While noScroll is true, both touch hooks return false before
 * ViewPager's own handling runs, so pages change only from code.
 */
package com.cm.baseAndroid

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    private var noScroll = true

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return !noScroll && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return !noScroll && super.onTouchEvent(event)
    }

}
