package polyline

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil

/** The points of an encoded polyline (Google's polyline format). */
fun decodePolyline(encoded: String): List<LatLng> = PolyUtil.decode(encoded)
