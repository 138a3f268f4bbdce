package contestdetail

/** The contest detail screens' one-off events; they send none of their own yet. */
sealed class ContestDetailEvent
