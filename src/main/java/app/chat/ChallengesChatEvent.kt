package app.chat

/**
 * One-off events of the challenge chat screen. The screen handles none, so there are no cases.
 */
sealed class ChallengesChatEvent
