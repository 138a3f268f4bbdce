package contest.state

/** The contest participant detail's one-off events; the screen sends none of its own yet. */
sealed class ContestParticipantEvent
