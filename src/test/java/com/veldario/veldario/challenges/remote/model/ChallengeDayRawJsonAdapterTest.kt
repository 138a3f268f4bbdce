/*
 * Round-trips a ChallengeDayRaw through a plain Moshi adapter. The test expects exactly the date
 * and value fields in that order, and expects the text to read back to an equal object.
 */
package com.veldario.veldario.challenges.remote.model

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class ChallengeDayRawJsonAdapterTest {
    private val adapter = Moshi.Builder().build().adapter(ChallengeDayRaw::class.java)

    @Test
    fun writesADayAsOneClosedObject() {
        val json = adapter.toJson(ChallengeDayRaw("2026-01-05", 7300))

        assertEquals("""{"date":"2026-01-05","value":7300}""", json)
        assertEquals(ChallengeDayRaw("2026-01-05", 7300), adapter.fromJson(json))
    }
}
