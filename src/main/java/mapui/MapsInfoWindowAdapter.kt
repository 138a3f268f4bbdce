package mapui

/** The contest map's marker info window, under the name the map screen uses. */
typealias MapsInfoWindowAdapter = app.map.ui.MarkerInfoWindowAdapter
