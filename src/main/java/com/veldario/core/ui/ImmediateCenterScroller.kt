package com.veldario.core.ui

import android.content.Context
import android.util.DisplayMetrics

/** Brings the target item to the middle of the list at once (a scroll too fast to be seen). */
class ImmediateCenterScroller(context: Context) : SmoothCenterScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 0.01f / displayMetrics.densityDpi
}
