/*
 * No-argument callback bound to a GoalDetailFragment; invoking it asks that fragment to show its
 * delete dialog and returns Unit.
 */
package app.goals.detail;

import com.veldario.goals.ui.detail.GoalDetailFragment;

import kotlin.Unit;

public final class GoalDetailsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GoalDetailFragment fragment;

    @Override
    public Object invoke() {
        GoalDetailFragment fragment = this.fragment;
        kotlin.reflect.KProperty<Object>[] propertyRefs = GoalDetailFragment.propertyRefs;
        fragment.showDeleteDialog();
        return Unit.INSTANCE;
    }

    public GoalDetailsLambda(GoalDetailFragment goalDetailFragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = goalDetailFragment;
    }
}
