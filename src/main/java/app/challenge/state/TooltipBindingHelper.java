/*
 * Null-checks one card, fades another card in or out, and returns the fragment binding for chained
 * calls.
 */
package app.challenge.state;

import com.google.android.material.card.MaterialCardView;
import app.binding.ChallengeDetailFragmentBinding;
import com.veldario.veldario.challenges.ui.state.ChallengeStateFragment;

public final class TooltipBindingHelper {
    public static ChallengeDetailFragmentBinding bindTooltip(MaterialCardView cardView, String str, MaterialCardView fadeCard, boolean visible, ChallengeStateFragment challengeStateFragment) {
        MaterialCardView materialCardView = cardView;
        MaterialCardView materialCardView2 = fadeCard;
        // Only cardView is checked, and str becomes the message of the thrown exception. The fade
        // itself applies to fadeCard, which may be a different view.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialCardView, str);
        ViewAnimations.fadeView(materialCardView2, visible);
        return challengeStateFragment.getBinding();
    }
}
