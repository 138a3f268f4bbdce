/*
 * Zero-argument callback run from a tutorial dialog. It dismisses the dialog, has the view model
 * disable the tutorial event and clears the fragment's dialogShown flag. For contest explanations
 * it then opens the contest invitation screen. It returns Unit, as a Kotlin Function0 requires.
 */
package com.veldario.veldario.dalnero.ui.activity;

import app.dialog.TutorialDialog;
import app.events.TutorialEvent;
import checkup.explanation.CheckupExplanation;

public final class TutorialDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TutorialDialog dialog;
    public final DalneRoActivityFragment fragment;
    public final TutorialEvent event;

    @Override
    public Object invoke() {
        // Dismissal comes first, so the dialog closes even if the view model check below then
        // throws.
        this.dialog.dismiss();
        DalneRoActivityViewModel dalneRoActivityViewModel = this.fragment.dalneRoActivityViewModel;
        if (dalneRoActivityViewModel != null) {
            CheckupExplanation tutorialDialog = ((TutorialEvent.ShowContestTutorialEvent) this.event).tutorialDialogType;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tutorialDialog, "tutorialDialog");
            dalneRoActivityViewModel.disableTutorial((TutorialEvent.ShowContestTutorialEvent) this.event);
            DalneRoActivityFragment dalneRoActivityFragment = this.fragment;
            dalneRoActivityFragment.dialogShown = false;
            // Only a ContestExplanation navigates, using the contest id of its list item; any
            // other tutorial type just closes.
            if (((TutorialEvent.ShowContestTutorialEvent) this.event).tutorialDialogType instanceof CheckupExplanation.ContestExplanation) {
                dalneRoActivityFragment.getDalneRoNavigator().navigateToContestInvitation(((CheckupExplanation.ContestExplanation) ((TutorialEvent.ShowContestTutorialEvent) this.event).tutorialDialogType).getContestListItem().contestId);
            }
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dalneRoActivityViewModel");
        throw null;
    }

    public TutorialDialogAction(TutorialDialog tutorialDialog, DalneRoActivityFragment dalneRoActivityFragment, TutorialEvent tutorialEvent) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.dialog = tutorialDialog;
        this.fragment = dalneRoActivityFragment;
        this.event = tutorialEvent;
    }
}
