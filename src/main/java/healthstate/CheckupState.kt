package healthstate

/** The overview's coroutines' name for its view model's state. */
typealias CheckupState = app.overview.OverviewPageViewState

/** One checkup of the overview's data selection, under the name the data selection's updater uses. */
typealias CheckupRow = dataselection.DataSelectionItem
