package app.util3

import app.cache.CachedContest
import app.contest.model.ContestListItem
import app.contest.model3.UserParticipation
import app.report.mapper.ContestUtils
import app.tracking.TrackerConnection
import media.MediaItem

/** ContestUtils' single-contest mapping (the R8-merged static class) as the extension the contest cache imports. */
fun CachedContest.toDisplayItem(
    participation: UserParticipation?,
    primaryMedia: MediaItem?,
    secondaryMedia: MediaItem?,
    trackerConnection: TrackerConnection?,
): ContestListItem = ContestUtils.toDisplayItem(this, participation, primaryMedia, secondaryMedia, trackerConnection)
