package participants

/** One-off events of the contest participant ranking; the screen defines none of its own. */
sealed class ParticipantsEvent
