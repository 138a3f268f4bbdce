package evrora

/** The one-off events of a tracker's statistics screen: the view model sends none of its own. */
sealed class EvroRaEvent
