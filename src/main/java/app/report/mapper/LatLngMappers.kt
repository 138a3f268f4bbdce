package app.report.mapper

import app.contest.model3.LatLng2
import com.google.android.gms.maps.model.LatLng

/** A stored route position as a map position (ContestUtils.toLatLng as the callers' extension). */
fun LatLng2.toLatLng(): LatLng = ContestUtils.toLatLng(this)
