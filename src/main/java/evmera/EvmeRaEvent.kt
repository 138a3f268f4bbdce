package evmera

/** The one-off events of the goal tip page; the page sends none yet. */
sealed class EvmeRaEvent
