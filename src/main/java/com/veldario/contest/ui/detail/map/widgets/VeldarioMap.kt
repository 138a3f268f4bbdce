package com.veldario.contest.ui.detail.map.widgets

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import app.contest.model3.ContestWayPoint
import app.contest.model4.MapPadding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.MapStyleOptions
import mapwidget.OnMapReadyListener

/**
 * The contest map's view (a Play services MapView): it hands the map to [onMapReadyListener] once
 * it is ready, keeps the marker animations' handlers by marker title, the route's padding and the
 * goal that the end marker's dialog shows.
 */
class VeldarioMap @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MapView(context, attrs) {

    /** The running marker animations, by marker title. */
    val animationsRecord: MutableMap<String?, Handler> = HashMap()

    /** The goal waypoint that the end marker's dialog shows. */
    var goalWayPoint: ContestWayPoint? = null

    /** The steps that the user's group still lacks to the goal. */
    var stepsToGoal: Int = 0

    /** The name the map screen sets [stepsToGoal] by. */
    var routeZoom: Int
        get() = stepsToGoal
        set(value) {
            stepsToGoal = value
        }

    /** The padding that the route's camera keeps from the map's edges. */
    var routePadding: MapPadding? = null
        private set

    /** Is handed the map once it is ready; set to null when the screen's view goes. */
    var onMapReadyListener: OnMapReadyListener? = null
        set(value) {
            field = value
            if (value != null) getMapAsync { map -> field?.onMapReady(map) }
        }

    /** Applies the contest's map style (a JSON style), when there is one, to [map]. */
    fun applyMapStyle(style: String?, map: GoogleMap?, force: Boolean) {
        if (style.isNullOrEmpty() || map == null) return
        map.setMapStyle(MapStyleOptions(style))
    }

    fun applyRoutePadding(padding: MapPadding) {
        routePadding = padding
    }
}
