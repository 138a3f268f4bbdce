package parsing

import app.report.mapper.ContestUtils
import com.google.android.gms.maps.model.LatLng
import maps.route.Location2

/** A route location as a map position. */
fun Location2.toLatLng(): LatLng = ContestUtils.rawToLatLng(this)
