/*
 * Click listener for the to-do fragment whose target depends on classId. With 0 it opens the
 * weekly points overview through the fragment's navigator, and with any other value it opens my
 * hearts.
 */
package com.veldario.veldario.dalnero.ui.todo;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ReverseClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick, fixed by the constructor.
     */
    public final int classId;
    public final DalneRoTodoFragment this$0;

    public ReverseClickListener(DalneRoTodoFragment dalneRoTodoFragment, int i) {
        this.classId = i;
        this.this$0 = dalneRoTodoFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                DalneRoTodoFragment dalneRoTodoFragment = this.this$0;
                KProperty<Object>[] kPropertyArr = DalneRoTodoFragment.delegatedProperties;
                // Fails with an exception before navigating if the captured fragment is null.
                Intrinsics.checkNotNullParameter(dalneRoTodoFragment, "this$0");
                dalneRoTodoFragment.getDalneRoNavigator().navigateToWeeklyPointsOverview();
                return;
            default:
                DalneRoTodoFragment dalneRoTodoFragment2 = this.this$0;
                KProperty<Object>[] kPropertyArr2 = DalneRoTodoFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(dalneRoTodoFragment2, "this$0");
                // Taken for every classId except 0.
                dalneRoTodoFragment2.getDalneRoNavigator().navigateToMyHearts();
                return;
        }
    }
}
