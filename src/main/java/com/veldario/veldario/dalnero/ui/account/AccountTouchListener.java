/*
 * Touch listener that logs out through the fragment's navigator when a touch on the view ends, and
 * hands every other touch action to the view's own onTouchEvent.
 */
package com.veldario.veldario.dalnero.ui.account;

import android.view.MotionEvent;
import android.view.View;

public final class AccountTouchListener implements View.OnTouchListener {
    public final AccountFragment fragment;

    public AccountTouchListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // 1 is MotionEvent.ACTION_UP
        if(motionEvent.getAction() != 1) {
            return view.onTouchEvent(motionEvent);
        }
        this.fragment.getDalneRoNavigator().logOut();
        // Consuming the release stops the view's normal click handling from running.
        return true;
    }
}
