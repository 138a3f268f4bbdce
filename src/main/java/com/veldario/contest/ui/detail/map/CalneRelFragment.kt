/*
 * Shows a contest route on a GoogleMap, keeps one marker per contest group, animates markers that
 * moved forward along the route, and shows sync status and controls. Arguments are read in
 * onCreate, the binding and view model are built in onCreateView, listeners are wired in
 * onViewCreated, and the map arrives through onMapReady. View model state arrives through
 * renderState: camera bounds go to fitMapToBounds and marker data is turned into bitmaps and
 * matched by index against the markers list. Marker animations run as Handler runnables kept in
 * the VeldarioMap's animationsRecord, which onDestroyView empties before the binding and map are
 * dropped.
 */
package com.veldario.contest.ui.detail.map

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings

import auth.GoogleFitSignInManager
import com.cm.baseAndroid.util.autoCleared

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.play.core.assetpacks.b1_2
import com.google.android.play.core.assetpacks.n2_2
import com.veldario.contest.ui.detail.map.widgets.VeldarioMap
import com.veldario.core.ui.ui.asString
import com.veldario.core.ui.ui.resolveString
import com.veldario.veldario.core.widgets.widget.bubbleview.BubbleTextView
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.veldario.core.widgets.widget.icontextview.IconTextView

import com.veldario.veldario.androidui.R
import calnerel.MapMarkerFactory
import app.contest.model3.ContestGroupMarker
import app.map.ui.CalneRelViewModel
import app.map.ui.MapBoundsWithRoute
import mapui.MapsInfoWindowAdapter
import app.map.ui.SpinAnimation
import mapwidget.OnMapReadyListener
import oauth.OAuthToken
import parsing.toLatLng
import polyline.decodePolyline
import routegeometry.distanceBetween
import routegeometry.positionAtDistance
import app.state.CalneRelState
import app.state.Outcome
import viewmodel.ViewModelFactory

import java.text.NumberFormat

import javax.inject.Inject

import kotlin.math.min
import kotlin.math.roundToInt

import kotlinx.coroutines.launch

/**
 * Fragment whose state type is CalneRelState and whose one-off events are Outcome values; it also
 * receives the map through OnMapReadyListener once the VeldarioMap is assigned as its listener in
 * onViewCreated.
 */
class CalneRelFragment : MvBottomNavigationVisibilityHandlingFragment2<CalneRelState, Outcome>(),
    OnMapReadyListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var activitySourcesManager: GoogleFitSignInManager

    @Inject
    lateinit var numberFormatterInstance: NumberFormat

    private lateinit var mapContestId: String

    private var contestFinished: Boolean = false

    private var firstStart: Boolean = false

    /**
     * Set only between onCreateView and onDestroyView; binding throws through error() if it is
     * read outside that window, so anything run after the view is gone must use _binding instead.
     */
    private var _binding: n2_2? = null
    private val binding get() = _binding ?: error("binding called of")

    private var mapZoom: Float? = null
    /**
     * Holds the first route bounds passed to fitMapToBounds and nothing later; the go-to-current
     * button and onResume both refit to it.
     */
    private var lastBounds: MapBoundsWithRoute? = null

    private lateinit var calneRelViewModel: CalneRelViewModel

    private var mapsInfoWindowAdapter: MapsInfoWindowAdapter by autoCleared<MapsInfoWindowAdapter>()

    private lateinit var calneRelMarkerFactory: MapMarkerFactory

    /**
     * Becomes true when a route camera animation finishes, and is reset in onPause; while it is
     * false, onMapReady asks for the contest data again.
     */
    private var hasFetchedRoute = false
    private var map: GoogleMap? = null
    /**
     * Index-aligned with the group markers of the last render: entry i is reused for group i on
     * the next render.
     */
    private var markers = mutableListOf<Marker>()

    /**
     * Request code 4 is handled whatever the result code, while request code 2 is handled only on
     * RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without an intent is handed on as an empty one, a cancelled sign-in.
        if (requestCode == 4 && data == null) return onActivityResult(requestCode, resultCode, Intent())

        if (requestCode == 4) {
            // handleAuthResponse gets a success lambda that receives the token and an error lambda
            // that shows the message in a snackbar on this fragment's view.
            activitySourcesManager.handleAuthResponse(data!!, { token: OAuthToken ->
                val viewModel = calneRelViewModel
                val contestId = mapContestId
                // launch does not suspend, so syncContestData is called before the launched
                // activation has finished; nothing happens when the view model has no current
                // contest.
                if (viewModel.currentContest != null) {
                    viewModel.viewModelScope.launch { viewModel.activateFitbit(token) }
                    viewModel.syncContestData(contestId)
                }
            }, { errorMessage: String ->
                snackbarErrorHandler.showSnackbar(errorMessage, requireView())
            })
        }
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            val viewModel = calneRelViewModel
            val contestId = mapContestId
            if (viewModel.currentContest != null) {
                viewModel.viewModelScope.launch { viewModel.activateGoogleFit() }
                viewModel.syncContestData(contestId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // CONTEST_ID is required, and the !! throws if it is missing; the two boolean flags
        // default to false.
        mapContestId = arguments?.getString("CONTEST_ID")!!
        contestFinished = arguments?.getBoolean("CONTEST_FINISHED") ?: false
        firstStart = arguments?.getBoolean("CONTEST_FIRST_START") ?: false
        requireArguments().getString("CONTEST_PARTICIPATION_ID")!!
        calneRelMarkerFactory = MapMarkerFactory(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is assembled by hand: each child is looked up by id, and a missing one fails
        // at once with the resource name through missingViewError.
        val view = inflater.inflate(R.layout.fragment_contest_detail_map2, container, false)
        val leaderboardImage = ViewBindings.findChildViewById<IconTextView>(
            view, R.id.frag_contest_detail_leaderboard_image_map
        ) ?: throw missingViewError(view, R.id.frag_contest_detail_leaderboard_image_map)
        val leaderboardText = ViewBindings.findChildViewById<AppCompatTextView>(
            view, R.id.frag_contest_detail_leaderboard_text_map
        ) ?: throw missingViewError(view, R.id.frag_contest_detail_leaderboard_text_map)
        val showLeaderboardContainer = ViewBindings.findChildViewById<MaterialCardView>(
            view, R.id.frag_contest_detail_map_container_show_leaderboard
        ) ?: throw missingViewError(view, R.id.frag_contest_detail_map_container_show_leaderboard)
        val syncContainer = ViewBindings.findChildViewById<MaterialCardView>(
            view, R.id.frag_contest_detail_map_container_sync
        ) ?: throw missingViewError(view, R.id.frag_contest_detail_map_container_sync)
        val goToCurrentFab = ViewBindings.findChildViewById<FloatingActionButton>(
            view, R.id.frag_contest_detail_map_fab_go_to_current
        ) ?: throw missingViewError(view, R.id.frag_contest_detail_map_fab_go_to_current)
        val syncImage = ViewBindings.findChildViewById<AppCompatImageView>(
            view, R.id.frag_contest_detail_map_image_sync
        ) ?: throw missingViewError(view, R.id.frag_contest_detail_map_image_sync)
        val lastSyncedText = ViewBindings.findChildViewById<AppCompatTextView>(
            view, R.id.frag_contest_detail_text_las_synced
        ) ?: throw missingViewError(view, R.id.frag_contest_detail_text_las_synced)
        val root = view as FrameLayout
        val contestTrack = ViewBindings.findChildViewById<VeldarioMap>(
            view, R.id.frag_contest_details_map_contest_track
        ) ?: throw missingViewError(view, R.id.frag_contest_details_map_contest_track)
        // The constructor takes these views by position, with the root passed twice; changing the
        // order changes which view each binding member points to.
        _binding = n2_2(
            root, leaderboardImage, leaderboardText, showLeaderboardContainer, syncContainer,
            goToCurrentFab, syncImage, lastSyncedText, root, contestTrack
        )

        // A finished contest shows one card whose click pops the back stack and hides the other
        // card; a running contest shows the opposite card.
        if (contestFinished) {
            (binding.l as MaterialCardView).visibility = View.VISIBLE
            (binding.l as MaterialCardView).setOnClickListener {
                requireActivity().supportFragmentManager.popBackStack()
            }
            (binding.m as MaterialCardView).visibility = View.GONE
        } else {
            (binding.l as MaterialCardView).visibility = View.GONE
            (binding.m as MaterialCardView).visibility = View.VISIBLE
        }

        (binding.r as VeldarioMap).onCreate(savedInstanceState)

        mapsInfoWindowAdapter = MapsInfoWindowAdapter(requireContext())

        // Obtained from the fragment's own viewModelStore, so the same view model outlives view
        // recreation and is returned again on each onCreateView.
        calneRelViewModel = ViewModelProvider(viewModelStore, viewModelFactory)[CalneRelViewModel::class.java]
        init(calneRelViewModel, viewLifecycleOwner)

        // A sync is started every time the view is created, on top of the loads in onViewCreated,
        // onResume and onMapReady.
        calneRelViewModel.syncContestData(mapContestId)

        return binding.i as FrameLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before _binding is cleared, because clearSyncAnimation reads the binding.
        clearSyncAnimation()
        markers.clear()
        val contestTrack = binding.r as VeldarioMap
        contestTrack.onMapReadyListener = null
        // Removing every pending callback stops marker animation runnables from moving markers of
        // a map that is being destroyed; the record is then emptied so the next view starts
        // without stale handlers.
        for (entry in contestTrack.animationsRecord.entries) {
            entry.value.removeCallbacksAndMessages(null)
        }
        contestTrack.animationsRecord.clear()
        val trackMap = binding.r as VeldarioMap
        for (entry in trackMap.animationsRecord.entries) {
            entry.value.removeCallbacksAndMessages(null)
        }
        trackMap.animationsRecord.clear()
        (binding.r as VeldarioMap).onDestroy()

        // Clearing the list and dropping the map makes the next view add fresh markers on its new
        // map, and renderState skips markers until onMapReady sets map again.
        map?.apply {
            clear()
        }
        map = null

        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the views, inflater and context the marker factory keeps between renders, once
        // the fragment itself is destroyed.
        val factory = calneRelMarkerFactory
        factory.groupMarkerView = null
        factory.selfMarkerView = null
        factory.layoutInflater = null
        factory.context = null
    }

    override fun onPause() {
        super.onPause()
        // After the first pause firstStart stays false, which lets later renders animate markers,
        // and hasFetchedRoute is reset so the next onMapReady reloads the data.
        hasFetchedRoute = false
        firstStart = false
    }

    override fun onResume() {
        super.onResume()
        (binding.r as VeldarioMap).onResume()
        // Reloads the contest data and, when bounds are known, refits the camera; fitMapToBounds
        // returns at once while map is still null.
        calneRelViewModel.loadContestData(mapContestId)
        lastBounds?.let { bounds ->
            fitMapToBounds(bounds, null)
        }
        // Without a connected activity source, a FrameLayout from the binding gets a white
        // background.
        if (!activitySourcesManager.hasConnectedSource(requireActivity())) {
            (binding.q as FrameLayout).setBackgroundColor(Color.WHITE)
        }
    }

    override fun onStart() {
        super.onStart()
        (binding.r as VeldarioMap).onStart()
    }

    override fun onStop() {
        super.onStop()
        (binding.r as VeldarioMap).onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.n as FloatingActionButton).setOnClickListener {
            lastBounds?.let { bounds -> fitMapToBounds(bounds, null) }
        }
        (binding.o as AppCompatImageView).setOnClickListener {
            calneRelViewModel.syncContestData(mapContestId)
        }
        (binding.m as MaterialCardView).setOnClickListener {
            calneRelViewModel.syncContestData(mapContestId)
        }
        (binding.r as VeldarioMap).onMapReadyListener = this
        // Display marker info windows
        val contestTrack = binding.r as VeldarioMap
        val infoWindowAdapter = mapsInfoWindowAdapter
        // The info window adapter is set only once the lifecycle is at least started, through the
        // map's asynchronous getter.
        lifecycle.coroutineScope.launchWhenStarted {
            contestTrack.getMapAsync { googleMap -> googleMap.setInfoWindowAdapter(infoWindowAdapter) }
        }
        calneRelViewModel.loadContestData(mapContestId)
    }

    /**
     * The map is stored after the reload request, and every marker and camera step in renderState
     * and fitMapToBounds needs this field to be non-null.
     */
    override fun onMapReady(map: GoogleMap) {
        if (!hasFetchedRoute) {
            calneRelViewModel.loadContestData(mapContestId)
        }
        this.map = map
    }

    override fun onEvent(event: Outcome) {
        if (event == Outcome.ActivateFitbitAndSync) {
            activitySourcesManager
        } else if (event == Outcome.ActivateGoogleFitAndSync) {
            activitySourcesManager.requestGoogleFitSignIn(this)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        (binding.r as VeldarioMap).onLowMemory()
    }

    /**
     * The same state is reapplied on every emission, so each step is guarded: bounds and marker
     * data are one-shot wrappers consumed here, and the sync indicator is only started when it is
     * not already running.
     */
    override fun renderState(state: CalneRelState) {

        val style = state.style

        // peekContent reads the bounds without consuming them, so the consume below still receives
        // them; the style is applied only when bounds are present.
        if (state.boundsWithRoute?.peekContent() != null) {
            (_binding?.r as VeldarioMap?)?.applyMapStyle(style, map, false)
        }

        // The callback runs only if the camera animation finishes; a cancelled fit leaves
        // hasFetchedRoute unchanged.
        state.boundsWithRoute?.consume()?.let { bounds ->
            fitMapToBounds(bounds) {
                hasFetchedRoute = true
            }
        }

        // Create markers
        val markerData = state.contestGroupMarkerInformation?.consume()
        // The marker data has already been consumed at this point, so when the map or view is
        // missing it is not applied on this render.
        if (markerData != null && map != null && view != null) {
            (binding.r as VeldarioMap).routeZoom = markerData.routeZoom
            val newGroupMarkers = markerData.contestGroupMarkers
            // Each group becomes a bitmap icon with a horizontal anchor; isHidden groups use the
            // self layout with a steps label, and the other groups use the group layout with a
            // coloured ring.
            val newMarkers = newGroupMarkers.mapIndexed { index, group: ContestGroupMarker ->
                val markerWithAnchor = if (group.isHidden) {
                    val factory = calneRelMarkerFactory
                    val contestTrack = binding.r as VeldarioMap
                    val stepsText = numberFormatterInstance.format(group.stepsSum)
                    factory.ensureInitialized()
                    // The self view is inflated once, cached on the factory, and reused for every
                    // render until onDestroy clears it.
                    if (factory.selfMarkerView == null) {
                        factory.selfMarkerView = factory.requireLayoutInflater()
                            .inflate(R.layout.partial_google_maps_marker_group_self, contestTrack, false)
                    }
                    val selfView = factory.selfMarkerView!!
                    val imageBackground = ViewBindings.findChildViewById<View>(
                        selfView, R.id.partial_google_maps_group_self_marker_image_bg
                    ) ?: throw missingViewError(selfView, R.id.partial_google_maps_group_self_marker_image_bg)
                    val stepsLabel = ViewBindings.findChildViewById<BubbleTextView>(
                        selfView, R.id.partial_google_maps_marker_text_self_steps
                    ) ?: throw missingViewError(selfView, R.id.partial_google_maps_marker_text_self_steps)
                    stepsLabel.text = stepsText
                    // Measured and laid out again on each use because the steps text changes its
                    // width; passing 0 for both specs measures it unconstrained, at its content
                    // size.
                    selfView.measure(0, 0)
                    // anchorX reads the widths set by this layout: an image background 40 wide in
                    // a view 160 wide gives 40 / 2 / 160 = 0.125.
                    selfView.layout(0, 0, selfView.measuredWidth, selfView.measuredHeight)
                    // Anchor the marker at the centre of the round image on the left of the pill.
                    val anchorX = imageBackground.width / 2.0f / selfView.width
                    // The icon is a snapshot of the view at its measured size, so a text change
                    // shows only after this redraw.
                    val bitmap = Bitmap.createBitmap(
                        selfView.measuredWidth, selfView.measuredHeight, Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    selfView.background?.draw(canvas)
                    selfView.draw(canvas)
                    MapMarkerFactory.MarkerWithAnchor(BitmapDescriptorFactory.fromBitmap(bitmap), anchorX)
                } else {
                    val factory = calneRelMarkerFactory
                    val markerColor = group.markerColor
                    val contestTrack = binding.r as VeldarioMap
                    factory.ensureInitialized()
                    // The group view is measured and laid out only when first inflated; later
                    // renders change just the ring stroke, so the cached size is reused.
                    if (factory.groupMarkerView == null) {
                        val inflatedView = factory.requireLayoutInflater()
                            .inflate(R.layout.partial_google_maps_marker_group, contestTrack, false)
                        factory.groupMarkerView = inflatedView
                        inflatedView.measure(0, 0)
                        factory.groupMarkerView!!.layout(
                            0, 0, factory.groupMarkerView!!.measuredWidth, factory.groupMarkerView!!.measuredHeight
                        )
                    }
                    val groupView = factory.groupMarkerView!!
                    ViewBindings.findChildViewById<View>(groupView, R.id.partial_google_maps_group_marker_image_bg)
                        ?: throw missingViewError(groupView, R.id.partial_google_maps_group_marker_image_bg)
                    val ring = ViewBindings.findChildViewById<View>(
                        groupView, R.id.partial_google_maps_group_marker_image_ring
                    ) ?: throw missingViewError(groupView, R.id.partial_google_maps_group_marker_image_ring)
                    // Falls back to blue when the group colour can't be parsed.
                    var ringColor = Color.BLUE
                    // The ring stroke is set on the cached view's drawable before each snapshot,
                    // so every group's bitmap takes the colour set just before it is drawn.
                    try {
                        ringColor = Color.parseColor(markerColor)
                    } catch (e: Exception) {
                    }
                    (ring.background as? GradientDrawable)?.setStroke(4, ringColor)
                    val bitmap = Bitmap.createBitmap(
                        groupView.measuredWidth, groupView.measuredHeight, Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    groupView.background?.draw(canvas)
                    groupView.draw(canvas)
                    // Group icons are anchored at their horizontal centre, and both kinds use 0.5
                    // vertically.
                    MapMarkerFactory.MarkerWithAnchor(BitmapDescriptorFactory.fromBitmap(bitmap), 0.5f)
                }
                // Markers are matched to groups by list position only, not by title or identity.
                val existingMarker = markers.getOrNull(index)
                val contestTrack = binding.r as VeldarioMap
                // The own group is always drawn above all other groups.
                val zIndexBase = if (group.isHidden) newGroupMarkers.size else index
                val routeSteps = markerData.routeSteps
                val googleMap = map!!
                val targetPosition = LatLng(group.latitude, group.longitude)
                // Animation needs a reused marker, a render after the first pause, a new position,
                // and more steps than the existing snippet shows; the snippet has dots removed
                // before parsing, so "12.500" counts as 12500, and a null or unparsable snippet
                // counts as 0.
                val needsUpdate = existingMarker != null &&
                        !firstStart &&
                        existingMarker.position != targetPosition &&
                        group.stepsSum > (existingMarker.snippet?.replace(".", "")?.toIntOrNull() ?: 0)
                val marker = if (existingMarker == null) {
                    // The z-index is set only when a marker is created: with 4 groups, index 0
                    // gets 1.0, and an isHidden group gets 5.0; a reused marker keeps its first
                    // z-index.
                    googleMap.addMarker(
                        MarkerOptions()
                            .zIndex(zIndexBase + 1.0f)
                            .position(targetPosition)
                            .title(group.markerTitle)
                            .snippet(group.markerSnippet)
                            .anchor(markerWithAnchor.anchorX, 0.5f)
                            .icon(markerWithAnchor.icon)
                    )
                } else {
                    // Update marker properties
                    existingMarker.setIcon(markerWithAnchor.icon)
                    existingMarker.setAnchor(markerWithAnchor.anchorX, 0.5f)
                    existingMarker.snippet = group.markerSnippet
                    existingMarker
                }

                // Marker positions are not set directly in this branch; the runnable below moves
                // the marker from its old position towards the target.
                if (existingMarker != null && needsUpdate) {
                    // A marker still animating from an earlier render is stopped first, so two
                    // runnables never move it at once.
                    if (contestTrack.animationsRecord.containsKey(group.markerTitle)) {
                        contestTrack.animationsRecord[group.markerTitle]?.removeCallbacksAndMessages(null)
                    }

                    val updatedMarker = marker!!
                    val startPosition = existingMarker.position

                    val mainHandler = Handler(Looper.getMainLooper())
                    // The handler is stored under the marker title so the next render and
                    // onDestroyView can cancel it.
                    contestTrack.animationsRecord[group.markerTitle] = mainHandler
                    if (group.stepsSum != 0) {
                        // Find how many metres along the route the marker currently is.
                        var coveredRouteMeter = 0
                        var lastRouteMeter = 0
                        // Walks the route steps, adding each step's distance to a running total
                        // until a decoded polyline point equals the marker's current position;
                        // that step's total plus the straight distance from the step's
                        // decodedPolyline start gives lastRouteMeter.
                        lastRouteLoop@ for (routeStep in routeSteps) {
                            val stepEndMeter = routeStep.distance.value + coveredRouteMeter
                            val stepStart = routeStep.decodedPolyline
                            for (point in decodePolyline(routeStep.polyline.points)) {
                                // Coordinates must match exactly; if no point matches,
                                // lastRouteMeter stays 0 and the animation measures from the start
                                // of the route.
                                if (point.latitude == startPosition.latitude && point.longitude == startPosition.longitude) {
                                    lastRouteMeter = coveredRouteMeter +
                                            distanceBetween(stepStart.toLatLng(), point).roundToInt()
                                    break@lastRouteLoop
                                }
                            }
                            coveredRouteMeter = stepEndMeter
                        }
                        val groupDistance = group.distanceInMetres
                        // The remaining distance is walked in 50 steps.
                        val metersPerStep = ((groupDistance - lastRouteMeter) / 50F).roundToInt()
                        var routeIndex = 1
                        var startTime = SystemClock.uptimeMillis()

                        val interpolator = LinearInterpolator()
                        val toPosition = LatLng(group.latitude, group.longitude)
                        var prev = startPosition
                        // With groupDistance 6000 and lastRouteMeter 1000, metersPerStep is 100,
                        // so the first target is at 1100; target 6000 is still looked up on the
                        // route, and 6100 exceeds 6000, so the 51st leg ends at toPosition.
                        val firstRouteMeter = routeIndex * metersPerStep + lastRouteMeter
                        var next = if (groupDistance < firstRouteMeter) {
                            toPosition
                        } else {
                            positionAtDistance(routeSteps, firstRouteMeter)
                        }

                        // Each leg between two route points lasts 58 milliseconds of uptime.
                        val animationDuration = 58

                        // The runnable re-posts itself on the main looper every frame of a leg,
                        // then chains to the next leg until the target is reached.
                        mainHandler.post(
                            object : Runnable {
                                override fun run() {
                                    // The fraction is capped at 1, so a late frame lands exactly
                                    // on next instead of overshooting it.
                                    val elapsed = SystemClock.uptimeMillis() - startTime
                                    val fraction = interpolator.getInterpolation(
                                        min(1f, elapsed.toFloat() / animationDuration)
                                    )
                                    updatedMarker.position = LatLng(
                                        (next.latitude - prev.latitude) * fraction + prev.latitude,
                                        (next.longitude - prev.longitude) * fraction + prev.longitude,
                                    )
                                    // Until the leg is complete, only the position between prev
                                    // and next is updated and the runnable is re-posted.
                                    if (fraction < 1f) {
                                        mainHandler.post(this)
                                        return
                                    }
                                    // Reaching toPosition ends the chain, and the handler is not
                                    // posted to again.
                                    if (next == toPosition) {
                                        return
                                    }
                                    // A zero or negative step, for example when the group is
                                    // behind the matched point, would never move forward, so the
                                    // marker jumps straight to its target.
                                    if (metersPerStep <= 0) {
                                        updatedMarker.position = toPosition
                                        return
                                    }
                                    // Move on to the next point along the route.
                                    routeIndex++
                                    startTime = SystemClock.uptimeMillis()
                                    prev = next
                                    // Each new leg starts from the previous target and aims at the
                                    // next multiple of metersPerStep beyond lastRouteMeter, or at
                                    // toPosition once that passes the group's distance.
                                    val routeMeter = routeIndex * metersPerStep + lastRouteMeter
                                    next = if (groupDistance < routeMeter) {
                                        toPosition
                                    } else {
                                        positionAtDistance(routeSteps, routeMeter)
                                    }
                                    mainHandler.post(this)
                                }
                            },
                        )
                    }
                } else if (existingMarker != null && !needsUpdate) {
                    // Update marker properties
                    marker!!.position = targetPosition
                }

                marker!!
            }

            // When there are fewer groups than before, markers past the new count are removed from
            // the map before the list is replaced.
            for (staleMarker in markers.drop(newMarkers.size)) {
                staleMarker.remove()
            }
            // The replaced list is what the next render matches against by index.
            markers = newMarkers.toMutableList()

            (binding.r as VeldarioMap).invalidate()
        }

        // The spin is started only when no animation is attached, so repeated syncing states don't
        // restart it.
        if (state.syncsActivity) {
            // Start animation
            if ((binding.o as AppCompatImageView).animation == null) {
                (binding.o as AppCompatImageView).startAnimation(SpinAnimation())
                (binding.p as AppCompatTextView).text = getString(R.string.contest_last_updated_no_value)
            }
        } else {
            // Stop animation
            clearSyncAnimation()
            val synced = state.lastSynced?.asString(requireContext())
            val notSyncedYetText = R.string.contest_never_synced
            // The last-updated time is shown unless the resolved value equals the never-synced
            // text, in which case the no-value text is shown instead.
            if (synced != getString(notSyncedYetText)) {
                (binding.p as AppCompatTextView)
                    .text = getString(
                    R.string.contest_last_updated,
                    resolveString(state.lastSynced)
                )
            } else {
                (binding.p as AppCompatTextView)
                    .text = getString(R.string.contest_last_updated_no_value)
            }
        }
    }

    /**
     * Stops the spinning sync animation.
     */
    private fun clearSyncAnimation() {
        // Clearing and then nulling the animation makes the next syncing state see no animation
        // and start a new spin.
        if ((binding.o as AppCompatImageView).animation != null) {
            (binding.o as AppCompatImageView).clearAnimation()
            (binding.o as AppCompatImageView).animation = null
        }
    }

    /**
     * Moves the camera so the whole route is visible.
     *
     * @param callback invoked when the camera animation has finished.
     */
    private fun fitMapToBounds(routeBounds: MapBoundsWithRoute, callback: (() -> Unit)?) {
        // Without a map nothing happens, not even storing the bounds.
        map ?: return

        // Only the first bounds are kept, so later route bounds move the camera but don't change
        // what the button and onResume refit to.
        if (lastBounds == null) {
            this.lastBounds = routeBounds
        }

        val contestTrack = binding.r as VeldarioMap
        val googleMap = map!!
        // Stopping a running camera animation cancels it, so an earlier fit's finish callback does
        // not run.
        googleMap.stopAnimation()
        val padding = routeBounds.padding
        // Each padding side passes through b1_2.k before being set on the map, and the bounds
        // update below then uses zero extra padding.
        googleMap.setPadding(
            b1_2.k(padding.left),
            b1_2.k(padding.top),
            b1_2.k(padding.right),
            b1_2.k(padding.bottom),
        )
        // Any exception from applying padding to the VeldarioMap is ignored, so the camera still
        // moves.
        try {
            contestTrack.applyRoutePadding(padding)
        } catch (e: Exception) {
        }
        // The callback runs only from onFinish; a cancelled animation invokes nothing.
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngBounds(routeBounds.bounds, 0),
            object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    callback?.invoke()
                }

                override fun onCancel() {
                }
            },
        )
    }

    /**
     * The message includes the resource name of the missing id, so a layout mismatch can be found
     * from the crash text.
     */
    private fun missingViewError(root: View, id: Int) =
        NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

    /**
     * Tells the base class not to show the bottom navigation while this fragment is displayed.
     */
    override fun isBottomNavigationShown() = false
}
