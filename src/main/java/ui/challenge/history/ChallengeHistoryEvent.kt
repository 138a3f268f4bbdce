package ui.challenge.history

/**
 * One-off events of the challenge history screen. The screen handles none, so there are no cases.
 */
sealed class ChallengeHistoryEvent
