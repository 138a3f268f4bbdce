/*
 * Checks the Moshi adapter for OfferGroupRaw: a missing height type takes the default 1, a given
 * one comes back unchanged after a write and a read, and JSON without a supplier is refused with
 * JsonDataException.
 */
package com.veldario.core.remote.offers.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class OfferGroupRawJsonAdapterTest {
    private val adapter = Moshi.Builder().build().adapter(OfferGroupRaw::class.java)

    @Test
    fun anAbsentHeightTypeTakesTheDefaultThroughTheDefaultsConstructor() {
        // The JSON leaves out the three nullable strings and the height type, so the expected last
        // value 1 is the default that was applied.
        val group = adapter.fromJson("""{"executionTypeId":2,"id":"g1","name":"Run","position":3,"supplier":"S"}""")!!

        assertEquals(OfferGroupRaw(null, 2, "g1", null, "Run", 3, "S", null, 1), group)
    }

    @Test
    fun aGivenHeightTypeIsKeptAndWrittenBack() {
        val group = OfferGroupRaw("d", 1, "g2", "img", "Walk", 0, "S", "app://x", 3)

        // Writing and reading back must keep all nine values, including the height type 3.
        assertEquals(group, adapter.fromJson(adapter.toJson(group)))
    }

    @Test(expected = JsonDataException::class)
    fun refusesAGroupWithoutSupplier() {
        adapter.fromJson("""{"executionTypeId":2,"id":"g1","name":"Run","position":3,"supplierImageHeightTypeId":2}""")
    }
}
