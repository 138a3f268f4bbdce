/*
 * Models the states of a download: idle, byte progress, success with an optional file path, and
 * four kinds of failure that each carry the exception behind them.
 */
package app.pdf

sealed class DownloadResult private constructor() {
  object Idle : DownloadResult()
  class Progress(val copied: Int, val total: Int) : DownloadResult()
  class Success(val path: String?) : DownloadResult()

  sealed class Failure(val exception: Exception?) : DownloadResult() {
    class Timeout(exception: Exception?) : Failure(exception)
    class NetworkError(exception: Exception?) : Failure(exception)
    class GenericError(exception: Exception) : Failure(exception)
    class InvalidUrl(exception: Exception?) : Failure(exception)
  }
}
