/*
 * Runs the video download and delete workers' doWork directly under Robolectric, with no
 * WorkManager involved. Hand-written updater, deleter and syncer objects stand in for the real
 * ones and each appends a line to calls. Because calls is compared as an ordered list, the
 * assertions check both which collaborator ran and that the sync came after the download or
 * delete. The notification shown last is read back through the notification manager's shadow.
 */
package com.veldario.veldario.androidui.core.worker.media

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import media.sync.MediaItemDeleter
import media.sync.MediaItemSyncer
import media.sync.MediaItemUpdater
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoDownloadWorkerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit makes a new instance for each test, so calls is empty and failDownload is false at the
     * start of every test.
     */
    private val calls = mutableListOf<String>()
    private var failDownload = false

    private val updater = object : MediaItemUpdater {
        override suspend fun updateItem(itemId: String) {
            calls += "item $itemId"
        }

        override suspend fun updateItems(itemIds: Array<String>) {
            // Throws before recording anything, which is how the failure test ends with calls
            // still empty.
            if (failDownload) throw IOException("offline")
            calls += "items ${itemIds.joinToString()}"
        }
    }
    private val deleter = object : MediaItemDeleter {
        override suspend fun deleteItems(itemIds: Array<String>) {
            calls += "delete ${itemIds.joinToString()}"
        }

        override suspend fun deleteItem(itemId: String) {
            calls += "delete $itemId"
        }
    }
    private val syncer = object : MediaItemSyncer {
        override suspend fun sync() {
            calls += "sync"
        }
    }

    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Returns null for every class name; it only fills the factory slot of WorkerParameters,
     * because the workers here are built by hand.
     */
    private val noWorkers = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
    }

    /**
     * Puts the urls under the URLS key as a String array. The last two callbacks are the progress
     * and foreground updaters; both throw, so a worker that used either would fail the test.
     */
    private fun params(vararg urls: String) = WorkerParameters(
        UUID.randomUUID(), workDataOf("URLS" to arrayOf(*urls)), emptyList(), WorkerParameters.RuntimeExtras(),
        0, 0, executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), noWorkers,
        { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() }
    )

    private fun lastNotificationText(): String? {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Reads the text extra of the most recent notification; the result is null when no
        // notification was posted.
        return shadowOf(manager).allNotifications.lastOrNull()?.extras?.getCharSequence("android.text")?.toString()
    }

    @Test
    fun downloadsTheVideosThenSyncsTheMediaItems() = runBlocking {
        val result = VideoDownloadWorker(context, params("https://v/1.mp4", "https://v/2.mp4"), updater, syncer).doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        // Both urls reach updateItems as one array in input order, joined here with a comma and a
        // space, and the sync comes after them.
        assertEquals(listOf("items https://v/1.mp4, https://v/2.mp4", "sync"), calls)
        assertEquals("Video download abgeschlossen", lastNotificationText())
    }

    @Test
    fun aFailedDownloadFailsTheWorkWithoutSyncing() = runBlocking {
        failDownload = true

        val result = VideoDownloadWorker(context, params("https://v/1.mp4"), updater, syncer).doWork()

        assertEquals(ListenableWorker.Result.failure(), result)
        assertEquals(emptyList<String>(), calls)
        // The failure text ends with the thrown exception's message, here offline, so the worker
        // catches the IOException instead of letting it escape doWork.
        assertEquals("Video download fehlgeschlagen offline", lastNotificationText())
    }

    @Test
    fun deletesTheLocalVideosThenSyncs() = runBlocking {
        val result = VideoDeleteWorker(context, params("file:///v/1.mp4"), deleter, syncer).doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        // With a single url, deleteItems and deleteItem write the same line, so this assertion
        // passes whichever one the worker calls.
        assertEquals(listOf("delete file:///v/1.mp4", "sync"), calls)
    }
}
