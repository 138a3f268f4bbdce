/*
 * When run, scrolls the fragment's scroll view vertically to targetY minus offset, keeping the
 * horizontal position at 0.
 */
package app.challenge.state;

import com.veldario.veldario.challenges.ui.state.ChallengeStateFragment;

public final class ScrollToRunnable implements Runnable {
    public final int targetY;
    public final int offset;

    public final ChallengeStateFragment fragment;

    public ScrollToRunnable(ChallengeStateFragment challengeStateFragment, int i, int i2) {
        this.fragment = challengeStateFragment;
        this.targetY = i;
        this.offset = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChallengeStateFragment challengeStateFragment = this.fragment;
        int i = this.targetY;
        int i2 = this.offset;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challengeStateFragment, "this$0");
        // Example: targetY 900 and offset 120 scroll to y 780, which leaves 120 pixels of content
        // above the target in view.
        challengeStateFragment.getBinding().scrollView.scrollTo(0, i - i2);
    }
}
