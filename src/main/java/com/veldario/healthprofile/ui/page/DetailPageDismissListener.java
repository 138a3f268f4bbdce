/*
 * Dismiss listener for a detail page dialog. It verifies that the captured fragment and event are
 * non-null, that the fragment's page view model is initialised, and that the event is a
 * ShowBottomSheetEvent.
 */
package com.veldario.healthprofile.ui.page;

import android.content.DialogInterface;

import detailpage.HealthProfileDetailPageEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class DetailPageDismissListener implements DialogInterface.OnDismissListener {
    public final HealthProfileDetailPageFragment fragment;
    public final HealthProfileDetailPageEvent event;

    public DetailPageDismissListener(HealthProfileDetailPageFragment healthProfileDetailPageFragment, HealthProfileDetailPageEvent healthProfileDetailPageEvent) {
        this.fragment = healthProfileDetailPageFragment;
        this.event = healthProfileDetailPageEvent;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        HealthProfileDetailPageFragment healthProfileDetailPageFragment = this.fragment;
        HealthProfileDetailPageEvent healthProfileDetailPageEvent = this.event;
        KProperty<Object>[] delegatedProperties = HealthProfileDetailPageFragment.delegatedProperties;
        // These checks name the captured values of the enclosing lambda and throw if either is
        // null.
        Intrinsics.checkNotNullParameter(healthProfileDetailPageFragment, "this$0");
        Intrinsics.checkNotNullParameter(healthProfileDetailPageEvent, "$event");
        // An unset page view model ends in UninitializedPropertyAccessException; the throw after
        // it is never reached.
        if (healthProfileDetailPageFragment.pageViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageViewModel");
            throw null;
        }
        // Any other event type fails here with ClassCastException.
        HealthProfileDetailPageEvent.ShowBottomSheetEvent bottomSheetEvent = (HealthProfileDetailPageEvent.ShowBottomSheetEvent) healthProfileDetailPageEvent;
    }
}
