/*
 * Opens the company site picker from the current screen state. It sorts the available sites by
 * name, uses the selected site's name as the dialog title or a fixed prompt when none matches,
 * marks the selected row, and installs a CompanySiteSelectedAction that reads back into the same
 * sorted list.
 */
package app.personaldata;


import com.veldario.veldario.androidui.R;
import com.veldario.login.ui.personaldata.PersonalDataFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import participant.CompanySite;
import ui.dialog.AddTrackingDeviceDialog;
import ui.dialog.DialogMultiSelectionItem;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShowCompanySiteDialogAction extends Lambda implements Function0 {
    public final PersonalDataState state;
    public final PersonalDataFragment fragment;

    public ShowCompanySiteDialogAction(PersonalDataState personalDataState, PersonalDataFragment personalDataFragment) {
        super(0);
        this.state = personalDataState;
        this.fragment = personalDataFragment;
    }

    @Override
    public final Object invoke() {
        String string;
        Object selected;
        // Sorting once and reusing sortedSites for the rows, the preselection and the callback
        // keeps all three in one order; the row index the dialog reports is looked up in this
        // list.
        List sortedSites = CollectionsKt.sortedWith(this.state.availableCompanySites, new CompanySiteNameComparator());
        PersonalDataState personalDataState = this.state;
        Iterator it = sortedSites.iterator();
        while (true) {
            if (!it.hasNext()) {
                selected = null;
                break;
            }
            Object next = it.next();
            CompanySite companySite = (CompanySite) next;
            CompanySite companySite2 = personalDataState.companySite;
            String selectedName = companySite2 != null ? companySite2.name : null;
            // Matching is by name, so the first sorted site that shares the selected site's name
            // is taken even if its key differs.
            if (Intrinsics.areEqual(companySite.name, selectedName)) {
                selected = next;
                break;
            }
        }
        CompanySite companySite4 = (CompanySite) selected;
        if (companySite4 != null) {
            string = companySite4.name;
        } else {
            string = null;
        }
        AddTrackingDeviceDialog addTrackingDeviceDialog = new AddTrackingDeviceDialog(this.fragment.requireContext());
        PersonalDataFragment personalDataFragment = this.fragment;
        PersonalDataState personalDataState2 = this.state;
        ArrayList<DialogMultiSelectionItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedSites, 10));
        Iterator it2 = sortedSites.iterator();
        while (it2.hasNext()) {
            CompanySite companySite5 = (CompanySite) it2.next();
            // The row id is the hash of the site key, and the label is the site name.
            arrayList.add(new DialogMultiSelectionItem(companySite5.key.hashCode(), companySite5.name));
        }
        List list = arrayList;
        Iterator it3 = sortedSites.iterator();
        // Position of the first site whose name equals the selected name, or -1 when none does.
        // Example: sorted names Alpha, Beta, Gamma with Beta selected give 1; with no match the
        // loop ends and sets -1.
        int i = 0;
        while (true) {
            if (it3.hasNext()) {
                String str = ((CompanySite) it3.next()).name;
                CompanySite companySite9 = personalDataState2.companySite;
                if (!Intrinsics.areEqual(str, companySite9 != null ? companySite9.name : null)) {
                    i++;
                } else {
                    break;
                }
            } else {
                i = -1;
                break;
            }
        }
        addTrackingDeviceDialog.setDevices(list, i);
        // No matching site means the title falls back to the select-company-site prompt.
        if (string == null) {
            string = personalDataFragment.getString(R.string.select_company_site_dialog);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.select_company_site_dialog)");
        }
        addTrackingDeviceDialog.setDialogTitle(string);
        addTrackingDeviceDialog.onDeviceSelected = new CompanySiteSelectedAction(personalDataFragment, sortedSites, addTrackingDeviceDialog);
        addTrackingDeviceDialog.bindViews();
        addTrackingDeviceDialog.show();
        return Unit.INSTANCE;
    }
}
