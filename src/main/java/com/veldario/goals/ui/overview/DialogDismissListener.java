/*
 * A dialog dismiss listener shared by two screens, where kind chooses how the stored fragment is
 * read. Kind 0 treats it as the goals overview: it posts a DialogContentChange event carrying the
 * explanation and then calls validateGoalTutorial. Any other kind treats it as the health-profile
 * overview page and reports the explanation through onExplanationSeen. Both paths read a
 * late-initialised view-model field and throw if it is still unset, so the dialog must not be
 * dismissed before the fragment has its view model.
 */
package com.veldario.goals.ui.overview;

import android.content.DialogInterface;

import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2;
import com.veldario.healthprofile.ui.overviewpage.HealthProfileOverviewPageFragment;
import com.veldario.healthprofile.ui.overviewpage.HealthProfileOverviewViewModel;

import checkup.explanation.CheckupExplanation;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    /**
     * This field is typed as Object because it holds either fragment type; the constructor accepts
     * their shared base class, and onDismiss casts according to kind.
     */
    public final Object fragment;
    public final CheckupExplanation dialog;

    public DialogDismissListener(MvBottomNavigationVisibilityHandlingFragment2 mvBottomNavigationVisibilityHandlingFragment2, CheckupExplanation checkupExplanation, int kind) {
        this.kind = kind;
        this.fragment = mvBottomNavigationVisibilityHandlingFragment2;
        this.dialog = checkupExplanation;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // If kind does not match the fragment's real class, the cast in that branch fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                GoalsOverviewFragment goalsOverviewFragment = (GoalsOverviewFragment) this.fragment;
                CheckupExplanation checkupExplanation = this.dialog;
                GoalsOverviewFragment.Companion companion = GoalsOverviewFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalsOverviewFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkupExplanation, "$dialog");
                GoalsOverviewViewModel goalsOverviewViewModel = goalsOverviewFragment.goalsOverviewViewModel;
                if (goalsOverviewViewModel != null) {
                    // The event is posted before validateGoalTutorial is called; keep this order
                    // if either call moves.
                    goalsOverviewViewModel.post(new GoalsOverviewUiEvent.DialogContentChange(checkupExplanation));
                    goalsOverviewViewModel.validateGoalTutorial();
                    return;
                } else {
                    // throwUninitializedPropertyAccessException always throws, so the following
                    // throw null exists only for Java flow analysis and never runs.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goalsOverviewViewModel");
                    throw null;
                }
            default:
                HealthProfileOverviewPageFragment healthProfileOverviewPageFragment = (HealthProfileOverviewPageFragment) this.fragment;
                CheckupExplanation checkupExplanation2 = this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(healthProfileOverviewPageFragment, "this$0");
                HealthProfileOverviewViewModel healthProfileOverviewViewModel = healthProfileOverviewPageFragment.healthProfileOverviewViewModel;
                if (healthProfileOverviewViewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("healthProfileOverviewViewModel");
                    throw null;
                }
                // In this branch the explanation is null-checked only after the view-model check,
                // so a missing view model is the error reported first.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkupExplanation2, "tutorialDialog");
                healthProfileOverviewViewModel.onExplanationSeen(checkupExplanation2);
                return;
        }
    }
}
