package challengestate

import android.view.View
import app.challenge.state.ViewAnimations

/** Shows the view, or hides it (GONE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Sets the view's height in pixels. */
fun View.setHeight(height: Int) {
    layoutParams = layoutParams.also { it.height = height }
}

/** Animates the view's bottom margin to the given pixels. */
fun View.animateBottomMargin(margin: Int) = ViewAnimations.animateBottomMargin(this, margin)
