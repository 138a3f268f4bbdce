package ab;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

/**
 * A map helper that the release build merged, with others, into this one class under a short
 * name; the callers keep the merged name. Only the member they call is here.
 */
public final class e_2 {

    private e_2() {
    }

    /** The distance in metres between two positions (Location.distanceBetween). */
    public static float c(LatLng from, LatLng to) {
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0];
    }
}
