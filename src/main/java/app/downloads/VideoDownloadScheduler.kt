/*
 * Turns a list of media URLs into one piece of unique WorkManager work. Local file URLs go to
 * VideoDeleteWorker, and anything else goes to VideoDownloadWorker. Both paths pass the whole list
 * as the string array "URLS" and name the work after the list, so repeating the same list while it
 * is pending adds nothing. An empty list schedules nothing.
 */
package app.downloads

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.veldario.core.ui.mediaitem.MediaItemDownloader
import com.veldario.veldario.androidui.core.worker.media.VideoDeleteWorker
import com.veldario.veldario.androidui.core.worker.media.VideoDownloadWorker
import java.util.concurrent.TimeUnit

class VideoDownloadScheduler(
    private val context: Context
) : MediaItemDownloader {
    override fun enqueue(urls: List<String>) {
        if (urls.isEmpty()) {
            return
        }
        val firstUrl = urls.first()
        // Only the first URL is inspected, so a mixed list is deleted or downloaded as a whole
        // according to that one entry.
        if (firstUrl.startsWith("file://")) {
            // Local file URLs are deleted, remote ones are downloaded
            scheduleDelete(urls)
        } else {
            scheduleDownload(urls)
        }
    }

    override fun enqueueUrls(urls: List<String>) = enqueue(urls)

    fun scheduleDelete(urls: List<String>): Boolean {
        val workManager = WorkManager.getInstance(context)
        val deleteTag = "delete$urls"
        val existingWorkPolicy = ExistingWorkPolicy.KEEP
        val data = Data.Builder()
            .putStringArray("URLS", urls.toTypedArray())
            .build()
        val workRequest = OneTimeWorkRequest.Builder(VideoDeleteWorker::class.java)
            .setInputData(data)
            .build()
        workManager.enqueueUniqueWork(deleteTag, existingWorkPolicy, workRequest)
        return true
    }

    fun scheduleDownload(urls: List<String>): Boolean {
        val workManager = WorkManager.getInstance(context)
        val downloadTag = "download$urls"
        val existingWorkPolicy = ExistingWorkPolicy.KEEP
        val data = Data.Builder()
            .putStringArray("URLS", urls.toTypedArray())
            .build()
        // The download waits until the device is on an unmetered network, charging and not low on
        // battery, so it may stay pending for a long time.
        val workRequest = OneTimeWorkRequest.Builder(VideoDownloadWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .setRequiresBatteryNotLow(true)
                    .setRequiresCharging(true)
                    .build()
            )
            .setInputData(data)
            .setBackoffCriteria(BackoffPolicy.LINEAR, BACKOFF_DELAY_MINUTES, TimeUnit.MINUTES)
            .build()
        workManager.enqueueUniqueWork(downloadTag, existingWorkPolicy, workRequest)
        return true
    }

    companion object {
        /**
         * With LINEAR backoff, retries wait about 2, 4, 6 minutes and so on, growing by this
         * amount per attempt.
         */
        private const val BACKOFF_DELAY_MINUTES = 2L
    }
}
