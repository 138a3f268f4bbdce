/*
 * No-argument callback that passes the video bundle of a component's first sub-component to the
 * adapter's item click listener and returns Unit.
 */
package healthprofile.ui.list;

import kotlin.jvm.internal.Lambda;

import media.MediaItem;

import app.model.GPComponent;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class RedeemRewardAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final HealthProfileAdapter adapter;
    public final GPComponent component;

    public RedeemRewardAction(HealthProfileAdapter adapter, GPComponent component) {
        super(0);
        this.adapter = adapter;
        this.component = component;
    }

    @Override
    public Object invoke() {
        HealthProfileAdapter.ItemClickListener itemClickListener = this.adapter.itemClickListener;
        // The component needs at least one sub-component, or get(0) throws, and that first entry
        // needs a video bundle, or checkNotNull throws.
        MediaItem videoBundle = this.component.subComponents.get(0).videoBundle;
        Intrinsics.checkNotNull(videoBundle);
        itemClickListener.onItemClick(videoBundle);
        return Unit.INSTANCE;
    }
}
