package app.rewards4

/**
 * Events of the weekly points overview. The overview emits none: its fragment's onEvent is a no-op.
 */
sealed class DalneRoWeeklyOverviewEvent
