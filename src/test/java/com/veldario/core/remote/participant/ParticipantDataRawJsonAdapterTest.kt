/*
 * Checks that the Moshi adapter for ParticipantDataRaw writes and reads a participant with its
 * flags and site list unchanged, writes two of the flags side by side in a fixed order, and
 * refuses JSON that leaves the flags out.
 */
package com.veldario.core.remote.participant

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class ParticipantDataRawJsonAdapterTest {
    private val adapter = Moshi.Builder().build().adapter(ParticipantDataRaw::class.java)

    @Test
    fun aParticipantWithItsFlagsAndSitesSurvivesARoundTrip() {
        val participant = ParticipantDataRaw(
            "1990-05-12T00:00:00", "p1", "Ann", 2, "Lee", "ann@example.org", "ann", "+41000", null,
            "site1", "tenant", null, "company", null, true, false, true,
            listOf(CompanySiteRaw("site1", "Basel"), CompanySiteRaw("site2", null))
        )

        val json = adapter.toJson(participant)

        assertEquals(participant, adapter.fromJson(json))
        // This check on the raw text fixes the names and the order of those two flags; renaming or
        // reordering them breaks it.
        assertEquals(true, json.contains(""""participantExists":true,"limitedIdentificationOperation":false,"""))
    }

    @Test(expected = JsonDataException::class)
    fun refusesAParticipantWithoutItsFlags() {
        // Only one flag is present here, which is not enough for the adapter.
        adapter.fromJson("""{"id":"p1","participantExists":true}""")
    }
}
