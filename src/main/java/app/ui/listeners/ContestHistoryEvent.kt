package app.ui.listeners

/** The one-off events of the contest history screen; the screen handles none, so there are no cases yet. */
sealed class ContestHistoryEvent
