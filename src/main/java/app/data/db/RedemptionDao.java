package app.data.db;

import java.util.List;

import redemption.RedemptionWithMedia;

public abstract class RedemptionDao extends androidx.fragment.app.o_2 {
    /**
     * Each redemption row is paired with the mediabundles entry matching its image value.
     */
    public abstract tw.d_2<List<RedemptionWithMedia>> observeRedemptions();

    public abstract Object getRedemptions(rt.d_2<? super List<RedemptionWithMedia>> continuation);

    public abstract Object deleteAll(rt.d_2<? super Integer> continuation);
}
