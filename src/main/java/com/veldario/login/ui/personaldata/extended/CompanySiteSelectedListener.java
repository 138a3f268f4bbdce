/*
 * Selection callback for a company-site picker dialog. It receives the chosen label and position
 * and looks up the site at that position in the list it was built with. It then sends that site to
 * the view model as a participant update and closes the dialog.
 */
package com.veldario.login.ui.personaldata.extended;

import java.util.List;

import ui.dialog.AddTrackingDeviceDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import participant.CompanySite;
import participant.ParticipantUpdate;

public final class CompanySiteSelectedListener extends Lambda implements Function2 {
    public final PersonalDataExtendedFragment fragment;
    public final List<CompanySite> companySites;
    public final AddTrackingDeviceDialog dialog;

    public CompanySiteSelectedListener(PersonalDataExtendedFragment personalDataExtendedFragment, List<CompanySite> list, AddTrackingDeviceDialog addTrackingDeviceDialog) {
        super(2);
        this.fragment = personalDataExtendedFragment;
        this.companySites = list;
        this.dialog = addTrackingDeviceDialog;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        // The label is ignored; the position must be a valid index into companySites, otherwise
        // get throws.
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        PersonalDataExtendedViewModel personalDataExtendedViewModel = this.fragment.viewModel;
        if (personalDataExtendedViewModel != null) {
            CompanySite companySite = this.companySites.get(intValue);
            Intrinsics.checkNotNullParameter(companySite, "companySite");
            // The update carries only the company site; every other field is passed as null.
            personalDataExtendedViewModel.updateParticipant(new ParticipantUpdate(null, null, null, null, null, null, null, companySite, 127));
            this.dialog.dismiss();
            return Unit.INSTANCE;
        }
        // When viewModel was never set, this throws before the dialog is dismissed.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
