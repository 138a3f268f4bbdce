package healthprofile.ui.list;

import au.j_2;

import media.MediaItem;

import app.model.GPComponent;

import nt.r_2;

import p4.c_2;

public final class RedeemRewardAction extends j_2 implements zt.a_2 {
    public final HealthProfileAdapter adapter;
    public final GPComponent component;

    public RedeemRewardAction(HealthProfileAdapter adapter, GPComponent component) {
        super(0);
        this.adapter = adapter;
        this.component = component;
    }

    @Override
    public Object h() {
        HealthProfileAdapter.ItemClickListener itemClickListener = this.adapter.itemClickListener;
        // The component must have at least one sub-component, or get(0) throws
        // IndexOutOfBoundsException. itemClickListener is used without a null check, so it must be
        // set.
        MediaItem videoBundle = this.component.subComponents.get(0).videoBundle;
        c_2.f(videoBundle);
        itemClickListener.onItemClick(videoBundle);
        return r_2.a;
    }
}
