/*
 * Handles service-list events for a bottom sheet. Page, link and group clicks pass the item's
 * value and the fragment to the matching IntentHelper call, while the other events are accepted
 * without any action.
 */
package app.services;

import com.veldario.core.ui.util.IntentHelper;
import com.veldario.services.ui.bottomsheet.ServicesBottomSheetFragment;
import com.veldario.services.ui.list.ServicesAdapter;

import app.blocks.ServiceItem;

import kotlin.jvm.internal.Intrinsics;

public final class ServicesListListener implements ServicesAdapter.ServicesListener {
    public final ServicesBottomSheetFragment fragment;

    public ServicesListListener(ServicesBottomSheetFragment fragment) {
        // The fragment is held for the listener's lifetime and passed to every navigation call.
        this.fragment = fragment;
    }

    @Override
    public void onPageItemClicked(ServiceItem item) {
        IntentHelper.INSTANCE.openPage(item.value, this.fragment);
    }

    @Override
    public void onLinkItemClicked(ServiceItem item) {
        IntentHelper.INSTANCE.openLink(item.value, this.fragment);
    }

    @Override
    public void onGroupClicked(ServiceItem item) {
        IntentHelper.INSTANCE.openGroup(item.value, this.fragment);
    }

    @Override
    public void onTeaserClicked(ServiceItem item) {
    }

    @Override
    public void onContactItemClicked(ServiceItem item) {
    }

    @Override
    public void onAgeSelected(String newAgeValue) {
        // This only rejects a null value; the selected age is neither stored nor acted on, and
        // gender selection behaves the same way.
        Intrinsics.checkNotNullParameter(newAgeValue, "newAgeValue");
    }

    @Override
    public void onGenderSelected(String newGenderValue) {
        Intrinsics.checkNotNullParameter(newGenderValue, "newGenderValue");
    }
}
