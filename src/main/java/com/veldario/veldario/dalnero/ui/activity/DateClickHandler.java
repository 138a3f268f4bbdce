/*
 * Click listener shared by two date controls of the activity fragment; kind is fixed at
 * construction and chooses the behaviour. Kind 0 opens the activities statistics screen with
 * argument 4. Any other value resets the selected date to today and refreshes the statistics.
 */
package com.veldario.veldario.dalnero.ui.activity;

import android.view.View;

import java.time.LocalDate;

public final class DateClickHandler implements View.OnClickListener {
    public final int kind;
    public final DalneRoActivityFragment fragment;

    public DateClickHandler(DalneRoActivityFragment dalneRoActivityFragment, int i) {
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
                dalneRoActivityFragment.getDalneRoNavigator().navigateToActivitiesStatistics(4);
                return;
            default:
                DalneRoActivityFragment dalneRoActivityFragment2 = this.fragment;
                kotlin.reflect.KProperty<Object>[] kPropertyArr2 = DalneRoActivityFragment.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dalneRoActivityFragment2, "this$0");
                DalneRoActivityViewModel dalneRoActivityViewModel = dalneRoActivityFragment2.dalneRoActivityViewModel;
                // dalneRoActivityViewModel is assigned outside this class. A click before it is
                // set ends in UninitializedPropertyAccessException, and the throw null after that
                // call never runs; it only ends the path for Java.
                if (dalneRoActivityViewModel != null) {
                    LocalDate now = LocalDate.now();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(now, "now()");
                    // The date is stored before updateStatistics runs, so the refresh happens
                    // after the view model already holds today's date.
                    dalneRoActivityViewModel.setSelectedDate(now);
                    dalneRoActivityFragment2.updateStatistics();
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dalneRoActivityViewModel");
                throw null;
        }
    }
}
