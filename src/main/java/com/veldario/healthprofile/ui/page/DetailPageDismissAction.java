/*
 * Callback for a tutorial dialog on the detail page. It closes the dialog, then checks that the
 * fragment's page view model is set and that the stored event is a non-null ShowBottomSheetEvent.
 */
package com.veldario.healthprofile.ui.page;

import app.dialog.TutorialDialog;

import detailpage.HealthProfileDetailPageEvent;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class DetailPageDismissAction extends Lambda implements Function0 {
    public final TutorialDialog dialog;
    public final HealthProfileDetailPageFragment fragment;
    public final HealthProfileDetailPageEvent event;

    public DetailPageDismissAction(TutorialDialog tutorialDialog, HealthProfileDetailPageFragment healthProfileDetailPageFragment, HealthProfileDetailPageEvent healthProfileDetailPageEvent) {
        super(0);
        this.dialog = tutorialDialog;
        this.fragment = healthProfileDetailPageFragment;
        this.event = healthProfileDetailPageEvent;
    }

    @Override
    public final Object invoke() {
        // Dismissal comes first, so the dialog is closed even when a check below throws.
        this.dialog.dismiss();
        if (this.fragment.pageViewModel != null) {
            // The cast throws ClassCastException for any other event type.
            Objects.requireNonNull((HealthProfileDetailPageEvent.ShowBottomSheetEvent) this.event);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pageViewModel");
        throw null;
    }
}
