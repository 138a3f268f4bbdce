/*
 * Runs the app's video download and delete workers directly, outside WorkManager's scheduling,
 * through the worker factory from the app's WorkManager configuration. The first test serves a
 * video from a MockWebServer, checks the stored file byte for byte, then checks its removal. The
 * second logs in through LoginDriver against the server it starts and opens a standard offer. It
 * then follows the offer's view model as the video is downloaded, played from the file on a
 * reopened screen and deleted.
 */
package com.veldario.veldario.androidui.core.worker.media

import android.view.View
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import app.injection.FakeAndroidKeyStore
import app.solvirio.getValue
import app.start.LoginDriver
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.veldario.navigation.offers.OfferBundle
import com.veldario.offers.ui.offer.standard.OfferDefaultFragment
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import java.io.File
import java.net.URI
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An offer's video downloaded by the app's download worker (made by the app's worker factory) is
 * stored in the videos folder, and its local file URL finds it again for the delete worker. After
 * the login, the standard offer plays its downloaded video from the file, as downloaded, and the
 * remote video again once the file is deleted. Its player reads the remote video and, on the offer
 * opened again after the download, the stored file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class VideoDownloadJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    private val media = MockWebServer()
    /**
     * One thread backs both the worker's executor and its task executor; it is shut down after
     * each test along with the server.
     */
    private val executor = Executors.newSingleThreadExecutor()

    @After
    fun stop() {
        media.shutdown()
        executor.shutdown()
    }

    /**
     * Builds WorkerParameters by hand with the URLs as the "URLS" string array. The app's factory
     * then creates the worker, falling back to default creation, and doWork is awaited on the test
     * thread.
     */
    private fun run(worker: Class<out ListenableWorker>, vararg urls: String): ListenableWorker.Result {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val factory = app.workManagerConfiguration.workerFactory
        // The last two callbacks throw UnsupportedOperationException, so a worker that calls them
        // fails here.
        val params = WorkerParameters(UUID.randomUUID(), workDataOf("URLS" to arrayOf(*urls)), emptyList(), WorkerParameters.RuntimeExtras(),
            0, 0, executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() })
        val work = factory.createWorkerWithDefaultFallback(app, worker.name, params) as CoroutineWorker
        return runBlocking { work.doWork() }
    }

    @Test
    fun aDownloadedVideoIsStoredAndFoundAgain() {
        // The 4096 bytes run from 0 to 255 and around again, so a truncated or shifted copy would
        // not match.
        val video = ByteArray(4096) { it.toByte() }
        media.enqueue(MockResponse().setHeader("Content-Type", "video/mp4").setBody(Buffer().write(video)))
        media.start()
        // The last path segment names the stored file: stretching.mp4 ends up at
        // videos/stretching.mp4 under filesDir.
        val url = media.url("/MobileAppApi/v2/media/videos/stretching.mp4").toString()

        assertEquals(ListenableWorker.Result.success(), run(VideoDownloadWorker::class.java, url))
        val stored = File(ApplicationProvider.getApplicationContext<VeldarioApplication>().filesDir, "videos/stretching.mp4")
        assertArrayEquals(video, stored.readBytes())

        // The delete worker is given the file URI of the stored copy, the same form the local URL
        // takes in the offer test.
        assertEquals(ListenableWorker.Result.success(), run(VideoDeleteWorker::class.java, stored.toURI().toString()))
        assertFalse(stored.exists())
    }

    @Test
    fun aDownloadedOfferVideoPlaysFromItsFileUntilItIsDeleted() {
        val server = LoginDriver.startStandIn()
        try {
            val driver = LoginDriver(LoginDriver.startApp(), LoginDriver.hostOf(server)) { _, _ -> }
            driver.login("vera@example.org")
            driver.open("offers_fragment")
            // Navigates to the standard offer with its bundle and returns the shown fragment.
            val openOffer = { driver.open("offer_default_fragment", bundleOf("offer_bundle" to OfferBundle("offer-stretch", "group-yoga", null, null))) as OfferDefaultFragment }
            /** Taps the play button: the player reads the video, so it is ready or the bytes it read (the stand-in's placeholder) fail to parse. */
            fun play(screen: OfferDefaultFragment) {
                screen.requireView().findViewById<View>(R.id.frag_offer_btn_play_video).performClick()
                val player = screen.player!!
                driver.await("the video read") { player.playerError != null || player.playbackState == Player.STATE_READY }
                val error = player.playerError
                // Any error must lie in the parsing range, and its cause becomes the assertion
                // message.
                assertTrue(error?.cause.toString(), error == null || error.errorCode in PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED..PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED)
            }
            var screen = openOffer()
            var offer = screen.offersViewModel
            driver.await("the offer's video") { offer.getValue().videoMediaItem?.videoUrl != null }
            // The remote URL is kept to check that the view model returns to it after the delete.
            val remote = offer.getValue().videoMediaItem!!.videoUrl!!
            play(screen)

            assertEquals(ListenableWorker.Result.success(), run(VideoDownloadWorker::class.java, remote))
            driver.await("the downloaded video") { offer.getValue().downloaded }
            // After the download, the view model swaps in a local file URL, which must point at an
            // existing file.
            val local = offer.getValue().videoMediaItem!!.videoUrl!!
            assertTrue(local, File(URI(local)).exists())
            // Going back to the offers tab and in again means the reopened screen must find the
            // download by itself.
            driver.activity.onBackPressedDispatcher.onBackPressed()
            driver.await("the offers tab") { driver.destination == "offers_fragment" }
            screen = openOffer()
            offer = screen.offersViewModel
            driver.await("the downloaded video") { offer.getValue().downloaded && offer.getValue().videoMediaItem?.videoUrl == local }
            play(screen)

            assertEquals(ListenableWorker.Result.success(), run(VideoDeleteWorker::class.java, local))
            // Deleting the file turns downloaded off and restores the remote URL on the open
            // screen.
            driver.await("the remote video again") { !offer.getValue().downloaded && offer.getValue().videoMediaItem?.videoUrl == remote }
        } finally {
            // Shuts the server down by method name, even when the test fails.
            server.javaClass.getMethod("shutdown").invoke(server)
        }
    }
}
