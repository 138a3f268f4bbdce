/*
 * Leaves the add-tracking-device dialog for the tracker connection screen. It dismisses the dialog
 * first, then navigates through the registration fragment's navigator, using the
 * registration-to-tracker-connection action with an AddTrackerBundle whose first value is null and
 * whose second is true.
 */
package com.veldario.contest.ui.register;

import kotlin.jvm.internal.Lambda;

import com.veldario.navigation.tracker.AddTrackerBundle;

import app.navigation.BaseNavigator;
import app.navigation.DalneRoNavigator;

import kotlin.Unit;

import ui.dialog.AddTrackingDeviceDialog;

import kotlin.jvm.functions.Function0;

public final class ContestRegistrationTrackerAction
extends Lambda
implements Function0 {
    public final AddTrackingDeviceDialog dialog;
    public final ContestRegistrationFragment fragment;

    public ContestRegistrationTrackerAction(AddTrackingDeviceDialog addTrackingDeviceDialog, ContestRegistrationFragment contestRegistrationFragment) {
        super(0);
        this.dialog = addTrackingDeviceDialog;
        this.fragment = contestRegistrationFragment;
    }

    @Override
    public Object invoke() {
        this.dialog.dismiss();
        DalneRoNavigator dalneRoNavigator = this.fragment.getContestNavigator();
        AddTrackerBundle addTrackerBundle = new AddTrackerBundle(null, true);
        // navigate is called in its static default-arguments form, so the parameters not passed
        // explicitly keep their default values.
        BaseNavigator.navigate(dalneRoNavigator, ContestRegistrationFragmentDirections.actionContestRegistrationToTrackerConnection(addTrackerBundle), null, 2, null);
        return Unit.INSTANCE;
    }
}
