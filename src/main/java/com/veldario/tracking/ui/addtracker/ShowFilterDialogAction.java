/*
 * Builds and shows the filter dialog each time it is invoked, directly or through
 * onOpenSelectorClick. It creates a new AddTrackingDeviceDialog and finds which filter entry's
 * name equals the selection card's current label. It passes the list and that index to the dialog
 * along with a title and a FilterSelectionHandler, then binds the views and shows the dialog. The
 * handler later updates the card label that this action reads on the next open.
 */
package com.veldario.tracking.ui.addtracker;


import com.veldario.veldario.androidui.R;
import kotlin.jvm.functions.Function0;

import listener.OpenSelectorClickListener;

import res.Strings;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import ui.dialog.AddTrackingDeviceDialog;
import ui.dialog.DialogMultiSelectionItem;

import java.util.Iterator;
import java.util.List;

public final class ShowFilterDialogAction extends Lambda implements Function0, OpenSelectorClickListener {
    public final List<DialogMultiSelectionItem> filters;
    public final AddTrackerFragment fragment;

    @Override
    public Object invoke() {
        AddTrackingDeviceDialog dialog = new AddTrackingDeviceDialog(this.fragment.requireContext());
        List<DialogMultiSelectionItem> filters = this.filters;
        AddTrackerFragment fragment = this.fragment;
        // This is a linear search by name. For example, if the card reads the third entry's name,
        // the index is 2, and if no entry matches, the index is -1. The label is re-read from the
        // binding on every step.
        Iterator<DialogMultiSelectionItem> iterator = filters.iterator();
        // Index of the currently shown filter, -1 if none matches.
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(iterator.next().name, fragment.getBinding().selectionCard.getLabel())) {
                break;
            }
            index++;
        }
        // The list, index, title and selection handler are all set before bindViews and show run.
        dialog.setDevices(filters, index);
        String title = fragment.getString(Strings.txt_filter);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.txt_filter)");
        dialog.setDialogTitle(title);
        // Each opening gets a new handler that holds this dialog instance, so it can dismiss that
        // same dialog.
        dialog.onDeviceSelected = new FilterSelectionHandler(fragment, filters, dialog);
        dialog.bindViews();
        dialog.show();
        return Unit.INSTANCE;
    }

    /** The selection card's tap on its selector opens the dialog. */
    @Override
    public void onOpenSelectorClick() {
        invoke();
    }

    public ShowFilterDialogAction(AddTrackerFragment fragment, List<DialogMultiSelectionItem> filters) {
        // The arity of 0 matches the argument-free invoke.
        super(0);
        this.fragment = fragment;
        this.filters = filters;
    }
}
