/*
 * Dismisses the tutorial bottom sheet and then navigates from the goals overview, depending on
 * which CheckupExplanation variant was captured when this zero-argument Kotlin function was built.
 * For EmptyOverview it goes to the questionnaire through a plain action id. For
 * QuestionExplanation it builds a QuestionnaireBundle from the question group and a freshly
 * generated UUID, then passes it through generated directions. Any variant other than the three
 * checked only dismisses the sheet, and the normal return value is Unit.
 */
package com.veldario.goals.ui.overview;

import androidx.navigation.ActionOnlyNavDirections;

import com.veldario.navigation.questionnaire.QuestionnaireBundle;

import java.util.Objects;

import app.core.constants.StartConstants;
import app.dialog.TutorialDialog;
import checkup.explanation.CheckupExplanation;
import app.navigation.BaseNavigator;
import app.navigation.FragmentNavigator;

public final class DialogDismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TutorialDialog bottomSheet;
    public final CheckupExplanation dialog;
    public final GoalsOverviewFragment fragment;

    public DialogDismissAction(TutorialDialog tutorialDialog, CheckupExplanation checkupExplanation, GoalsOverviewFragment goalsOverviewFragment) {
        // Passing 0 tells the Kotlin Lambda base class that this function takes no arguments,
        // which matches Function0.
        super(0);
        this.bottomSheet = tutorialDialog;
        this.dialog = checkupExplanation;
        this.fragment = goalsOverviewFragment;
    }

    @Override
    public Object invoke() {
        // The sheet is dismissed before any type check, so it closes whichever branch runs, even
        // when no navigation follows.
        this.bottomSheet.dismiss();
        if (this.dialog instanceof CheckupExplanation.EmptyClosing) {
            this.fragment.getGoalsNavigator();
            Objects.requireNonNull((CheckupExplanation.EmptyClosing) this.dialog);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "checkupId");
            throw null;
        } else if (this.dialog instanceof CheckupExplanation.EmptyOverview) {
            BaseNavigator fragmentNavigator = this.fragment.getGoalsNavigator();
            // Both navigation calls pass the same trailing arguments (null, 2, null) to the static
            // navigate; keep them unchanged when editing either call.
            BaseNavigator.navigate(fragmentNavigator, new ActionOnlyNavDirections(com.veldario.veldario.androidui.R.id.action_goals_to_questionnaire), null, 2, null);
        } else if (this.dialog instanceof CheckupExplanation.QuestionExplanation) {
            BaseNavigator goalsNavigator = this.fragment.getGoalsNavigator();
            String questionGroup = ((CheckupExplanation.QuestionExplanation) this.dialog).getQuestionGroup();
            BaseNavigator fragmentNavigator2 = goalsNavigator;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(questionGroup, "questionGroup");
            // A new random UUID string is created on every invocation, so each launch gets its own
            // identifier; the empty string and true are fixed values for the bundle's last two
            // fields.
            QuestionnaireBundle questionnaireBundle = new QuestionnaireBundle(questionGroup, java.util.UUID.randomUUID().toString(), "", true);
            BaseNavigator.navigate(fragmentNavigator2, new GoalsOverviewFragmentDirections.ActionGoalsToQuestionnaireFragment(questionnaireBundle), null, 2, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
