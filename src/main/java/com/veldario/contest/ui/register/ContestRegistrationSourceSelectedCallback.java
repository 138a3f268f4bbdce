/*
 * Handles the choice of an activity source in the add-tracking-device dialog. The chosen index
 * selects a source from the captured list; its display name, connection id and tracker id are
 * saved on the registration view model as a tracker connection, and then the dialog is dismissed.
 * If the view model is not yet set, the call throws instead and the dialog stays open.
 */
package com.veldario.contest.ui.register;

import kotlin.jvm.internal.Lambda;

import com.veldario.core.ui.tracking.UIActivitySourceState;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import ui.dialog.AddTrackingDeviceDialog;

import kotlin.jvm.functions.Function2;

public final class ContestRegistrationSourceSelectedCallback
extends Lambda
implements Function2 {
    public final AddTrackingDeviceDialog dialog;
    public final ContestRegistrationFragment fragment;
    public final List<UIActivitySourceState> sources;

    public ContestRegistrationSourceSelectedCallback(ContestRegistrationFragment contestRegistrationFragment, List<UIActivitySourceState> list, AddTrackingDeviceDialog addTrackingDeviceDialog) {
        super(2);
        this.fragment = contestRegistrationFragment;
        this.sources = list;
        this.dialog = addTrackingDeviceDialog;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        String name = (String)object;
        int n = ((Number)object2).intValue();
        Intrinsics.checkNotNullParameter((Object)name, (String)"<anonymous parameter 0>");
        ContestRegistrationViewModel contestRegistrationViewModel = this.fragment.viewModel;
        if (contestRegistrationViewModel != null) {
            // The index must lie inside sources, or get throws IndexOutOfBoundsException before
            // anything is saved.
            UIActivitySourceState state = this.sources.get(n);
            Intrinsics.checkNotNullParameter((Object)state, (String)"sourceType");
            String string = state.displayName;
            String string2 = state.trackerConnectionId;
            // A source without a connection id makes checkNotNull throw here, so nothing is saved
            // and the dialog is not dismissed.
            Intrinsics.checkNotNull((Object)string2);
            contestRegistrationViewModel.saveTrackerConnection(string, string2, true, state.trackerId);
            this.dialog.dismiss();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException((String)"viewModel");
        throw null;
    }
}
