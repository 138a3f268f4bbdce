package com.veldario.healthprofile.ui.checkupimport.overview;

import android.view.MotionEvent;

import android.view.View;


/**
 * Stateless, so one INSTANCE can be attached to any number of views.
 */
public final class CheckupImportOverviewTouchListener implements View.OnTouchListener {
    public static final CheckupImportOverviewTouchListener INSTANCE = new CheckupImportOverviewTouchListener();

    // Consumes every touch so it does not reach the views below.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
