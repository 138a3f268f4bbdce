/*
 * Opens the selection dialog when a selection card's selector is tapped. It first recomputes which
 * entry is current from the adapter's selectedAge or selectedGender. It writes that result into
 * the IntRef shared with ServicesAdapter.bindSelectionCard. It then builds the dialog with one
 * entry per label, preselects that index and installs a SelectionConfirmAction to handle the pick,
 * so the preselection follows choices made since the card was bound.
 */
package com.veldario.services.ui.list;

import com.veldario.veldario.androidui.R;

import android.content.Context;

import app.blocks.ContentBlockType;
import app.blocks.ServiceItem;
import app.age.AgeRangeKt;
import ui.dialog.AddTrackingDeviceDialog;
import ui.dialog.DialogMultiSelectionItem;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectorClickAction extends Lambda<Unit> implements Function0<Unit> {

    public final ServiceItem item;

    /**
     * Shared with bindSelectionCard; overwritten here on every tap before it is read as the
     * preselected index.
     */
    public final Ref.IntRef indexRef;

    /**
     * Values split from the item's value field; may be null, which the age and gender search
     * treats as index 0, but building the dialog requires it to be non-null.
     */
    public final List<String> values;

    public final ServicesAdapter adapter;

    public final SelectionCard selectionCard;

    public final List<String> labels;

    public SelectorClickAction(ServiceItem serviceItem, Ref.IntRef intRef, List<String> values, ServicesAdapter servicesAdapter, SelectionCard selectionCard, List<String> labels) {
        super(0);
        this.item = serviceItem;
        this.indexRef = intRef;
        this.values = values;
        this.adapter = servicesAdapter;
        this.selectionCard = selectionCard;
        this.labels = labels;
    }

    @Override
    public Unit invoke() {
        int index = 0;
        // Age: the index becomes that of the first value for which
        // AgeRangeKt.isInAgeRange(selectedAge, value) is true, or -1 if none is; selectedAge must
        // be non-null here or checkNotNull throws.
        if (this.item.typeId == ContentBlockType.SELECT_LIST_AGE.getTypeId()) {
            Ref.IntRef intRef = this.indexRef;
            List<String> valueList = this.values;
            if (valueList != null) {
                ServicesAdapter servicesAdapter = this.adapter;
                Iterator<String> iterator = valueList.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    int nextIndex = index + 1;
                    String age = iterator.next();
                    String str = servicesAdapter.selectedAge;
                    Intrinsics.checkNotNull(str);
                    if (AgeRangeKt.isInAgeRange(str, age)) {
                        break;
                    }
                    index = nextIndex;
                }
            }
            intRef.element = index;
        } else if (this.item.typeId == ContentBlockType.SELECT_LIST_GENDER.getTypeId()) {
            Ref.IntRef intRef2 = this.indexRef;
            List<String> valueList2 = this.values;
            // Gender: exact match by indexOf, giving -1 when selectedGender is not among the
            // values.
            intRef2.element = valueList2 == null ? index : valueList2.indexOf(this.adapter.selectedGender);
        }
        ServicesAdapter servicesAdapter2 = this.adapter;
        SelectionCard selectionCard = this.selectionCard;
        List<String> labels = this.labels;
        List<String> values = this.values;
        // Throws when the item had no value string, so the dialog only opens for items that carry
        // values.
        Intrinsics.checkNotNull(values);
        int selectedIndex = this.indexRef.element;
        int typeId = this.item.typeId;
        Context context = selectionCard.getContext();
        // Without a context no dialog is created and the tap has no visible effect.
        if (context != null) {
            AddTrackingDeviceDialog addTrackingDeviceDialog = new AddTrackingDeviceDialog(context);
            ArrayList<DialogMultiSelectionItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(labels, 10));
            for (String label : labels) {
                // Each entry's id is the label's hash, so equal labels get equal ids.
                arrayList.add(new DialogMultiSelectionItem(label.hashCode(), label));
            }
            addTrackingDeviceDialog.setDevices(arrayList, selectedIndex);
            String string = selectionCard.getContext().getString(R.string.label_select_data);
            Intrinsics.checkNotNullExpressionValue(string, "selectionCard.context.ge\u2026string.label_select_data)");
            addTrackingDeviceDialog.setDialogTitle(string);
            addTrackingDeviceDialog.onDeviceSelected = new SelectionConfirmAction(labels, selectionCard, typeId, servicesAdapter2, values, addTrackingDeviceDialog);
            addTrackingDeviceDialog.bindViews();
            addTrackingDeviceDialog.show();
        }
        return Unit.INSTANCE;
    }
}
