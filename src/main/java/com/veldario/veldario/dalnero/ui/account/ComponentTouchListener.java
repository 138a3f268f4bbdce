/*
 * Touch listener bound to one GPComponent: when a touch on the view ends, it opens that
 * component's account page through the fragment's navigator. Every other touch action is handed to
 * the view's own onTouchEvent.
 */
package com.veldario.veldario.dalnero.ui.account;

import android.view.MotionEvent;
import android.view.View;

import app.model.GPComponent;

public final class ComponentTouchListener implements View.OnTouchListener {
    public final AccountFragment fragment;
    public final GPComponent component;

    public ComponentTouchListener(AccountFragment accountFragment, GPComponent gPComponent) {
        this.fragment = accountFragment;
        this.component = gPComponent;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // 1 is MotionEvent.ACTION_UP
        if(motionEvent.getAction() != 1) {
            return view.onTouchEvent(motionEvent);
        }
        this.fragment.getDalneRoNavigator().navigateToAccount(this.component.navigationPageId);
        return true;
    }
}
