/*
 * Checks that the Moshi adapter for waypoints reads a full waypoint, defaults its orientation and
 * refuses JSON without a track id.
 */
package com.veldario.contest.remote.model.waypoint

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class WayPointRawJsonAdapterTest {
    private val adapter = Moshi.Builder().build().adapter(WayPointRaw::class.java)

    @Test
    fun readsAWayPointAndDefaultsTheOrientation() {
        // The unknown "extra" key is ignored, and the null image stays null.
        val json = """{"id":"w1","lat":47.5,"long":8.25,"position":2,"stopover":true,"trackId":"t9","image":null,"extra":1}"""

        val wayPoint = adapter.fromJson(json)!!

        assertEquals(WayPointRaw("w1", 47.5, 8.25, 2, true, "t9", null, null, null, 0), wayPoint)
        // The round trip must keep every other field; the orientation is reset before comparing,
        // so its written value goes unchecked.
        assertEquals(wayPoint, adapter.fromJson(adapter.toJson(wayPoint.copy(orientation = 90)))!!.copy(orientation = 0))
    }

    @Test(expected = JsonDataException::class)
    fun refusesAWayPointWithoutItsTrack() {
        // This JSON lacks trackId, which the adapter must reject.
        adapter.fromJson("""{"id":"w1","lat":1.0,"long":2.0,"position":0,"stopover":false}""")
    }
}
