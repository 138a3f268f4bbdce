package app.challenge.events

/** The one-off events of the contest chat; the chat sends none of its own yet. */
sealed class ContestMessagesEvent
