/*
 * A dismiss listener for a tutorial dialog: on any dismissal it marks that explanation as
 * displayed through the category fragment's view model. This is the same call that
 * ShowTutorialDialogAction makes.
 */
package com.veldario.offers.ui.offercategory;

import android.content.DialogInterface;

import checkup.explanation.CheckupExplanation;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialDismissListener implements DialogInterface.OnDismissListener {
    public final OfferCategoryFragment fragment;
    public final CheckupExplanation tutorialDialogType;

    public TutorialDismissListener(OfferCategoryFragment offerCategoryFragment, CheckupExplanation tutorialDialogType) {
        this.fragment = offerCategoryFragment;
        this.tutorialDialogType = tutorialDialogType;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        OfferCategoryFragment fragment = this.fragment;
        CheckupExplanation tutorialDialogType = this.tutorialDialogType;
        // The view model is read at dismiss time, not at construction, so the listener can be
        // built before the view model is set. If it is still unset here, the call throws.
        OfferCategoriesViewModel viewModel = fragment.offersViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offersViewModel");
            throw null;
        }
        Intrinsics.checkNotNullParameter(tutorialDialogType, "tutorialDialogType");
        viewModel.markDisplayed(viewModel.setDisplayedUseCase, tutorialDialogType);
    }
}
