package adapters

/** The overview page's name for the health profile list's adapter. */
typealias GPComponentAdapter = healthprofile.ui.list.HealthProfileAdapter
