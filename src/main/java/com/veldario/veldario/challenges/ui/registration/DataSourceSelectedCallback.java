/*
 * Handles a pick in the data-source dialog. It maps the chosen position back to the activity
 * source at that index, hands that source to the fragment's selectActivitySource and then closes
 * the dialog.
 */
package com.veldario.veldario.challenges.ui.registration;

import com.veldario.core.ui.tracking.UIActivitySourceState;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ui.dialog.AddTrackingDeviceDialog;
import kotlin.jvm.functions.Function2;

public final class DataSourceSelectedCallback extends Lambda implements Function2 {
    public final AddTrackingDeviceDialog dialog;
    public final ChallengeRegistrationFragment2 fragment;
    /**
     * Must be in the same order as the dialog's items, because only the position is used to look
     * up the source; ShowDataSourcesAction builds both from one list.
     */
    public final List<UIActivitySourceState> options;

    @Override
    public Object invoke(Object value, Object position) {
        // The string argument is checked for null but otherwise unused. An index outside options
        // throws IndexOutOfBoundsException before anything is selected or dismissed.
        String type = (String) value;
        int index = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(type, "<anonymous parameter 0>");
        ChallengeRegistrationFragment2 fragment = this.fragment;
        UIActivitySourceState uIActivitySourceState = this.options.get(index);
        KProperty<Object>[] properties = ChallengeRegistrationFragment2.delegatedProperties;
        fragment.selectActivitySource(uIActivitySourceState);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DataSourceSelectedCallback(ChallengeRegistrationFragment2 fragment, List<UIActivitySourceState> list, AddTrackingDeviceDialog addTrackingDeviceDialog) {
        super(2);
        this.fragment = fragment;
        this.options = list;
        this.dialog = addTrackingDeviceDialog;
    }
}
