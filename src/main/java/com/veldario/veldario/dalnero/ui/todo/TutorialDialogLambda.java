/*
 * Action run from a tutorial dialog. It dismisses the dialog, routes by the kind of
 * CheckupExplanation it was built with, then passes that explanation to the to-do view model's
 * dismissTutorial with its set displayed dialog use case. An Overview passes the questionnaire
 * action id to v_2.d, a CheckupIntro opens the checkup import and a ReferencedExplanation opens
 * goals. Any other explanation navigates nowhere but is still passed on.
 */
package com.veldario.veldario.dalnero.ui.todo;

import com.google.android.exoplayer2.ui.v_2;
import com.veldario.veldario.androidui.R;

import app.dialog.TutorialDialog;

import checkup.explanation.CheckupExplanation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navigation.BaseNavigator;

public final class TutorialDialogLambda extends Lambda implements Function0 {
    public final CheckupExplanation $explanation;
    public final TutorialDialog $tutorialDialog;
    public final DalneRoTodoFragment this$0;

    public TutorialDialogLambda(TutorialDialog tutorialDialog, CheckupExplanation checkupExplanation, DalneRoTodoFragment dalneRoTodoFragment) {
        super(0);
        this.$tutorialDialog = tutorialDialog;
        this.$explanation = checkupExplanation;
        this.this$0 = dalneRoTodoFragment;
    }

    @Override
    public Object invoke() {
        this.$tutorialDialog.dismiss();
        CheckupExplanation checkupExplanation = this.$explanation;
        if (checkupExplanation instanceof CheckupExplanation.Overview) {
            v_2.d(R.id.action_reward_system_todo_fragment_to_questionnaire, this.this$0.getDalneRoNavigator(), null, 2, null);
        } else if (checkupExplanation instanceof CheckupExplanation.CheckupIntro) {
            // The checkup id comes from the CheckupIntro itself rather than from a to-do task.
            BaseNavigator.navigate(this.this$0.getDalneRoNavigator(), new DalneRoTodoFragmentDirections.ActionDalneRoTodoFragmentToCheckupImport(((CheckupExplanation.CheckupIntro) this.$explanation).getCheckupId()), null, 2, null);
        } else if (checkupExplanation instanceof CheckupExplanation.ReferencedExplanation) {
            this.this$0.getDalneRoNavigator().navigateToGoals();
        } else {
            boolean isOfferExplanation = checkupExplanation instanceof CheckupExplanation.OfferExplanation;
        }
        // The view model is read after navigation, so if it was never set, the exception comes
        // after the navigator has already been called.
        DalneRoTodoViewModel dalneRoTodoViewModel = this.this$0.dalneRoTodoViewModel;
        if (dalneRoTodoViewModel != null) {
            CheckupExplanation tutorialDialog = this.$explanation;
            Intrinsics.checkNotNullParameter(tutorialDialog, "tutorialDialog");
            dalneRoTodoViewModel.dismissTutorial(dalneRoTodoViewModel.setDisplayedDialogUseCase, tutorialDialog);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dalneRoTodoViewModel");
        throw null;
    }
}
