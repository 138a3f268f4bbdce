/*
 * Stores one FaqContainer in local tables and streams it back. saveProfile flattens the container
 * into a container row, group rows and per-group item rows, all under the same fixed id string.
 * observeProfiles rebuilds the nested FaqContainer from each value the container DAO emits. The
 * two methods share only the DAOs they were given.
 */
package app.faq.cache2

import app.alerts.DuplicateGrouper
import app.alerts.DuplicateTagGrouper
import app.alerts.FaqContainerDao
import database.DatabaseTransactionRunner
import app.faq.cache.CachedFaqContainer
import app.faq.cache.CachedFaqGroup
import app.faq.cache.CachedFaqItem
import app.profile.store.ProfileStore
import faq.FaqContainer
import faq.FaqGroup
import faq.FaqItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class FaqCacheImpl constructor(
    private val faqContainerDao: FaqContainerDao,
    private val faqGroupDao: DuplicateGrouper,
    private val faqItemDao: DuplicateTagGrouper,
    private val transactionRunner: DatabaseTransactionRunner
):ProfileStore {

    //A static id is used as userId

    override suspend fun saveProfile(faqContainer: FaqContainer) {
        // All three writes run inside the single block given to transactionRunner, so the
        // container, its groups and their items go through one runner call.
        transactionRunner {
            // The container row is keyed by the fixed id; the same literal is repeated below as
            // the groups' tag and parent key, so all three must change together.
            faqContainerDao.insert(
                CachedFaqContainer(
                    "1259-8126-3523",
                    faqContainer.name,
                    faqContainer.textBottom,
                    faqContainer.textTop))
            // A null group list becomes an empty list, so the group DAO is still called, just with
            // no groups.
            faqGroupDao.collectDuplicates(tag = "1259-8126-3523",
                groups = faqContainer.faqGroups?.map { faqGroups ->
                    CachedFaqGroup(
                        faqGroups.name,
                        "1259-8126-3523",
                        faqGroups.position
                    )
                }.orEmpty())
            // Items point to their group only by its name, so two groups sharing a name share that
            // key. Example: groups A with 3 items and B with null items give two calls, one with 3
            // items and one with an empty list. A null group list skips this loop.
            faqContainer.faqGroups?.forEach { faqGroups ->
                faqItemDao.collectDuplicates(
                    faqGroups.name,
                    faqGroups.faqItems?.map {faqItem ->
                    CachedFaqItem(
                        faqItem.textQuestion,
                        faqItem.position,
                        faqGroups.name,
                        faqItem.textAnswer
                    )
                }.orEmpty()
                )
            }


        }
    }
    /**
     * Each emitted value is mapped on its own, so every change the DAO flow reports yields a
     * freshly built FaqContainer.
     */
    override fun observeProfiles(): Flow<FaqContainer?> {
        // A null emission maps to null. Null group or item lists stay null here rather than
        // becoming empty lists as they do in saveProfile.
        return faqContainerDao.observeContainers().map { containerWithFaqGroup ->
            if(containerWithFaqGroup == null) null
            else FaqContainer(
                faqGroups = containerWithFaqGroup.cachedFaqGroupsWithFaqItems?.map {faq ->
                    FaqGroup(
                        faqItems = faq.cachedFaqItems?.map { cachedItem ->
                            FaqItem(
                                position = cachedItem.position,
                                textAnswer = cachedItem.textAnswer,
                                textQuestion = cachedItem.textQuestion
                            )
                        },
                        position = faq.cachedFaqGroup!!.position,
                        name = faq.cachedFaqGroup!!.name
                    )
                },
                name = containerWithFaqGroup.cachedFaqContainer!!.name,
                textBottom = containerWithFaqGroup.cachedFaqContainer!!.textBottom,
                textTop = containerWithFaqGroup.cachedFaqContainer!!.textTop)
        }
    }

}
