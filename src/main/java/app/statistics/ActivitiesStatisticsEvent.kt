package app.statistics

/** The one-off events of the activity statistics screen: its view model sends none. */
sealed class ActivitiesStatisticsEvent
