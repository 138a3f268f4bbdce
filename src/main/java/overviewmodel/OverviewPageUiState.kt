package overviewmodel

/** The overview page's name for its view model's state. */
typealias OverviewPageUiState = app.overview.OverviewPageViewState
