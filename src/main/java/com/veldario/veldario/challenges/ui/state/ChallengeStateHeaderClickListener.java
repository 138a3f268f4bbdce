package com.veldario.veldario.challenges.ui.state;

import android.view.View;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on the challenge state's header divider: scrolls the screen to its top and hides the
 * tooltips (moved out of the R8-merged ContainerClickListener, its case 7).
 */
public final class ChallengeStateHeaderClickListener implements View.OnClickListener {

    public final Object target;

    public ChallengeStateHeaderClickListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
                ChallengeStateFragment fragment = (ChallengeStateFragment) target;
                KProperty[] properties = ChallengeStateFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.scrollToTop();
                fragment.hideTooltips();
    }
}
