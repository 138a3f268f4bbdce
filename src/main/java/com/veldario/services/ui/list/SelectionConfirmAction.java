/*
 * Handles a pick from the selection dialog: the chosen index looks up both the displayed label and
 * the value at the same position. It updates the card, records the label on ServicesAdapter for
 * age or gender lists, passes the value to the adapter's listener, then closes the dialog.
 * SelectorClickAction builds one for each dialog it opens and sets it as the dialog's
 * onDeviceSelected callback.
 */
package com.veldario.services.ui.list;

import app.blocks.ContentBlockType;
import ui.dialog.AddTrackingDeviceDialog;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SelectionConfirmAction extends Lambda<Unit> implements Function2<String, Integer, Unit> {

    /**
     * Display labels; index i here pairs with index i in values, because both come from "|"-split
     * fields of the same item.
     */
    public final List<String> labels;

    public final SelectionCard selectionCard;

    public final int typeId;

    public final ServicesAdapter adapter;

    public final List<String> values;

    public final AddTrackingDeviceDialog dialog;

    public SelectionConfirmAction(List<String> list, SelectionCard selectionCard, int typeId, ServicesAdapter servicesAdapter, List<String> list2, AddTrackingDeviceDialog addTrackingDeviceDialog) {
        // super(2) records the arity of this two-argument function.
        super(2);
        this.labels = list;
        this.selectionCard = selectionCard;
        this.typeId = typeId;
        this.adapter = servicesAdapter;
        this.values = list2;
        this.dialog = addTrackingDeviceDialog;
    }

    @Override
    public Unit invoke(String str, Integer num) {
        String str2 = str;
        // Only the index is used; the passed string is checked for null and otherwise ignored.
        int intValue = num.intValue();
        Intrinsics.checkNotNullParameter(str2, "<anonymous parameter 0>");
        String label = this.labels.get(intValue);
        this.selectionCard.setLabel(label);
        // For any type other than the age and gender lists, only the card label changes and the
        // listener is not called.
        if (this.typeId == ContentBlockType.SELECT_LIST_AGE.getTypeId()) {
            ServicesAdapter servicesAdapter = this.adapter;
            servicesAdapter.selectedAge = label;
            servicesAdapter.listener.onAgeSelected(this.values.get(intValue));
        } else if (this.typeId == ContentBlockType.SELECT_LIST_GENDER.getTypeId()) {
            ServicesAdapter servicesAdapter2 = this.adapter;
            servicesAdapter2.selectedGender = label;
            servicesAdapter2.listener.onGenderSelected(this.values.get(intValue));
        }
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
