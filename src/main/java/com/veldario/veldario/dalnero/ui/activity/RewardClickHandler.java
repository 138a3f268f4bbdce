/*
 * Click listener for two activity-fragment controls that both open the activities statistics
 * screen. Kind 0 passes 3 unconditionally. Any other kind passes 1, and only when no load is in
 * progress.
 */
package com.veldario.veldario.dalnero.ui.activity;

import android.view.View;

public final class RewardClickHandler implements View.OnClickListener {
    public final int kind;
    public final DalneRoActivityFragment fragment;

    public RewardClickHandler(DalneRoActivityFragment dalneRoActivityFragment, int i) {
        this.kind = i;
        this.fragment = dalneRoActivityFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DalneRoActivityFragment dalneRoActivityFragment = this.fragment;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = DalneRoActivityFragment.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dalneRoActivityFragment, "this$0");
                dalneRoActivityFragment.getDalneRoNavigator().navigateToActivitiesStatistics(3);
                return;
            default:
                DalneRoActivityFragment dalneRoActivityFragment2 = this.fragment;
                kotlin.reflect.KProperty<Object>[] kPropertyArr2 = DalneRoActivityFragment.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dalneRoActivityFragment2, "this$0");
                // 8 is View.GONE. While the loading indicator is VISIBLE (0) or INVISIBLE (4), the
                // click is dropped without feedback, so this navigation waits until loading ends.
                if (dalneRoActivityFragment2.getBinding().loadingIndicator.getVisibility() == 8) {
                    dalneRoActivityFragment2.getDalneRoNavigator().navigateToActivitiesStatistics(1);
                    return;
                }
                return;
        }
    }
}
