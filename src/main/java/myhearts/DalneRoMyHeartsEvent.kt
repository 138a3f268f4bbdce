package myhearts

/**
 * One-off events of the my-hearts screen (RewardTokenViewModel to DalneRoMyHeartsFragment). The
 * screen sends none: the fragment's onEvent does nothing.
 */
sealed class DalneRoMyHeartsEvent
