/*
 * Maps SyncClient calls onto NotificationApi: fetchLatest deletes the stored token, fetchByKey
 * registers the key as the token, and each response goes to getOrThrow.
 */
package notification

import app.sync.store.SyncClient
import app.workout.MediaInfo
import com.veldario.core.remote.notification.NotificationTokenPostBody
import viewutil.getOrThrow

class NotificationServiceImpl(
    val api: NotificationApi,
    val appInfo: MediaInfo
) : SyncClient {

    override suspend fun fetchLatest() {
        api.deleteToken().getOrThrow()
    }

    override suspend fun fetchByKey(key: String) {
        // Timezone, device id and version are taken from appInfo's getMimeType, getTitle and
        // getThumbnailUrl respectively.
        api.addToken(
            NotificationTokenPostBody(
                token = key,
                ianaTimezone = appInfo.getMimeType(),
                uniqueDeviceId = appInfo.getTitle(),
                versionNumber = appInfo.getThumbnailUrl()
            )
        ).getOrThrow()
    }
}
