package app.pdf

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Thin wrapper around a single [java.net.HttpURLConnection].
 */
class HttpConnection {

  /**
   * Null until the first openConnection call, then replaced by each later call.
   */
  private var connection: HttpURLConnection? = null

  /**
   * Disconnects the current connection, if one was opened.
   */
  fun disconnect() {
    connection?.disconnect()
  }

  /**
   * Returns the Content-Length of the response, or -1 if it is unknown or no connection was opened.
   */
  fun getContentLength(): Int = connection?.contentLength ?: -1

  /**
   * Returns an input stream that reads from the open connection.
   *
   * @throws IllegalArgumentException if [openConnection] was not called.
   */
  @Throws(IOException::class)
  fun getInputStream(): InputStream = requireNotNull(connection?.inputStream) { "openConnection not called" }

  /**
   * Returns the HTTP status code of the response, or -1 if no connection was opened.
   */
  @Throws(IOException::class)
  fun responseCode(): Int  = connection?.responseCode ?: -1

  /**
   * Returns the HTTP response message, or an empty string if there is none.
   */
  @Throws(IOException::class)
  fun responseMessage(): String = connection?.responseMessage ?: ""

  /**
   * Opens and connects an HTTP connection to [urlString] with 5 second connect and read timeouts.
   */
  @Throws(IOException::class)
  fun openConnection(urlString: String) {
    // Only http and https URLs yield an HttpURLConnection; other schemes fail this cast.
    connection = (URL(urlString).openConnection() as HttpURLConnection).also {
      it.connectTimeout = 5_000
      // Both limits are in milliseconds; the read timeout applies to each blocking read, not to
      // the whole transfer.
      it.readTimeout = 5_000
      it.connect()
    }
  }
}
