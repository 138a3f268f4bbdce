/*
 * Turns one download into a stream of DownloadResult values. It opens the connection through the
 * downloader's urlConnector and, on HTTP 200, copies the body in 1 KB chunks into the file from
 * pdfTempFileCreator, emitting Progress after each chunk and then Success. Other status codes and
 * I/O errors become exceptions, which map to Failure subtypes.
 */
package app.pdf

import java.io.FileNotFoundException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import logging.Logger

/**
 * The download of [path] as a flow: what [PdfDownloader.buildStream] hands out.
 */
fun pdfDownloadFlow(path: String?, downloader: PdfDownloader): Flow<DownloadResult> = flow { buildStream(path, downloader) }

/**
 * Downloads the PDF at [path] into a temporary file, emitting progress updates and
 * finally either the output path or a failure.
 */
internal suspend fun FlowCollector<DownloadResult>.buildStream(path: String?, downloader: PdfDownloader) {
  // Catch order matters: FileNotFoundException and MalformedURLException are both IOExceptions, so
  // if they came after the IOException catch they would all be emitted as GenericError.
  try {
    // A null path is reported as InvalidUrl through the MalformedURLException catch below.
    if (path == null) {
      throw MalformedURLException("Pdf Path param is null")
    }
    downloader.urlConnector.openConnection(path)
    // The status code picks the outcome: 200 downloads the file, while 404 and 408 are thrown as
    // exceptions that emit InvalidUrl and Timeout, and every other code ends as GenericError.
    when (downloader.urlConnector.responseCode()) {
      HttpURLConnection.HTTP_OK -> {
        downloader.pdfTempFileCreator.createFile(path)
        // This is -1 when the length is unknown or no connection was opened, so Progress.total can
        // be -1.
        val fileLength = downloader.urlConnector.getContentLength()
        val input = downloader.urlConnector.getInputStream()
        downloader.pdfTempFileCreator.openOutputStream().use { output ->
          val data = ByteArray(1024)
          var total = 0
          var count = input.read(data)
          while (count >= 0) {
            // Checked for every chunk, so a cancelled collector stops the copy between writes.
            currentCoroutineContext().ensureActive()
            output.write(data, 0, count)
            total += count
            count = input.read(data)
            emit(DownloadResult.Progress(total, fileLength))
          }
        }
        emit(DownloadResult.Success(downloader.pdfTempFileCreator.filePath))
      }
      HttpURLConnection.HTTP_NOT_FOUND -> {
        throw MalformedURLException("Server response: HTTP_NOT_FOUND\n" + downloader.urlConnector.responseMessage())
      }
      HttpURLConnection.HTTP_CLIENT_TIMEOUT -> {
        throw SocketTimeoutException("Server response: HTTP_CLIENT_TIMEOUT\n" + downloader.urlConnector.responseMessage())
      }
      else -> {
        throw IOException("Server response was not HTTP_OK\n" + downloader.urlConnector.responseMessage())
      }
    }
  } catch (e: FileNotFoundException) {
    emit(DownloadResult.Failure.GenericError(e))
  } catch (e: SocketException) {
    emit(DownloadResult.Failure.NetworkError(e))
  } catch (e: SocketTimeoutException) {
    emit(DownloadResult.Failure.Timeout(e))
  } catch (e: MalformedURLException) {
    emit(DownloadResult.Failure.InvalidUrl(e))
  } catch (e: IOException) {
    emit(DownloadResult.Failure.GenericError(e))
  } catch (e: CancellationException) {
    Logger.d("CancellationException. This coroutine will finish silently")
  } finally {
    // Runs on success, failure and cancellation, so the connection is disconnected whichever way
    // the block exits.
    downloader.urlConnector.disconnect()
  }
}
