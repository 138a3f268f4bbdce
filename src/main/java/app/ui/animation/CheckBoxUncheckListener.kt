/*
 * Animator update listener that stores each animated Float as the checkbox's check progress and
 * recolors the checkbox before requesting a redraw.
 */
package app.ui.animation

import android.animation.ValueAnimator

import com.veldario.veldario.core.widgets.widget.checkbox.SmoothCheckBox

class CheckBoxUncheckListener(val checkBox: SmoothCheckBox) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        checkBox.checkProgress = animation.animatedValue as Float

        // The fraction is inverted, so a check progress of 0.25 passes 0.75 to evaluateColor,
        // between the start and checked colors.
        checkBox.currentColor = SmoothCheckBox.evaluateColor(
            checkBox.startColor,
            checkBox.checkedColor,
            1 - checkBox.checkProgress
        )

        checkBox.postInvalidate()
    }
}
