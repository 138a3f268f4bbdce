package app.contest6

/** The one-off events of the contest overview screen; the screen handles none, so there are no cases yet. */
sealed class ContestOverviewEvent
