package app.cache.tracking2

/**
 * The Kotlin callers' `copy(...)` of the (Java) CachedCapability, with named arguments; each field
 * not named keeps the source's value.
 */
fun CachedCapability.copy(
    capabilityId: Int = this.capabilityId,
    trackingItemId: String = this.trackingItemId,
    name: String = this.name,
    lastUsedTimestamp: Long? = this.lastUsedTimestamp
): CachedCapability = CachedCapability(capabilityId, trackingItemId, name, lastUsedTimestamp)
