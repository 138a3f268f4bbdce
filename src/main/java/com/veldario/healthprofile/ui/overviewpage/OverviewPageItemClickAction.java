/*
 * Click callback for an item in the data selection dialog on the overview page. It picks the
 * clicked item by position and shows the overview for that item's checkup. It then either reloads
 * the view model from the fragment's bundle or navigates to checkup import, and finally dismisses
 * the dialog.
 */
package com.veldario.healthprofile.ui.overviewpage;

import app.navigation.BaseNavigator;

import com.veldario.navigation.healthprofile.HealthProfileOverviewPageBundle;

import dataselection.DataSelectionItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import ui.dialog.AddTrackingDeviceDialog;

public final class OverviewPageItemClickAction extends Lambda implements Function2 {
    public final AddTrackingDeviceDialog dialog;
    public final HealthProfileOverviewPageFragment fragment;
    public final OverviewPageEffect.OpenDataSelection itemHolder;

    public OverviewPageItemClickAction(OverviewPageEffect.OpenDataSelection openDataSelection, HealthProfileOverviewPageFragment healthProfileOverviewPageFragment, AddTrackingDeviceDialog addTrackingDeviceDialog) {
        super(2);
        this.itemHolder = openDataSelection;
        this.fragment = healthProfileOverviewPageFragment;
        this.dialog = addTrackingDeviceDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The string argument is only checked for null; the position alone selects the item.
        String str = (String) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        // The index must lie within the effect's item list, or List.get throws.
        DataSelectionItem dataSelectionItem = this.itemHolder.getDataSelectionItems().get(intValue);
        HealthProfileOverviewPageFragment healthProfileOverviewPageFragment = this.fragment;
        healthProfileOverviewPageFragment.getBundle();
        String checkupId = dataSelectionItem.checkupId;
        // Runs before the branch below, so the page switch happens whichever way the item is
        // handled.
        healthProfileOverviewPageFragment.showPage(new HealthProfileOverviewPageBundle(checkupId, true));
        int canShowPage = 1;
        // An item counts as showable only if it is available and its checkupId is non-empty. For
        // example, an available item with id "c1" reloads, while an available item with "" and
        // forceShow false navigates to import.
        if (!dataSelectionItem.available || checkupId.length() <= 0) {
            canShowPage = 0;
        }
        if (canShowPage != 0 || dataSelectionItem.forceShow) {
            healthProfileOverviewPageFragment.setDataPointChanged(true);
            HealthProfileOverviewViewModel viewModel = healthProfileOverviewPageFragment.healthProfileOverviewViewModel;
            if (viewModel != null) {
                viewModel.loadFromBundle(healthProfileOverviewPageFragment.getBundle());
                healthProfileOverviewPageFragment.setDataPointChanged(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("healthProfileOverviewViewModel");
                throw null;
            }
        } else {
            BaseNavigator navigator = healthProfileOverviewPageFragment.getNavigator();
            int destinationId = com.veldario.veldario.androidui.R.id.health_profile_overview_fragment;
            // The id is read back from the fragment's bundle and must be non-null, or checkNotNull
            // throws before navigating.
            String bundleCheckupId = healthProfileOverviewPageFragment.getBundle().getCheckupId();
            Intrinsics.checkNotNull(bundleCheckupId);
            navigator.navigateIfCurrent(destinationId, new HealthProfileOverviewPageFragmentDirections.ActionHealthProfileToCheckupImport(bundleCheckupId));
        }
        // Reached on both branches, so the dialog closes unless an exception was thrown above.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
