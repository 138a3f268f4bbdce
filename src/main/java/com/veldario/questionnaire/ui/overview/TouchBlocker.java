/*
 * Swallows touches on any view it is attached to: the single shared instance returns true, so each
 * event counts as handled and is not passed further.
 */
package com.veldario.questionnaire.ui.overview;

import android.view.MotionEvent;
import android.view.View;


public final class TouchBlocker implements View.OnTouchListener {
    public static final TouchBlocker INSTANCE = new TouchBlocker();

    // Consumes every touch event
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
