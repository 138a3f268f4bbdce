package feed.items

/** The one-off events of the discover-goals page; the page sends none yet. */
sealed class GoalsDiscoverEvent
