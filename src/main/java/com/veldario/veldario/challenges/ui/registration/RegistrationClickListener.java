/*
 * Adapts a zero-argument Kotlin function to an Android click listener. One class is shared by the
 * registration image selector, the left button of a double-button bar and the start icon of a
 * selection card.
 */
package com.veldario.veldario.challenges.ui.registration;

import android.view.View;

import com.veldario.veldario.core.widgets.widget.doublebuttonbottomview.DoubleButtonBottomView;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class RegistrationClickListener implements View.OnClickListener {

    /**
     * 0 selects the image selector branch, 1 the left button branch, and any other value the start
     * icon branch; every branch ends by calling listener.
     */
    public final int index;
    public final Function0 listener;

    /**
     * The listener is not checked here; a null one fails the Kotlin null check inside onClick, at
     * click time.
     */
    public RegistrationClickListener(Function0 listener, int index) {
        this.index = index;
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        // One listener class serves several views; index tells which callback it wraps.
        switch (this.index) {
            case 0: {
                Function0 listener = this.listener;
                KProperty<Object>[] properties = ChallengeRegistrationFragment2.delegatedProperties;
                Intrinsics.checkNotNullParameter(listener, "$selectImageClickListener");
                listener.invoke();
                return;
            }
            case 1: {
                Function0 listener = this.listener;
                // The branches differ only in the parameter name passed to the null check; each
                // one then calls the same wrapped function.
                int defaultStyleRes = DoubleButtonBottomView.DEFAULT_STYLE_RES;
                Intrinsics.checkNotNullParameter(listener, "$onLeftButtonClicked");
                listener.invoke();
                return;
            }
            default: {
                Function0 listener = this.listener;
                int defaultStartIcon = SelectionCard.DEFAULT_START_ICON;
                Intrinsics.checkNotNullParameter(listener, "$onStartIconClicked");
                listener.invoke();
                return;
            }
        }
    }
}
