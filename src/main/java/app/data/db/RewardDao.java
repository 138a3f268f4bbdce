package app.data.db;

import app.database.BaseDao;

import java.util.List;

import garlator.CachedRewardWithMediaItem;

public abstract class RewardDao extends BaseDao {
    /**
     * Each reward row is paired with the mediabundles entry matching its image value.
     */
    public abstract kotlinx.coroutines.flow.Flow<List<CachedRewardWithMediaItem>> observeRewards();

    public abstract Object deleteAll(kotlin.coroutines.Continuation<? super Integer> continuation);
}
