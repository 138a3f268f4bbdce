/*
 * Handles a tap on the gold goal marker. The value card is faded out and the summary card faded
 * in, which undoes the arrangement TooltipUpdateLambda sets up. The summary labels then show
 * either that gold is already reached or how much is still missing. The fragment, anchor height,
 * progress and challenge are fixed at construction, so later changes to progress reach the labels
 * only through a newly built listener.
 */
package app.challenge.state;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.challenge2.Challenge;
import app.ids.StringResources;
import com.google.android.material.card.MaterialCardView;
import com.google.android.play.core.assetpacks.b1_2;
import com.veldario.veldario.challenges.ui.state.ChallengeStateFragment;

public final class GoldTooltipClickListener implements View.OnClickListener {
    public final Challenge goals;
    public final int anchorHeight;
    public final int progress;

    public final ChallengeStateFragment fragment;

    public GoldTooltipClickListener(ChallengeStateFragment challengeStateFragment, int i, int i2, Challenge challenge) {
        this.fragment = challengeStateFragment;
        this.anchorHeight = i;
        this.progress = i2;
        this.goals = challenge;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChallengeStateFragment challengeStateFragment = this.fragment;
        int i = this.anchorHeight;
        int i2 = this.progress;
        Challenge challenge = this.goals;
        // A null fragment or challenge fails these checks before any animation starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challengeStateFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challenge, "$c");
        MaterialCardView materialCardView = challengeStateFragment.getBinding().maxStepsCard;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialCardView, "binding.maxStepsCard");
        ViewAnimations.fadeView(materialCardView, false);
        MaterialCardView materialCardView2 = challengeStateFragment.getBinding().summaryCard;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialCardView2, "binding.summaryCard");
        ViewAnimations.fadeView(materialCardView2, true);
        MaterialCardView materialCardView3 = challengeStateFragment.getBinding().maxStepsCard;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialCardView3, "binding.maxStepsCard");
        // The value card's margin returns to 0 and the summary card is raised to anchorHeight
        // minus the value b1_2.j gives for 44. All four 200 ms animations run at the same time.
        ViewAnimations.animateBottomMargin(materialCardView3, 0);
        MaterialCardView materialCardView4 = challengeStateFragment.getBinding().summaryCard;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialCardView4, "binding.summaryCard");
        ViewAnimations.animateBottomMargin(materialCardView4, i - b1_2.j(44.0f));
        // Reaching gold exactly counts as achieved. With gold 20000 and progress 20000 the
        // achieved branch runs, so the remaining text never shows zero or a negative amount.
        if (i2 >= challenge.gold) {
            AppCompatTextView appCompatTextView = challengeStateFragment.getBinding().maxStepsLabel;
            // The helper writes the achieved message into maxStepsLabel and returns the binding,
            // so titleLabel receives the localized gold label in the same expression.
            TextBindingHelper.setTextResource(challengeStateFragment, StringResources.challenge_state_txt_already_achieved, appCompatTextView).titleLabel.setText(challengeStateFragment.getString(StringResources.label_gold));
            return;
        }
        AppCompatTextView appCompatTextView2 = challengeStateFragment.getBinding().maxStepsLabel;
        // Example: gold 20000 and progress 12500 show 7500 in titleLabel, formatted with the
        // fragment's numberFormat.
        TextBindingHelper.setTextResource(challengeStateFragment, StringResources.challenge_state_txt_remaining, appCompatTextView2).titleLabel.setText(challengeStateFragment.numberFormat.format(Integer.valueOf(challenge.gold - i2)));
    }
}
