package view

import android.content.res.ColorStateList
import android.util.TypedValue
import android.widget.ImageView
import androidx.annotation.AttrRes

/** Tints the image with the colour that the theme gives [colorAttr] (e.g. colorAccent). */
fun ImageView.tintImage(@AttrRes colorAttr: Int) {
    val value = TypedValue()
    if (context.theme.resolveAttribute(colorAttr, value, true)) {
        imageTintList = if (value.resourceId != 0) {
            ColorStateList.valueOf(context.getColor(value.resourceId))
        } else {
            ColorStateList.valueOf(value.data)
        }
    }
}
