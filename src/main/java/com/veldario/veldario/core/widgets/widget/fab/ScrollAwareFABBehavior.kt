/*
 * A CoordinatorLayout behavior that hides the floating action button while content scrolls down
 * and shows it again otherwise, and it handles purely vertical nested scrolls only.
 */
package com.veldario.veldario.core.widgets.widget.fab

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.ui.fab.FabHideListener

class ScrollAwareFABBehavior : FloatingActionButton.Behavior() {
    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout, fab: FloatingActionButton,
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        type: Int, consumed: IntArray
    ) {
        // Reports all leftover scroll distance on both axes as consumed, adding it to whatever
        // earlier handlers already wrote into the array.
        consumed[0] += dxUnconsumed
        consumed[1] += dyUnconsumed

        // A positive dyConsumed means the content moved downward. Zero falls into the show branch,
        // so a scroll pass that moves nothing brings a hidden button back.
        if (dyConsumed > 0 && fab.visibility == View.VISIBLE) {
            //fab is currently visible - hide
            fab.hide(FabHideListener())
        } else if (dyConsumed <= 0 && fab.visibility != View.VISIBLE) {
            //fab is currently hidden - show
            fab.show()
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton, directTargetChild: View, target: View, nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        // This is an exact equality test: axes that include horizontal as well as vertical return
        // false, and then no nested-scroll callbacks follow.
        return nestedScrollAxes == View.SCROLL_AXIS_VERTICAL
    }
}
