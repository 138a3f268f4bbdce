/*
 * Callback for the company site picker. Given the chosen row index, it stores that site in both
 * the view model's participant data and its screen state, then closes the dialog. The index is
 * read against the list handed in at construction, so that list must be in the same order as the
 * rows the dialog shows.
 */
package app.personaldata;

import com.veldario.login.ui.personaldata.PersonalDataFragment;

import java.util.List;

import app.solvirio.ViewModelStateExtensionsKt;
import participant.CompanySite;
import participant.Participant;
import ui.dialog.AddTrackingDeviceDialog;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class CompanySiteSelectedAction extends Lambda implements Function2 {
    public final PersonalDataFragment fragment;
    public final AddTrackingDeviceDialog dialog;
    public final List<CompanySite> companySites;

    public CompanySiteSelectedAction(PersonalDataFragment personalDataFragment, List<CompanySite> list, AddTrackingDeviceDialog addTrackingDeviceDialog) {
        super(2);
        this.fragment = personalDataFragment;
        this.companySites = list;
        this.dialog = addTrackingDeviceDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the index matters; the label string is null-checked and otherwise ignored.
        String str = (String) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        PersonalDataViewModel personalDataViewModel = this.fragment.personalDataViewModel;
        // Fails with an uninitialized-property error if the fragment has not yet set its view
        // model.
        if (personalDataViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("personalDataViewModel");
            throw null;
        }
        CompanySite companySite = this.companySites.get(intValue);
        Intrinsics.checkNotNullParameter(companySite, "companySite");
        personalDataViewModel.participantData = Participant.copy(personalDataViewModel.participantData, null, null, null, null, null, null, null, null, null, null, false, false, false, companySite.key, null, null, null, null, 253951);
        // Mask 191 clears only bit 64, so companySite is the one field replaced; all other fields
        // keep their current values.
        ViewModelStateExtensionsKt.setValue(personalDataViewModel, PersonalDataState.copy(ViewModelStateExtensionsKt.getValue(personalDataViewModel), false, null, null, false, null, null, companySite, null, 191));
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
