/*
 * Button action for the data-source dialog. It closes the dialog and then navigates from
 * registration to the tracker connection screen for the held tracker id.
 */
package com.veldario.veldario.challenges.ui.registration;

import com.veldario.navigation.tracker.AddTrackerBundle;

import kotlin.jvm.internal.Lambda;
import app.navigation.BaseNavigator;
import app.navigation.ChallengeNavigator;
import kotlin.Unit;
import ui.dialog.AddTrackingDeviceDialog;
import kotlin.jvm.functions.Function0;

public final class NavigateToTrackerConnectionAction extends Lambda<Unit> implements Function0<Unit> {
    public final AddTrackingDeviceDialog dialog;
    public final ChallengeRegistrationFragment2 fragment;
    /**
     * Passed straight into the AddTrackerBundle built on each invoke.
     */
    public final String trackerId;

    @Override
    public Unit invoke() {
        this.dialog.dismiss();
        ChallengeNavigator navigator = this.fragment.getChallengesNavigator();
        String trackerId = this.trackerId;
        // ShowDataSourcesAction sends the same bundle, tracker id plus true, when there are no
        // sources, so both routes open the connection screen the same way.
        AddTrackerBundle addTrackerBundle = new AddTrackerBundle(trackerId, true);
        BaseNavigator.navigate(navigator, ChallengeRegistrationFragment2Directions.Companion.actionChallengeRegistrationToTrackerConnection(addTrackerBundle), null, 2, null);
        return Unit.INSTANCE;
    }

    public NavigateToTrackerConnectionAction(AddTrackingDeviceDialog addTrackingDeviceDialog, ChallengeRegistrationFragment2 fragment, String trackerId) {
        super(0);
        this.dialog = addTrackingDeviceDialog;
        this.fragment = fragment;
        this.trackerId = trackerId;
    }
}
