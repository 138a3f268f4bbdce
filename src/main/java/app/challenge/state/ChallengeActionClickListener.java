/*
 * Serves two different buttons of the challenge screen, chosen by the action code given at
 * construction. Code 0 starts a sync for the fragment's challenge and participant, then scrolls to
 * the top and hides tooltips. Every other code switches the fragment into its ongoing mode,
 * removes the streaks container and re-renders the view model's current state.
 */
package app.challenge.state;

import android.view.View;

import app.solvirio.ViewModelStateExtensionsKt;
import com.veldario.veldario.challenges.ui.state.ChallengeStateFragment;

public final class ChallengeActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the sync action, and any other value falls to the default branch.
     */
    public final int action;
    public final ChallengeStateFragment fragment;

    public ChallengeActionClickListener(ChallengeStateFragment challengeStateFragment, int i) {
        this.action = i;
        this.fragment = challengeStateFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final ChallengeStateFragment challengeStateFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challengeStateFragment, "this$0");
                ChallengeStateViewModel viewModel = challengeStateFragment.viewModel;
                // viewModel, challengeId and participantId must all be set on the fragment before
                // a click. If any is missing, an uninitialized-property exception is thrown and no
                // sync is requested.
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                String str = challengeStateFragment.challengeId;
                if (str == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("challengeId");
                    throw null;
                }
                String str2 = challengeStateFragment.participantId;
                if (str2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("participantId");
                    throw null;
                }
                viewModel.sync(str, str2);
                challengeStateFragment.scrollToTop();
                challengeStateFragment.hideTooltips();
                return;
            default:
                ChallengeStateFragment challengeStateFragment2 = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challengeStateFragment2, "this$0");
                challengeStateFragment2.setOngoing(true);
                // 8 is View.GONE, so the streaks container also gives up its layout space.
                challengeStateFragment2.getBinding().streaksContainer.setVisibility(8);
                ChallengeStateViewModel viewModel2 = challengeStateFragment2.viewModel;
                if (viewModel2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The current state is rendered again at once, so the switch to ongoing mode shows
                // without waiting for the view model to emit a new state.
                challengeStateFragment2.renderState(ViewModelStateExtensionsKt.getValue(viewModel2));
                return;
        }
    }
}
