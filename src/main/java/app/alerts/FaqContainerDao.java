/*
 * Declares a DAO whose observeContainers exposes container rows joined with their groups as a
 * Kotlin Flow.
 */
package app.alerts;

import app.database.BaseDao;

import app.faq.cache.CachedFaqContainerWithFaqGroups;

public abstract class FaqContainerDao extends BaseDao {

    public abstract kotlinx.coroutines.flow.Flow<CachedFaqContainerWithFaqGroups> observeContainers();
}
