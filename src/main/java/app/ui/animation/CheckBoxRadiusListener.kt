/*
 * Animator update listener that copies each animated Float into the checkbox's progress and
 * schedules a redraw; a value that is not a Float throws ClassCastException.
 */
package app.ui.animation

import android.animation.ValueAnimator

import com.veldario.veldario.core.widgets.widget.checkbox.SmoothCheckBox

class CheckBoxRadiusListener(val checkBox: SmoothCheckBox) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        checkBox.progress = animation.animatedValue as Float
        checkBox.postInvalidate()
    }
}
