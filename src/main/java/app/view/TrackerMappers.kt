package app.view

import app.cache.tracking2.CachedTrackerConnection
import app.tracking.TrackerConnection

// Moved out of the R8-merged ViewUtilsBase.

fun CachedTrackerConnection.toDomainItem(): TrackerConnection {
    return TrackerConnection(
        this.connectionId,
        this.deviceTypeId,
        this.accessToken,
        this.refreshToken,
        this.expirationTime,
        this.accountName,
        this.lastSyncedTimestamp,
        this.trackerId
    )
}
