package app.data.db;

import app.database.BaseDao;

import java.util.List;

import redemption.RedemptionWithMedia;

public abstract class RedemptionDao extends BaseDao {
    /**
     * Each redemption row is paired with the mediabundles entry matching its image value.
     */
    public abstract kotlinx.coroutines.flow.Flow<List<RedemptionWithMedia>> observeRedemptions();

    public abstract Object getRedemptions(kotlin.coroutines.Continuation<? super List<RedemptionWithMedia>> continuation);

    public abstract Object deleteAll(kotlin.coroutines.Continuation<? super Integer> continuation);
}
