package com.veldario.core.ui

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Scrolls a list smoothly until the target item sits in the middle of the list. */
open class SmoothCenterScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
        (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
}
