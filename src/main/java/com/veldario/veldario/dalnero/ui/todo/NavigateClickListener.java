/*
 * Click listener for the to-do fragment with two targets chosen by classId. With 0 it opens the
 * weekly points overview; with any other value it navigates to the service destination through an
 * action-only direction.
 */
package com.veldario.veldario.dalnero.ui.todo;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.veldario.veldario.androidui.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.navigation.BaseNavigator;

public final class NavigateClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick, fixed by the constructor.
     */
    public final int classId;
    public final DalneRoTodoFragment this$0;

    public NavigateClickListener(DalneRoTodoFragment dalneRoTodoFragment, int i) {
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
                // ActionOnlyNavDirections carries only the action id, so the service destination
                // receives an empty argument bundle.
                BaseNavigator.navigate(dalneRoTodoFragment2.getDalneRoNavigator(), new ActionOnlyNavDirections(R.id.action_reward_system_todo_fragment_to_service), null, 2, null);
                return;
        }
    }
}
