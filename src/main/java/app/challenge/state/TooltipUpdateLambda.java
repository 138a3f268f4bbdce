/*
 * Callback taking an index into a list of ChallengeDay items and a float fraction, which shows the
 * value card for that day. It writes either the lowercased today label or the weekday name, plus
 * the day's formatted value, into the binding. It then fades the value card in and the summary
 * card out, and moves the value card to a height derived from the fraction. The tooltip click
 * listeners perform the opposite card swap, so the two kinds of callback alternate which card is
 * visible.
 */
package app.challenge.state;


import com.veldario.veldario.androidui.R;
import com.google.android.material.card.MaterialCardView;
import com.veldario.veldario.challenges.ui.state.ChallengeStateFragment;

import app.challenge2.ChallengeDay;
import app.ids.StringResources;
import java.time.LocalDate;

import java.util.List;
import java.util.Locale;

public final class TooltipUpdateLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<Integer, Float, kotlin.Unit> {
    public final List<ChallengeDay> items;
    public final ChallengeStateFragment fragment;

    public TooltipUpdateLambda(List<ChallengeDay> list, ChallengeStateFragment challengeStateFragment) {
        // Arity 2 matches the two-argument Function2 interface this class implements.
        super(2);
        this.items = list;
        this.fragment = challengeStateFragment;
    }

    @Override
    public kotlin.Unit invoke(Integer num, Float f) {
        String label;
        int intValue = ((Number) num).intValue();
        float floatValue = ((Number) f).floatValue();
        // An index at or past the end of the list leaves every view unchanged and still returns
        // Unit.
        if (intValue < this.items.size()) {
            ChallengeDay challengeDay = this.items.get(intValue);
            LocalDate temporalAccessor = this.fragment.getSimpleDateFormatter().parseDate(challengeDay.date);
            // When androidx.lifecycle.q_2.i accepts the parsed date, the today label is used,
            // lowercased with Locale.ROOT so the result does not depend on the device locale.
            // Otherwise the weekday formatter names the day.
            if (androidx.lifecycle.q_2.i(temporalAccessor)) {
                String todayLabel = this.fragment.getString(StringResources.label_today);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(todayLabel, "getString(R.string.label_today)");
                label = todayLabel.toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            } else {
                label = this.fragment.getSimpleDateFormatter().weekdayFormatter.format(temporalAccessor);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, "weekdayFormatter.format(temporalAccessor)");
            }
            this.fragment.getBinding().averageLabel.setText(label);
            this.fragment.getBinding().streakLabel.setText(this.fragment.numberFormat.format(Integer.valueOf(challengeDay.value)));
            // Bottom margin that centers the value tooltip on the selected point
            int roundFloatToInt = Math.round(Math.max(0.0f, (1.0f - floatValue) * ((float) this.fragment.getBinding().rightColumn.getHeight()) - ((float) this.fragment.getBinding().maxStepsCard.getHeight()) * 0.5f));
            MaterialCardView materialCardView = this.fragment.getBinding().maxStepsCard;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialCardView, "binding.maxStepsCard");
            ViewAnimations.fadeView(materialCardView, true);
            MaterialCardView materialCardView2 = this.fragment.getBinding().summaryCard;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialCardView2, "binding.summaryCard");
            ViewAnimations.fadeView(materialCardView2, false);
            MaterialCardView materialCardView3 = this.fragment.getBinding().maxStepsCard;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialCardView3, "binding.maxStepsCard");
            // All four 200 ms animations start together, so the value card moves into place while
            // the two cards cross-fade.
            ViewAnimations.animateBottomMargin(materialCardView3, roundFloatToInt);
            MaterialCardView materialCardView4 = this.fragment.getBinding().summaryCard;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialCardView4, "binding.summaryCard");
            ViewAnimations.animateBottomMargin(materialCardView4, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
