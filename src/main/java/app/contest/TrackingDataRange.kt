package app.contest

/** The span the activity statistics show and request: a week, a month or a year. */
sealed class TrackingDataRange {
    object WeekRange : TrackingDataRange()
    object MonthRange : TrackingDataRange()
    object YearRange : TrackingDataRange()
}
