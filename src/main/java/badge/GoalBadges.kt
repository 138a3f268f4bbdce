package badge

import app.goal.Goal
import media.MediaItem

/**
 * The picture of a goal's row in the overview. The current series is handed in for badge art that
 * changes with it; the goal carries one picture in three sizes, so the row shows the large one
 * whatever the series.
 */
fun goalBadgeImage(goal: Goal, currentSeries: Int): MediaItem? = goal.imageHighMediaItem
