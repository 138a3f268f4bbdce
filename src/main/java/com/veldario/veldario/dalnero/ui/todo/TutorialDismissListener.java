/*
 * Dismiss listener that passes the captured tutorial explanation, together with the view model's
 * set displayed dialog use case, to the to-do view model's dismissTutorial. Unlike
 * TutorialDialogLambda, it navigates nowhere and runs for any dismissal of its dialog.
 */
package com.veldario.veldario.dalnero.ui.todo;

import android.content.DialogInterface;

import checkup.explanation.CheckupExplanation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TutorialDismissListener implements DialogInterface.OnDismissListener {
    public final CheckupExplanation $displayTutorialDialog;
    public final DalneRoTodoFragment this$0;

    public TutorialDismissListener(DalneRoTodoFragment dalneRoTodoFragment, CheckupExplanation checkupExplanation) {
        this.this$0 = dalneRoTodoFragment;
        this.$displayTutorialDialog = checkupExplanation;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DalneRoTodoFragment dalneRoTodoFragment = this.this$0;
        CheckupExplanation checkupExplanation = this.$displayTutorialDialog;
        KProperty<Object>[] kPropertyArr = DalneRoTodoFragment.delegatedProperties;
        // Both captured values are checked first, so a null fragment or explanation fails here
        // rather than inside the view model.
        Intrinsics.checkNotNullParameter(dalneRoTodoFragment, "this$0");
        Intrinsics.checkNotNullParameter(checkupExplanation, "$displayTutorialDialog");
        DalneRoTodoViewModel dalneRoTodoViewModel = dalneRoTodoFragment.dalneRoTodoViewModel;
        if (dalneRoTodoViewModel != null) {
            dalneRoTodoViewModel.dismissTutorial(dalneRoTodoViewModel.setDisplayedDialogUseCase, checkupExplanation);
        } else {
            // Reached only when the fragment's view model was never set; the helper throws, so the
            // throw null below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("dalneRoTodoViewModel");
            throw null;
        }
    }
}
