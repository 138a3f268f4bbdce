package app.contest.image

import com.veldario.core.ui.coil.CoilExtensions
import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop

/** Loads the image at url into the header image view (which takes its background from the image); a failed load leaves it as it is. */
fun ImageViewWithStatusBarHeightTop.bindUrlImage(url: String?) {
    CoilExtensions.loadBitmap(url, context, {}) { applyBitmap(it) }
}
