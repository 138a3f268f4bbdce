package com.veldario.veldario.dalnero.ui.todo;

import androidx.lifecycle.ViewModelKt;

import com.google.android.exoplayer2.ui.v_2;
import com.veldario.veldario.androidui.R;
import com.veldario.navigation.healthprofile.HealthProfileOverviewPageBundle;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

import app.navigation.BaseNavigator;
import app.navigation.DalneRoNavigator;

import app.rewards.DalneRoUITask;

import achievements.PostRewardTaskUseCase;

public final class DalneRoTodoNavigator implements TodoCallback {
    public final DalneRoTodoFragment this$0;

    public DalneRoTodoNavigator(DalneRoTodoFragment dalneRoTodoFragment) {
        this.this$0 = dalneRoTodoFragment;
    }

    @Override
    public void onItemChanged(DalneRoUITask dalneRoUITask) {
        boolean opensGoals;
        int taskId = dalneRoUITask.id;
        // Starts true and is cleared only when an id 3 task has no reference id; for example, id 3
        // with referenceId null builds HealthProfileOverviewPageBundle(null, false).
        boolean hasReferenceId = true;
        if (taskId == 3) {
            DalneRoNavigator dalneRoNavigator = this.this$0.getDalneRoNavigator();
            String str = dalneRoUITask.referenceId;
            if (str == null) {
                hasReferenceId = false;
            }
            BaseNavigator.navigate(dalneRoNavigator, new DalneRoTodoFragmentDirections.ActionDalneRoTodoFragmentToHealthProfile(new HealthProfileOverviewPageBundle(str, hasReferenceId)), null, 2, null);
        } else if (taskId == 5) {
            // Ids 5, 6, 1 and 8 pass a fixed R action id and the navigator to v_2.d, while ids 3
            // and 2 build typed directions that carry the task's reference id.
            v_2.d(R.id.action_reward_system_todo_fragment_to_offers, this.this$0.getDalneRoNavigator(), null, 2, null);
        } else if (taskId == 2) {
            DalneRoNavigator dalneRoNavigator2 = this.this$0.getDalneRoNavigator();
            String str2 = dalneRoUITask.referenceId;
            // The reference id is passed as is, even when null; unlike id 3, nothing flags its
            // absence.
            BaseNavigator.navigate(dalneRoNavigator2, new DalneRoTodoFragmentDirections.ActionDalneRoTodoFragmentToCheckupImport(str2), null, 2, null);
        } else if (taskId == 6) {
            v_2.d(R.id.action_reward_system_todo_fragment_to_news, this.this$0.getDalneRoNavigator(), null, 2, null);
        } else if (taskId == 1) {
            v_2.d(R.id.action_reward_system_todo_fragment_to_questionnaire, this.this$0.getDalneRoNavigator(), null, 2, null);
        } else {
            // Ids 7 and 4 share the goals screen; an id matched by no branch, such as 0 or 9, does
            // nothing.
            opensGoals = taskId == 7 || taskId == 4;
            if (opensGoals) {
                this.this$0.getDalneRoNavigator().navigateToGoals();
            } else if (taskId == 8) {
                v_2.d(R.id.action_reward_system_todo_fragment_to_activities, this.this$0.getDalneRoNavigator(), null, 2, null);
            }
        }
    }

    @Override
    public void onItemRemoved(DalneRoUITask dalneRoUITask) {
        DalneRoTodoViewModel dalneRoTodoViewModel = this.this$0.dalneRoTodoViewModel;
        if (dalneRoTodoViewModel != null) {
            int taskId = dalneRoUITask.id;
            String str = dalneRoUITask.referenceId;
            Integer num = dalneRoUITask.badgeTypeId;
            // The text sent is the header, a space, then the id; for example, header "Walk" with
            // id 8 gives "Walk 8".
            String str2 = dalneRoUITask.header + " " + dalneRoUITask.id;
            // The use case runs in the view model's scope, so it is tied to the view model rather
            // than to the fragment's view.
            BuildersKt.launch(ViewModelKt.getViewModelScope(dalneRoTodoViewModel), new TodoExceptionHandler(CoroutineExceptionHandler.Key, dalneRoTodoViewModel), CoroutineStart.DEFAULT, new ErrorHandling<>(dalneRoTodoViewModel.postRewardTaskUseCase, new PostRewardTaskUseCase.Params(2, num, str, taskId, str2)));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dalneRoTodoViewModel");
        throw null;
    }
}
