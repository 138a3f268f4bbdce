package app.challenge.state

import android.animation.ValueAnimator
import android.view.View

/*
* Applies the animated alpha to the view and hides it once a hide animation has finished
*/
internal class AnimateVisibleListener(val view: View, val visible: Boolean) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator) {
    val value = animation.getAnimatedValue()
    // The animator must produce Float values, or this cast throws.
    view.setAlpha(value as Float)
    // Hides only on the final frame of a hide animation, so the view stays laid out while fading.
    if (!visible && animation.animatedFraction == 1f) view.setVisibility(View.GONE)
    view.invalidate()
  }
}
