package com.veldario.services.ui.list;

import android.view.View;

import app.blocks.ServiceItem;

import java.util.Collection;

/**
 * A service group's header: opens its contact entries, if it has any (moved out of the R8-merged
 * app.feed2.ActionClickListener, its default case).
 */
public final class ServiceContactClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;

    public ServiceContactClickListener(Object item, Object adapter) {
        this.target = item;
        this.payload = adapter;
    }

    @Override
    public final void onClick(View view) {
        ServiceItem serviceItem = (ServiceItem) this.target;
        ServicesAdapter servicesAdapter = (ServicesAdapter) this.payload;
        Collection items = serviceItem.items;
        boolean nullOrEmpty = true;
        // Only services with at least one item react. Null or empty items ignore the
        // click.
        if (items != null && !items.isEmpty()) {
            nullOrEmpty = false;
        }
        if (!nullOrEmpty) {
            servicesAdapter.listener.onContactItemClicked(serviceItem);
            return;
        }
        return;
    }
}
