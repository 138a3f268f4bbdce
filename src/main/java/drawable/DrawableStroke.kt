@file:JvmName("StrokeUtils")

package drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * Draws a [width] pixel ring of [color] around a shape background; backgrounds that are no shape
 * drawable are left as they are.
 */
@JvmName("applyStroke")
fun Drawable.setStroke(color: Int, width: Int) {
    (mutate() as? GradientDrawable)?.setStroke(width, color)
}
