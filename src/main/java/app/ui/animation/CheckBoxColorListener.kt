/*
 * Animator update listener that stores each animated Float as the checkbox's check progress,
 * recomputes its current color from the checked and unchecked colors at that progress, and then
 * requests a redraw.
 */
package app.ui.animation

import android.animation.ValueAnimator

import com.veldario.veldario.core.widgets.widget.checkbox.SmoothCheckBox

class CheckBoxColorListener(val checkBox: SmoothCheckBox) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        checkBox.checkProgress = animation.animatedValue as Float
        val progress = checkBox.checkProgress
        checkBox.currentColor = SmoothCheckBox.evaluateColor(
            checkBox.checkedColor,
            checkBox.uncheckedColor,
            progress
        )
        checkBox.postInvalidate()
    }
}
