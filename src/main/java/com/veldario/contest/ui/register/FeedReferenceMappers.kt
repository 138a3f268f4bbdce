package com.veldario.contest.ui.register

import app.feed.FeedReference
import feed.cache.CachedFeedReference

/**
 * The cached copy of a feed reference, tagged with the id of its feed; feedId goes last in the
 * constructor. (Split out of the R8-merged ContestRegistrationMappers, for GroupSyncHelper's
 * extension call.)
 */
fun FeedReference.toFeedSummary(feedId: String): CachedFeedReference =
    CachedFeedReference(description, id, position, typeId, value, feedId)
