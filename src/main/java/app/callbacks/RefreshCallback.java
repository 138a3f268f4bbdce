/*
 * Routes a swipe-to-refresh gesture or a player listener event to a target object fixed at
 * construction, choosing what to do by a numeric case id. The target's real type must match the
 * id; a mismatch shows up as a ClassCastException only when the callback fires.
 */
package app.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldario.goals.ui.overview.GoalsOverviewFragment;
import com.veldario.goals.ui.overview.GoalsOverviewViewModel;
import com.veldario.services.ui.list.ServicesFragment;
import com.veldario.services.ui.list.ServicesRefreshCallback;
import com.veldario.services.ui.list.ServicesViewModel;

import i6.i1_2;
import com.google.android.exoplayer2.Player;
import i6.x0_2;

public final class RefreshCallback implements v7.q_2.a_2, SwipeRefreshLayout.OnRefreshListener {
    public final int caseId;
    public final Object target;

    public RefreshCallback(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onRefresh() {
        switch (this.caseId) {
            case 5:
                // Id 5 asks the goals view model to refresh with true; if that lateinit property
                // was never set, the Kotlin helper throws instead.
                GoalsOverviewFragment goalsOverviewFragment = (GoalsOverviewFragment) this.target;
                GoalsOverviewFragment.Companion companion = GoalsOverviewFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalsOverviewFragment, "this$0");
                GoalsOverviewViewModel goalsOverviewViewModel = goalsOverviewFragment.goalsOverviewViewModel;
                if (goalsOverviewViewModel != null) {
                    goalsOverviewViewModel.refresh(true);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goalsOverviewViewModel");
                    throw null;
                }
            default:
                // Every other id hands target to a ServicesRefreshCallback and runs it at once.
                new ServicesRefreshCallback(this.target).onRefresh();
                return;
        }
    }

    @Override
    public final void d(Object obj) {
        // Ids 1 to 3 pass target to a different Player.Listener method; every other id treats the
        // argument as j6.b_2.
        switch (this.caseId) {
            case 1:
                ((Player.Listener) obj).p0(i6.i0_2.q0((i1_2) this.target));
                return;
            case 2:
                x0_2 metadata = (x0_2) this.target;
                Player.Listener listener = (Player.Listener) obj;
                int ignored = i6.i0_2.n0;
                listener.onMediaMetadataChanged(metadata);
                return;
            case 3:
                ((Player.Listener) obj).onVideoSizeChanged((w7.r_2) this.target);
                return;
            default:
                ((j6.b_2) obj).B((j6.b_2.a_2) this.target);
                return;
        }
    }
}
