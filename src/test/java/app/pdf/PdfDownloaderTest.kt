/*
 * Runs PdfDownloader against a JDK HTTP server on a free loopback port and collects its flow of
 * results. The tests cover a success with progress, a 404 and a refused connection. The real cache
 * file, HTTP connection and IO dispatcher are used, so the bytes land on disk in the Robolectric
 * app's cache. The server starts with the test instance and is stopped after each test.
 */
package app.pdf

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.coroutines.AppCoroutineDispatchers
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdfDownloaderTest {
    /**
     * 3000 bytes cycling through 0 to 250, so a truncated or reordered copy fails the byte
     * comparison.
     */
    private val pdf = ByteArray(3000) { (it % 251).toByte() }
    /**
     * Port 0 lets the system pick a free port; the actual port is read back into base.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/docs/terms.pdf") { exchange ->
            exchange.sendResponseHeaders(200, pdf.size.toLong())
            exchange.responseBody.use { it.write(pdf) }
        }
        createContext("/docs/missing.pdf") { exchange ->
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    private val downloader = PdfDownloader(
        PdfCacheFile(ApplicationProvider.getApplicationContext()),
        HttpConnection(),
        AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default)
    )

    /**
     * The invoke result is cast to a flow of DownloadResult; toList suspends until that flow
     * completes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun download(url: String): List<DownloadResult> =
        runBlocking { (downloader(url) as Flow<DownloadResult>).toList() }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun downloadsThePdfIntoTheCacheReportingProgress() {
        val results = download("$base/docs/terms.pdf")

        // The last emission is the success carrying the file path, and every earlier one is
        // progress.
        val success = results.last() as DownloadResult.Success
        val file = File(success.path!!)
        assertTrue(file.name.startsWith("terms") && file.name.endsWith(".pdf"))
        assertArrayEquals(pdf, file.readBytes())
        val progress = results.dropLast(1).map { it as DownloadResult.Progress }
        // The final progress has copied all 3000 bytes, and each progress reports a total of 3000.
        assertEquals(3000, progress.last().copied)
        assertTrue(progress.all { it.total == 3000 })
    }

    @Test
    fun aMissingDocumentIsAnInvalidUrl() {
        // A 404 yields a single InvalidUrl, with no progress before it.
        assertTrue(download("$base/docs/missing.pdf").single() is DownloadResult.Failure.InvalidUrl)
    }

    @Test
    fun anUnreachableServerIsANetworkError() {
        // Binding port 0 and closing the socket at once leaves a port with no listener, so the
        // connection is refused.
        val closedPort = ServerSocket(0).use { it.localPort }

        assertTrue(download("http://127.0.0.1:$closedPort/terms.pdf").single() is DownloadResult.Failure.NetworkError)
    }
}
