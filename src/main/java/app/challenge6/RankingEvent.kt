package app.challenge6

/**
 * One-off events of the challenge ranking screen. The screen handles none, so there are no cases.
 */
sealed class RankingEvent
