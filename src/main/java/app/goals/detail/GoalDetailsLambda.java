package app.goals.detail;

import com.veldario.goals.ui.detail.GoalDetailFragment;

import nt.r_2;

/**
 * Opens the delete dialog on the fragment it was created with.
 */
public final class GoalDetailsLambda extends au.j_2 implements zt.a_2 {
    public final GoalDetailFragment fragment;

    @Override
    public Object h() {
        GoalDetailFragment fragment = this.fragment;
        gu.l_2<Object>[] propertyRefs = GoalDetailFragment.propertyRefs;
        // Nothing else is done before or after, and the result is always r_2.a.
        fragment.showDeleteDialog();
        return r_2.a;
    }

    public GoalDetailsLambda(GoalDetailFragment goalDetailFragment) {
        super(0);
        this.fragment = goalDetailFragment;
    }
}
