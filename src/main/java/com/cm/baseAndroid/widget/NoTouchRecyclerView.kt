/*
 * A RecyclerView that ignores every touch, so it can be scrolled only from code.
 */
package com.cm.baseAndroid.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NoTouchRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    /**
     * Returning false drops each event before any child sees it.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return false

    }
}
