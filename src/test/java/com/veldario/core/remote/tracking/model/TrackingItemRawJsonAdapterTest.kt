/*
 * Checks the Moshi adapter for TrackingItemRaw: a tracker and its capabilities are read, the
 * capabilities land in the capability property, and writing then reading gives an equal item. An
 * osTypeId that is missing or null is refused.
 */
package com.veldario.core.remote.tracking.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class TrackingItemRawJsonAdapterTest {
    private val adapter = Moshi.Builder().build().adapter(TrackingItemRaw::class.java)

    @Test
    fun readsATrackerWithItsCapabilitiesAndWritesItBack() {
        // The field named unknown is not in the model and is skipped on reading, and a capability
        // whose name is null is kept as it is.
        val json = """{"id":"fitbit","osTypeId":0,"name":"Fitbit","deviceTypeId":4,"unknown":[1],
            |"capabilities":[{"id":1,"name":"steps"},{"id":3,"name":null}]}""".trimMargin()

        val item = adapter.fromJson(json)!!

        assertEquals(listOf(CapabilityRaw(1, "steps"), CapabilityRaw(3, null)), item.capability)
        assertEquals("Fitbit", item.name)
        assertEquals(4, item.deviceTypeId)
        assertEquals(item, adapter.fromJson(adapter.toJson(item)))
    }

    @Test
    fun aMissingOrNullOsTypeIsRefused() {
        // runCatching keeps both failures, so each can be checked to be exactly JsonDataException
        // and not a subclass or some other error.
        val missing = runCatching { adapter.fromJson("""{"id":"garmin"}""") }.exceptionOrNull()
        val nullValue = runCatching { adapter.fromJson("""{"id":"garmin","osTypeId":null}""") }.exceptionOrNull()

        assertEquals(JsonDataException::class.java, missing?.javaClass)
        assertEquals(JsonDataException::class.java, nullValue?.javaClass)
    }
}
