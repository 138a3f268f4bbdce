/*
 * No-argument action, invoked through Function0, for choosing a data source on the registration
 * screen: with at least one activity source it fills an AddTrackingDeviceDialog with them,
 * preselects the one matching the current label and wires selection and close callbacks; with none
 * it navigates straight to the tracker connection screen.
 */
package com.veldario.contest.ui.register;


import com.veldario.veldario.androidui.R;
import app.mapstyle.ResourceStrings;
import app.navigation.BaseNavigator;
import app.navigation.DalneRoNavigator;
import com.veldario.core.ui.tracking.UIActivitySourceState;
import com.veldario.navigation.tracker.AddTrackerBundle;
import ui.dialog.AddTrackingDeviceDialog;
import ui.dialog.DialogMultiSelectionItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DataSourcePickerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ContestRegistrationFragment fragment;
    public final List<UIActivitySourceState> sources;

    public DataSourcePickerAction(List<UIActivitySourceState> list, ContestRegistrationFragment contestRegistrationFragment) {
        super(0);
        this.sources = list;
        this.fragment = contestRegistrationFragment;
    }

    // Shows the data source picker, or opens the tracker connection screen when no source exists.
    @Override
    public Object invoke() {
        if (!this.sources.isEmpty()) {
            AddTrackingDeviceDialog addTrackingDeviceDialog = new AddTrackingDeviceDialog(this.fragment.requireContext());
            List<UIActivitySourceState> list = this.sources;
            ContestRegistrationFragment contestRegistrationFragment = this.fragment;
            // Each dialog item pairs a source's deviceTypeId with its displayName in list order,
            // so dialog positions line up with the list used in the index search below and handed
            // to the selection callback.
            ArrayList<DialogMultiSelectionItem> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for (UIActivitySourceState uIActivitySourceState : list) {
                arrayList.add(new DialogMultiSelectionItem(uIActivitySourceState.deviceTypeId, uIActivitySourceState.displayName));
            }
            Iterator<UIActivitySourceState> it = list.iterator();
            // Linear search for the first source whose displayName equals the label shown on
            // selectionFirst, leaving -1 when none matches. Example: sources named Watch and Phone
            // with label Phone give 1; a label naming neither gives -1.
            int selectedIndex = 0;
            while (true) {
                if (!it.hasNext()) {
                    selectedIndex = -1;
                    break;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(it.next().displayName, contestRegistrationFragment.getBinding().selectionFirst.getLabel())) {
                    break;
                } else {
                    selectedIndex++;
                }
            }
            addTrackingDeviceDialog.setDevices(arrayList, selectedIndex);
            String selectTitle = contestRegistrationFragment.getString(ResourceStrings.label_select_data_source);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectTitle, "getString(R.string.label_select_data_source)");
            addTrackingDeviceDialog.setDialogTitle(selectTitle);
            addTrackingDeviceDialog.onDeviceSelected = new ContestRegistrationSourceSelectedCallback(contestRegistrationFragment, list, addTrackingDeviceDialog);
            String addButtonText = contestRegistrationFragment.getString(ResourceStrings.label_add_data_source);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(addButtonText, "getString(R.string.label_add_data_source)");
            // The add button text and the tracker action are assigned as fields before bindViews
            // and show run, so every setting is in place when the dialog binds its views.
            ContestRegistrationTrackerAction contestRegistrationTrackerAction = new ContestRegistrationTrackerAction(addTrackingDeviceDialog, contestRegistrationFragment);
            addTrackingDeviceDialog.buttonText = addButtonText;
            addTrackingDeviceDialog.onCloseListener = contestRegistrationTrackerAction;
            addTrackingDeviceDialog.bindViews();
            addTrackingDeviceDialog.show();
        } else {
            // With no sources the picker is skipped and a new AddTrackerBundle is passed to the
            // tracker connection destination.
            DalneRoNavigator contestNavigator = this.fragment.getContestNavigator();
            AddTrackerBundle addTrackerBundle = new AddTrackerBundle(null, true);
            BaseNavigator.navigate(contestNavigator, ContestRegistrationFragmentDirections.actionContestRegistrationToTrackerConnection(addTrackerBundle), null, 2, null);
        }
        // Function0 must return a value, so the action returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
