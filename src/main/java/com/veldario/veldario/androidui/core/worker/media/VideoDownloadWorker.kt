/*
 * Downloads or updates one or several media items listed in the worker input, then resyncs the
 * media item list. The user gets notifications at start, on completion and on failure. The input
 * handling matches VideoDeleteWorker, with "URL" winning over "URLS".
 */
package com.veldario.veldario.androidui.core.worker.media

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import media.sync.MediaItemSyncer
import media.sync.MediaItemUpdater
import app.downloads.NotificationHelper

class VideoDownloadWorker(
    val context: Context,
    workerParameters: WorkerParameters,
    private val downloadVideoWorkload: MediaItemUpdater,
    private val updateMediaItemsWorkload: MediaItemSyncer
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result {
        val videoUrl = inputData.getString("URL")
        val videoUrls = inputData.getStringArray("URLS")

        // Missing input fails here, before the start notification, so the user sees nothing.
        if (videoUrl == null && videoUrls == null) {
            return Result.failure()
        }

        try {
            // Shown inside the try block, so if posting it throws, the run ends through the
            // failure branch.
            NotificationHelper.showNotification(
                "Video download gestartet",
                context
            )
            if (videoUrl != null) {
                downloadVideoWorkload.updateItem(videoUrl)
            } else if (videoUrls != null) {
                downloadVideoWorkload.updateItems(videoUrls)
            }

            // Reached only when every update call returns normally.
            updateMediaItemsWorkload.sync()

            NotificationHelper.showNotification(
                "Video download abgeschlossen",
                context
            )
            return Result.success()
        } catch (exception: Exception) {
            val errorMessage = exception.localizedMessage
            // A null localizedMessage is interpolated as the text null.
            NotificationHelper.showNotification(
                "Video download fehlgeschlagen $errorMessage",
                context
            )

            return Result.failure()
        }
    }

    /**
     * Builds the worker with its workloads already bound, given only WorkManager's Context and
     * WorkerParameters.
     */
    interface Factory {
        fun create(context: Context, workerParameters: WorkerParameters): VideoDownloadWorker
    }
}
