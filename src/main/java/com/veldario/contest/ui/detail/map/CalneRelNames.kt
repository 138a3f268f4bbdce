package com.veldario.contest.ui.detail.map

import app.contest.maps.CalneRelUseCase
import app.contest.model3.ContestGroupMarker
import app.contest.model4.MapPadding
import app.map.ui.MapBoundsWithRoute
import calnerel.MapMarkerFactory
import maps.route.Step

// The map screen's names of the marker data, route and padding fields.

/** The user's own group, drawn with the self marker above the others. */
internal val ContestGroupMarker.isHidden: Boolean get() = isUserParticipationGroup
internal val ContestGroupMarker.markerColor: String? get() = color
internal val ContestGroupMarker.latitude: Double get() = positionLat
internal val ContestGroupMarker.longitude: Double get() = positionLong
internal val ContestGroupMarker.markerTitle: String? get() = groupName
internal val ContestGroupMarker.markerSnippet: String? get() = snippet
internal val ContestGroupMarker.distanceInMetres: Int get() = lengthSum

internal val CalneRelUseCase.CalneRelDataBundle.contestGroupMarkers: List<ContestGroupMarker>
    get() = contestGroupMarkerInformation

/** The steps the user's group still lacks to the goal (the map keeps them for its goal dialog). */
internal val CalneRelUseCase.CalneRelDataBundle.routeZoom: Int get() = participantGroupStepsMissing

/** The step's start, from which the route mapper measures its points. */
internal val Step.decodedPolyline get() = startLocation

internal val MapBoundsWithRoute.padding: MapPadding get() = mapPadding
internal val MapBoundsWithRoute.bounds get() = mapBounds

internal val MapPadding.left: Int get() = paddingLeft
internal val MapPadding.top: Int get() = paddingTop
internal val MapPadding.right: Int get() = paddingRight
internal val MapPadding.bottom: Int get() = paddingBottom

internal val MapMarkerFactory.MarkerWithAnchor.icon get() = markerBitmap
internal val MapMarkerFactory.MarkerWithAnchor.anchorX: Float get() = anchorU
