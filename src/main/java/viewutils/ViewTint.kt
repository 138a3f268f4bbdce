package viewutils

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorInt

/** Tints the view's background with [color]. */
fun View.setTint(@ColorInt color: Int) {
    backgroundTintList = ColorStateList.valueOf(color)
}
