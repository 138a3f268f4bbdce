/*
 * Is the callback the filter dialog calls with the chosen entry's label and index. It sets the
 * ViewModel's filter, writing an empty string for index 0 and otherwise the entry's name from the
 * list. It shows that entry's name on the selection card and then closes the dialog. The label
 * argument is only null-checked, and every name is read from the filter list by index.
 */
package com.veldario.tracking.ui.addtracker;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import ui.dialog.AddTrackingDeviceDialog;
import ui.dialog.DialogMultiSelectionItem;

import java.util.List;

public final class FilterSelectionHandler extends Lambda implements Function2 {
    public final AddTrackingDeviceDialog dialog;
    public final List<DialogMultiSelectionItem> filters;
    public final AddTrackerFragment fragment;

    @Override
    public Object invoke(Object first, Object second) {
        String label = (String) first;
        int index = ((Number) second).intValue();
        Intrinsics.checkNotNullParameter(label, "<anonymous parameter 0>");
        // viewModel is a late-initialised property, so calling this before the fragment sets it
        // throws UninitializedPropertyAccessException.
        AddTrackerViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The first entry clears the filter.
        viewModel.updateFilter(index == 0 ? "" : filters.get(index).name);
        // The card shows the first entry's name even when index 0 clears the filter.
        // ShowFilterDialogAction matches that label to find index 0 again the next time the dialog
        // opens.
        fragment.getBinding().selectionCard.setLabel(filters.get(index).name);
        // The dialog is dismissed only after the filter and label have been updated.
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public FilterSelectionHandler(AddTrackerFragment fragment, List<DialogMultiSelectionItem> filters, AddTrackingDeviceDialog dialog) {
        // The arity of 2 matches the two arguments of invoke.
        super(2);
        this.fragment = fragment;
        this.filters = filters;
        this.dialog = dialog;
    }
}
