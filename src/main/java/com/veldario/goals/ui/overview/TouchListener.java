/*
 * Treats its target as a HealthProfileAdapter. When the finger lifts, it calls onPause on the
 * adapter's statusSource if one is set and consumes the event. Every other action goes back to the
 * view's own onTouchEvent, so ordinary presses and scrolling still reach the view.
 */
package com.veldario.goals.ui.overview;

import android.view.MotionEvent;
import android.view.View;

import callbacks.MediaSessionListener;
import healthprofile.ui.list.HealthProfileAdapter;

/**
 * kind selects the target type: any value expects a HealthProfileAdapter (the goal card's touch,
 * once 0, is GoalCardTouchListener now), and a mismatch fails the cast.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            default:
                HealthProfileAdapter healthProfileAdapter = (HealthProfileAdapter) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(healthProfileAdapter, "this$0");
                // Action 1 is MotionEvent.ACTION_UP.
                if (motionEvent.getAction() == 1) {
                    MediaSessionListener mediaSessionListener = healthProfileAdapter.statusSource;
                    if (mediaSessionListener != null) {
                        mediaSessionListener.onPause();
                        return true;
                    }
                } else {
                    return view.onTouchEvent(motionEvent);
                }
                // A lift without a statusSource is also consumed, so the view never gets that
                // ACTION_UP and its own click handling does not run.
                return true;
        }
    }
}
