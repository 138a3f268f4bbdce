package com.veldario.tracking.ui.addtracker;


import com.veldario.veldario.androidui.R;
import function.Callback0;

import res.Strings;

import lambdas.BaseLambda;

import types.UnitValue;

import kotlin.jvm.internal.Intrinsics;

import ui.dialog.AddTrackingDeviceDialog;
import ui.dialog.DialogMultiSelectionItem;

import java.util.Iterator;
import java.util.List;

/**
 * Opens a new filter dialog on every call, with the entry matching the current label preselected.
 */
public final class ShowFilterDialogAction extends BaseLambda implements Callback0 {
    public final List<DialogMultiSelectionItem> filters;
    public final AddTrackerFragment fragment;

    @Override
    public Object invoke() {
        AddTrackingDeviceDialog dialog = new AddTrackingDeviceDialog(this.fragment.d1());
        List<DialogMultiSelectionItem> filters = this.filters;
        AddTrackerFragment fragment = this.fragment;
        Iterator<DialogMultiSelectionItem> iterator = filters.iterator();
        // Index of the currently shown filter, -1 if none matches.
        int index = 0;
        // Compares each label with the label shown in filterView, and the first match wins. For
        // example, with filters A, B, C and the label B shown, the index is 1. With label D shown,
        // the index is -1.
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(iterator.next().label, fragment.getBinding().filterView.getLabel())) {
                break;
            }
            index++;
        }
        dialog.setItems(filters, index);
        String title = fragment.getString(Strings.txt_filter);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.txt_filter)");
        dialog.setDialogTitle(title);
        // Each dialog gets its own handler, bound to this dialog and filter list, so a selection
        // dismisses the dialog it came from.
        dialog.onItemSelected = new FilterSelectionHandler(fragment, filters, dialog);
        dialog.build();
        dialog.show();
        return UnitValue.INSTANCE;
    }

    public ShowFilterDialogAction(AddTrackerFragment fragment, List<DialogMultiSelectionItem> filters) {
        super(0);
        this.fragment = fragment;
        this.filters = filters;
    }
}
