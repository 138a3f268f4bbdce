/*
 * Click listener for two activity-fragment controls, split by kind. Kind 0 opens the tracker
 * screen. Any other value calls selectNextDay on the view model and then refreshes the statistics.
 */
package com.veldario.veldario.dalnero.ui.activity;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.veldario.veldario.androidui.R;
import app.navigation.BaseNavigator;

public final class TrackerClickHandler implements View.OnClickListener {
    public final int kind;
    public final DalneRoActivityFragment fragment;

    public TrackerClickHandler(DalneRoActivityFragment dalneRoActivityFragment, int i) {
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
                // ActionOnlyNavDirections carries only the action id, so the tracker screen opens
                // with no bundle, unlike the bundle-carrying routes in ActivityNavigator.
                BaseNavigator.navigate(dalneRoActivityFragment.getDalneRoNavigator(), new ActionOnlyNavDirections(R.id.action_dalneRoActivityFragment_to_tracker), null, 2, null);
                return;
            default:
                DalneRoActivityFragment dalneRoActivityFragment2 = this.fragment;
                kotlin.reflect.KProperty<Object>[] kPropertyArr2 = DalneRoActivityFragment.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dalneRoActivityFragment2, "this$0");
                DalneRoActivityViewModel dalneRoActivityViewModel = dalneRoActivityFragment2.dalneRoActivityViewModel;
                if (dalneRoActivityViewModel != null) {
                    // The day changes before updateStatistics, so the refresh runs after the view
                    // model's selection has moved; an unset view model throws below instead.
                    dalneRoActivityViewModel.selectNextDay();
                    dalneRoActivityFragment2.updateStatistics();
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dalneRoActivityViewModel");
                throw null;
        }
    }
}
