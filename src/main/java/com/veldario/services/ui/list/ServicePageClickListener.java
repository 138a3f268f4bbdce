package com.veldario.services.ui.list;

import android.view.View;

import app.blocks.ServiceItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on a service card with a button: hands the item to the adapter's listener as a page item
 * (moved out of the R8-merged contest.groups.ClickHandler, its default case, kind 7).
 */
public final class ServicePageClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public ServicePageClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object secondValue = this.second;
        Object firstValue = this.first;
                ServicesAdapter servicesAdapter = (ServicesAdapter) firstValue;
                ServiceItem serviceItem = (ServiceItem) secondValue;
                Intrinsics.checkNotNullParameter(servicesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(serviceItem, "$item");
                servicesAdapter.listener.onPageItemClicked(serviceItem);
    }
}
