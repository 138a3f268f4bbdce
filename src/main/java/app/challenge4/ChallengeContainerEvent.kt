package app.challenge4

/**
 * One-off events of the challenge container screen. The screen handles none, so there are no cases.
 */
sealed class ChallengeContainerEvent
