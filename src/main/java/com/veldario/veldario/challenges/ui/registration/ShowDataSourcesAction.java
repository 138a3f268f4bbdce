/*
 * Opens the data-source choice for a registration. With no activity sources it goes straight to
 * the tracker connection screen. Otherwise it builds an AddTrackingDeviceDialog listing each
 * source and preselects the one shown on the selection card. It wires DataSourceSelectedCallback
 * for a pick and NavigateToTrackerConnectionAction for the add button. The items and the callback
 * come from the same list, so dialog positions line up with list indexes.
 */
package com.veldario.veldario.challenges.ui.registration;


import com.veldario.veldario.androidui.R;
import com.veldario.core.ui.tracking.UIActivitySourceState;
import com.veldario.navigation.tracker.AddTrackerBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import app.navigation.BaseNavigator;
import app.navigation.ChallengeNavigator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.ids.StringResources;
import ui.dialog.AddTrackingDeviceDialog;
import ui.dialog.DialogMultiSelectionItem;
import kotlin.jvm.functions.Function0;

public final class ShowDataSourcesAction extends Lambda<Unit> implements Function0<Unit> {

    /**
     * Order matters here, because dialog positions are used as indexes into this list.
     */
    public final List<UIActivitySourceState> sources;
    public final ChallengeRegistrationFragment2 fragment;
    public final String trackerId;

    @Override
    public Unit invoke() {
        if (!this.sources.isEmpty()) {
            AddTrackingDeviceDialog addTrackingDeviceDialog = new AddTrackingDeviceDialog(this.fragment.requireContext());
            List<UIActivitySourceState> list = this.sources;
            ChallengeRegistrationFragment2 challengeRegistrationFragment2 = this.fragment;
            String trackerId = this.trackerId;
            // For a list, collectionSizeOrDefault returns its size, so the item list is presized
            // to the number of sources; each item pairs deviceTypeId with displayName.
            ArrayList<DialogMultiSelectionItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (UIActivitySourceState uIActivitySourceState : list) {
                items.add(new DialogMultiSelectionItem(uIActivitySourceState.deviceTypeId, uIActivitySourceState.displayName));
            }
            // Preselect the source whose name matches the card's current label, or -1 if none does.
            Iterator<UIActivitySourceState> iterator = list.iterator();
            // For sources named A, B and C and a card label of B, the loop breaks with i = 1. A
            // label matching none leaves i = -1, and with duplicate names the first match wins.
            int i = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    i = -1;
                    break;
                } else if (Intrinsics.areEqual(iterator.next().displayName, challengeRegistrationFragment2.getBinding().selectionCard.getLabel())) {
                    break;
                } else {
                    i++;
                }
            }
            addTrackingDeviceDialog.setDevices(items, i);
            String string = challengeRegistrationFragment2.getString(R.string.challenge_register_txt_select_data_source);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.chall…r_txt_select_data_source)");
            addTrackingDeviceDialog.setDialogTitle(string);
            // The callback gets the same list and dialog, so a pick looks up the source by its
            // position and dismisses this dialog.
            addTrackingDeviceDialog.onDeviceSelected = new DataSourceSelectedCallback(challengeRegistrationFragment2, list, addTrackingDeviceDialog);
            String string2 = challengeRegistrationFragment2.getString(R.string.challenge_register_btn_add_data_source);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.chall…ster_btn_add_data_source)");
            NavigateToTrackerConnectionAction navigateAction = new NavigateToTrackerConnectionAction(addTrackingDeviceDialog, challengeRegistrationFragment2, trackerId);
            addTrackingDeviceDialog.buttonText = string2;
            addTrackingDeviceDialog.onButtonClicked = navigateAction;
            // bindViews is called only after the items, title, callback, button text and button
            // action are all set, and before show.
            addTrackingDeviceDialog.bindViews();
            addTrackingDeviceDialog.show();
        } else {
            // With an empty list there is nothing to choose, so the user goes straight to
            // connecting a tracker with the same bundle the dialog's button uses.
            ChallengeNavigator navigator = this.fragment.getChallengesNavigator();
            String trackerId = this.trackerId;
            AddTrackerBundle addTrackerBundle = new AddTrackerBundle(trackerId, true);
            BaseNavigator.navigate(navigator, ChallengeRegistrationFragment2Directions.Companion.actionChallengeRegistrationToTrackerConnection(addTrackerBundle), null, 2, null);
        }
        return Unit.INSTANCE;
    }

    public ShowDataSourcesAction(List<UIActivitySourceState> list, ChallengeRegistrationFragment2 challengeRegistrationFragment2, String trackerId) {
        super(0);
        this.sources = list;
        this.fragment = challengeRegistrationFragment2;
        this.trackerId = trackerId;
    }
}
