package v4

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import com.veldario.core.ui.util.DialogUtils

/** Opens a bottom-sheet dialog fully expanded. */
fun Dialog.expandBottomSheet() {
    DialogUtils.setupBottomSheet(this)
}

/** Sets the given margins of the view's layout params; the margins not given stay as they are. */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    layoutParams = params
}

/** Tints the image with the colour resource [colorRes]. */
fun android.widget.ImageView.setTintColor(@androidx.annotation.ColorRes colorRes: Int) {
    imageTintList = android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, colorRes))
}

/**
 * Tints the view's background with [color]. With [keepTint] set, a view that has a tint already
 * keeps it.
 */
fun View.backgroundTint(keepTint: Boolean, color: Int) {
    if (keepTint && backgroundTintList != null) return
    backgroundTintList = android.content.res.ColorStateList.valueOf(color)
}

/** Sets the given paddings of the view; the paddings not given stay as they are. */
fun View.setPadding(left: Int = paddingLeft, top: Int = paddingTop, right: Int = paddingRight, bottom: Int = paddingBottom) {
    setPadding(left, top, right, bottom)
}
