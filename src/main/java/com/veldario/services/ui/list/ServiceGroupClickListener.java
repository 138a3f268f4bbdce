package com.veldario.services.ui.list;

import android.view.View;

import app.blocks.ServiceItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a clicked service group to the adapter's listener. Split out of the release build's
 * merged app.healthui.HeaderClickListener, where it was every kind other than 0.
 */
public final class ServiceGroupClickListener implements View.OnClickListener {
    public final ServicesAdapter adapter;
    public final ServiceItem item;

    public ServiceGroupClickListener(ServicesAdapter adapter, ServiceItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        ServicesAdapter adapter = this.adapter;
        ServiceItem item2 = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item2, "$item");
        adapter.listener.onGroupClicked(item2);
    }
}
