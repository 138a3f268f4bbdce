package com.veldario.services.ui.list;

import android.view.View;

import app.blocks.ServiceItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on a service teaser card: hands the item to the adapter's listener as a link item (moved
 * out of the R8-merged ContestGroupClickListener, its default case, id 8).
 */
public final class ServiceLinkClickListener implements View.OnClickListener {
    public final Object f$0;
    public final Object f$1;

    public ServiceLinkClickListener(Object adapter, Object item) {
        this.f$0 = adapter;
        this.f$1 = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
                // Reached for any id outside 0 to 7; f$0 must be a ServicesAdapter and f$1 a
                // ServiceItem.
                ServicesAdapter this$06 = (ServicesAdapter) this.f$0;
                ServiceItem item3 = (ServiceItem) this.f$1;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter(item3, "$item");
                this$06.listener.onLinkItemClicked(item3);
    }
}
