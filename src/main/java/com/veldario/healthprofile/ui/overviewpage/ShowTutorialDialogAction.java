/*
 * Callback that marks a checkup explanation as seen by forwarding it to the overview page
 * fragment's view model.
 */
package com.veldario.healthprofile.ui.overviewpage;

import checkup.explanation.CheckupExplanation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ShowTutorialDialogAction extends Lambda implements Function0 {
    public final HealthProfileOverviewPageFragment fragment;
    public final CheckupExplanation tutorialDialog;

    public ShowTutorialDialogAction(HealthProfileOverviewPageFragment healthProfileOverviewPageFragment, CheckupExplanation checkupExplanation) {
        super(0);
        this.fragment = healthProfileOverviewPageFragment;
        this.tutorialDialog = checkupExplanation;
    }

    @Override
    public final Object invoke() {
        // The view model is read when the callback runs, not when it is built, so the fragment
        // must have set it by then. Otherwise an UninitializedPropertyAccessException is thrown
        // and the following throw is never reached.
        HealthProfileOverviewViewModel viewModel = this.fragment.healthProfileOverviewViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("healthProfileOverviewViewModel");
            throw null;
        }
        CheckupExplanation checkupExplanation = this.tutorialDialog;
        Intrinsics.checkNotNullParameter(checkupExplanation, "tutorialDialog");
        viewModel.onExplanationSeen(checkupExplanation);
        return Unit.INSTANCE;
    }
}
