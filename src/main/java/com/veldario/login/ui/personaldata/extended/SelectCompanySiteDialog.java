/*
 * When invoked as a no-argument callback, builds and shows a dialog that lists the available
 * company sites and lets the user pick one. The sites are sorted by name once. That one sorted
 * list then drives three steps: finding the current site for the title, mapping each site to a
 * selection item, and finding the index to preselect. The selection listener gets the same sorted
 * list, so the positions it receives match the order shown in the dialog.
 */
package com.veldario.login.ui.personaldata.extended;


import com.veldario.veldario.androidui.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import participant.CompanySite;
import app.personaldata.PersonalDataState;
import ui.dialog.AddTrackingDeviceDialog;
import ui.dialog.DialogMultiSelectionItem;

public final class SelectCompanySiteDialog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PersonalDataState siteState;
    public final PersonalDataExtendedFragment fragment;

    public SelectCompanySiteDialog(PersonalDataState personalDataState2, PersonalDataExtendedFragment personalDataExtendedFragment) {
        super(0);
        this.siteState = personalDataState2;
        this.fragment = personalDataExtendedFragment;
    }

    @Override
    public final Object invoke() {
        // sortedWith returns a new list and leaves the state's list as it is. The items, the
        // preselected index and the listener must all use this list, or positions would refer to
        // different sites.
        List sortedSites = kotlin.collections.CollectionsKt.sortedWith(this.siteState.availableCompanySites, new CompanySiteComparator<>());
        PersonalDataState personalDataState2 = this.siteState;
        Iterator it = sortedSites.iterator();
        Object obj;
        // Linear search for the first sorted site whose name equals the state's current site name.
        // When the state has no current site, the comparison is against null. With sites "B", "A"
        // and current "B", the sorted order is "A", "B" and this loop stops at "B".
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (kotlin.jvm.internal.Intrinsics.areEqual(((CompanySite) obj).name, personalDataState2.companySite != null ? personalDataState2.companySite.name : null)) {
                break;
            }
        }
        CompanySite companySite = (CompanySite) obj;
        String useVeldarioNoSites = companySite != null ? companySite.name : null;
        AddTrackingDeviceDialog addTrackingDeviceDialog = new AddTrackingDeviceDialog(this.fragment.requireContext());
        PersonalDataExtendedFragment personalDataExtendedFragment = this.fragment;
        PersonalDataState personalDataState22 = this.siteState;
        // collectionSizeOrDefault gives the list's size here, so the list is created at exactly
        // the number of sites.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedSites, 10));
        Iterator it2 = sortedSites.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // Each item's id is the hashCode of the site's key, and its label is the site's name,
            // in sorted order.
            arrayList.add(new DialogMultiSelectionItem(((CompanySite) next).key.hashCode(), ((CompanySite) next).name));
        }
        Iterator it3 = sortedSites.iterator();
        // Same name match as above, but it counts positions instead. In the "A", "B" example with
        // current "B", i ends at 1. If no name matches, or the list is empty, i is -1.
        int i = 0;
        while (true) {
            if (!it3.hasNext()) {
                i = -1;
                break;
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(((CompanySite) it3.next()).name, personalDataState22.companySite != null ? personalDataState22.companySite.name : null)) {
                break;
            }
            i++;
        }
        addTrackingDeviceDialog.setDevices(arrayList, i);
        // If no site matched the current name, the title falls back to the generic select-site
        // string resource.
        if (useVeldarioNoSites == null) {
            useVeldarioNoSites = personalDataExtendedFragment.getString(R.string.select_company_site_dialog);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(useVeldarioNoSites, "getString(R.string.select_company_site_dialog)");
        }
        addTrackingDeviceDialog.setDialogTitle(useVeldarioNoSites);
        // The listener is set before bindViews and show, so it is already in place when the dialog
        // can first be used.
        addTrackingDeviceDialog.onDeviceSelected = new CompanySiteSelectedListener(personalDataExtendedFragment, sortedSites, addTrackingDeviceDialog);
        addTrackingDeviceDialog.bindViews();
        addTrackingDeviceDialog.show();
        return kotlin.Unit.INSTANCE;
    }
}
