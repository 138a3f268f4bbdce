package navigator

/** The overview page's name for the health profile's navigator. */
typealias CentralNavigator = app.navigation.HealthProfileNavigator
