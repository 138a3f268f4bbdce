/*
 * Deletes one or several media items named in the worker's input data, resyncs the media item
 * list, then posts a notification with the outcome. The single "URL" key takes precedence over the
 * "URURLS" array.
 */
package com.veldario.veldario.androidui.core.worker.media

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import media.sync.MediaItemDeleter
import media.sync.MediaItemSyncer
import app.downloads.NotificationHelper

class VideoDeleteWorker(
    val context: Context,
    workerParameters: WorkerParameters,
    private val deleteVideoWorkload: MediaItemDeleter,
    private val updateMediaItemsWorkload: MediaItemSyncer
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result {
        val videoUrl = inputData.getString("URL")
        val videoUrls = inputData.getStringArray("URLS")

        // With neither key present, the job fails silently without any notification.
        if (videoUrl == null && videoUrls == null) {
            return Result.failure()
        }

        try {
            // If both keys are set, only the single URL is deleted and the array is ignored.
            if (videoUrl != null) {
                deleteVideoWorkload.deleteItem(videoUrl)
            } else if (videoUrls != null) {
                deleteVideoWorkload.deleteItems(videoUrls)
            }

            // Sync only runs after deletion returns normally, so a failed delete leaves the list
            // unsynced.
            updateMediaItemsWorkload.sync()

            NotificationHelper.showNotification(
                "Video löschen abgeschlossen",
                context
            )
            return Result.success()
        } catch (exception: Exception) {
            // localizedMessage can be null; string interpolation then shows the literal text null
            // in the notification.
            val errorMessage = exception.localizedMessage
            NotificationHelper.showNotification(
                "Video löschen fehlgeschlagen $errorMessage",
                context
            )

            return Result.failure()
        }
    }

    interface Factory {
        fun create(context: Context, workerParameters: WorkerParameters): VideoDeleteWorker
    }
}
