/*
 * A zero-argument Kotlin function that, when invoked, marks the given explanation as displayed
 * through the category fragment's view model, then returns Unit. It reads offersViewModel at call
 * time, so the fragment must have set it by then.
 */
package com.veldario.offers.ui.offercategory;

import checkup.explanation.CheckupExplanation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowTutorialDialogAction extends Lambda implements Function0 {
    public final OfferCategoryFragment fragment;

    public ShowTutorialDialogAction(OfferCategoryFragment offerCategoryFragment, CheckupExplanation tutorialDialogType) {
        super(0);
        this.fragment = offerCategoryFragment;
        this.tutorialDialogType = tutorialDialogType;
    }

    public final CheckupExplanation tutorialDialogType;

    @Override
    public Object invoke() {
        OfferCategoriesViewModel viewModel = this.fragment.offersViewModel;
        if (viewModel == null) {
            // An unset offersViewModel throws Kotlin's uninitialized-property exception, so the
            // throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("offersViewModel");
            throw null;
        }
        CheckupExplanation tutorialDialogType = this.tutorialDialogType;
        Intrinsics.checkNotNullParameter(tutorialDialogType, "tutorialDialogType");
        viewModel.markDisplayed(viewModel.setDisplayedUseCase, tutorialDialogType);
        return Unit.INSTANCE;
    }
}
