package com.veldario.veldario.challenges.ui.registration;

import android.view.View;

import com.veldario.veldario.core.widgets.widget.doublebuttonbottomview.DoubleButtonBottomView;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

import gu.l_2;
import p4.c_2;
import zt.a_2;

/**
 * Forwards a click to the wrapped callback. The clicked view is never read, and the index picks
 * which of three branches runs.
 */
public final class RegistrationClickListener implements View.OnClickListener {

    public final int index;
    public final a_2 listener;

    /**
     * The argument order is listener then index, while the fields are assigned the other way
     * round.
     */
    public RegistrationClickListener(a_2 listener, int index) {
        this.index = index;
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        // One listener class serves several views; index tells which callback it wraps.
        switch (this.index) {
            case 0: {
                a_2 listener = this.listener;
                l_2<Object>[] properties = ChallengeRegistrationFragment2.delegatedProperties;
                c_2.h(listener, "$selectImageClickListener");
                listener.h();
                return;
            }
            case 1: {
                a_2 listener = this.listener;
                int defaultStyleRes = DoubleButtonBottomView.DEFAULT_STYLE_RES;
                c_2.h(listener, "$onLeftButtonClicked");
                listener.h();
                return;
            }
            // Any index other than 0 and 1 ends up here, so an unexpected index still invokes the
            // listener instead of doing nothing.
            default: {
                a_2 listener = this.listener;
                int defaultStartIcon = SelectionCard.DEFAULT_START_ICON;
                c_2.h(listener, "$onStartIconClicked");
                listener.h();
                return;
            }
        }
    }
}
