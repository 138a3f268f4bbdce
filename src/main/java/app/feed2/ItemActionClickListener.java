/*
 * Handles a click whose effect depends on actionType, with target and payload stored untyped and
 * cast in onClick. Case 1 sends a health profile component's navigation page id to the adapter's
 * listener when one is set; every other value casts target to a service item and payload to the
 * services adapter and reports a teaser click only when the item has entries. A target and payload
 * that do not match the type fail with ClassCastException on click.
 */
package app.feed2;

import android.view.View;

import app.blocks.ServiceItem;
import app.model.GPComponent;

import callbacks.MediaSessionListener;

import com.veldario.services.ui.list.ServicesAdapter;

import healthprofile.ui.list.HealthProfileAdapter;

import java.util.Collection;
import java.util.Objects;

/**
 * Shared click listener. actionType picks the casts for target and payload, and any value other
 * than 0 or 1 takes the service branch (the compact news card's tap, once 0, is
 * DefaultNewsItemClickListener now).
 */
public final class ItemActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;
    public final Object payload;

    public ItemActionClickListener(Object target, Object payload, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 1: {
                HealthProfileAdapter healthProfileAdapter = (HealthProfileAdapter) this.target;
                GPComponent gPComponent = (GPComponent) this.payload;
                MediaSessionListener mediaSessionListener = healthProfileAdapter.statusSource;
                if (mediaSessionListener != null) {
                    String componentId = gPComponent.navigationPageId;
                    // A component without a page id throws NullPointerException here, but only
                    // when a listener is set.
                    Objects.requireNonNull(componentId);
                    mediaSessionListener.showSubtitle(componentId);
                    return;
                }
                return;
            }
            default: {
                ServiceItem serviceItem = (ServiceItem) this.target;
                ServicesAdapter servicesAdapter = (ServicesAdapter) this.payload;
                Collection items = serviceItem.items;
                // Null and empty collections are treated alike: a service item with no entries is
                // ignored, so tapping it does nothing.
                boolean nullOrEmpty = true;
                if (items != null && !items.isEmpty()) {
                    nullOrEmpty = false;
                }
                if (!nullOrEmpty) {
                    servicesAdapter.listener.onTeaserClicked(serviceItem);
                    return;
                }
                return;
            }
        }
    }
}
