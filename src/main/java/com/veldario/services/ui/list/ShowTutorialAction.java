/*
 * Zero-argument action that asks the fragment's ServicesViewModel to show the given
 * CheckupExplanation tutorial by passing it to updateTutorial.
 */
package com.veldario.services.ui.list;

import checkup.explanation.CheckupExplanation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowTutorialAction extends Lambda<Unit> implements Function0<Unit> {

    public final ServicesFragment fragment;

    public final CheckupExplanation tutorialType;

    public ShowTutorialAction(ServicesFragment servicesFragment, CheckupExplanation tutorialType) {
        super(0);
        this.fragment = servicesFragment;
        this.tutorialType = tutorialType;
    }

    @Override
    public Unit invoke() {
        ServicesViewModel viewModel = this.fragment.servicesViewModel;
        // A null servicesViewModel means the fragment has not assigned its view model yet; the
        // call then throws UninitializedPropertyAccessException, so the action must run only after
        // the fragment sets it.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("servicesViewModel");
            throw null;
        }
        CheckupExplanation tutorialDialogType = this.tutorialType;
        Intrinsics.checkNotNullParameter(tutorialDialogType, "tutorialDialogType");
        viewModel.updateTutorial(tutorialDialogType);
        return Unit.INSTANCE;
    }
}
