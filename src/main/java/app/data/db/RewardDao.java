package app.data.db;

import java.util.List;

import garlator.CachedRewardWithMediaItem;

public abstract class RewardDao extends androidx.fragment.app.o_2 {
    /**
     * Each reward row is paired with the mediabundles entry matching its image value.
     */
    public abstract tw.d_2<List<CachedRewardWithMediaItem>> observeRewards();

    public abstract Object deleteAll(rt.d_2<? super Integer> continuation);
}
