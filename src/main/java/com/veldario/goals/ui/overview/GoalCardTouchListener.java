/*
 * Turns a finger lift on the touched view into a click on the binding's card, which shows as
 * pressed only for that click.
 */
package com.veldario.goals.ui.overview;

import android.view.MotionEvent;
import android.view.View;

import app.databinding4.GoalDiscoverBindingBase;

/**
 * Touch handler of a goal overview card (moved out of the R8-merged TouchListener, its case 0).
 */
public final class GoalCardTouchListener implements View.OnTouchListener {
    public final GoalDiscoverBindingBase binding;

    public GoalCardTouchListener(GoalDiscoverBindingBase binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GoalDiscoverBindingBase goalDiscoverBindingBase = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalDiscoverBindingBase, "$binding");
        // Action 1 is MotionEvent.ACTION_UP; down and move events do nothing but are still
        // consumed.
        if (motionEvent.getAction() == 1) {
            goalDiscoverBindingBase.card.setPressed(true);
            goalDiscoverBindingBase.card.performClick();
            goalDiscoverBindingBase.card.setPressed(false);
        }
        // Consuming every event keeps the touched view's own click and scroll handling from ever
        // seeing them.
        return true;
    }
}
