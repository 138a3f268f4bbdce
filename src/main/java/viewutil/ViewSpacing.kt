package viewutil

import android.view.View
import android.view.ViewGroup

/** Sets the view's top margin (the spacing above it), when its layout parameters have margins. */
fun View.updateSpacing(top: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = top
    layoutParams = params
}
