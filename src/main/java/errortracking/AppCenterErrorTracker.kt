/*
 * Reports failures to App Center Crashes on the IO dispatcher, sorted by exception kind.
 * Unknown-host failures are dropped without a report. Retrofit HTTP failures are sent with
 * properties taken from the response: the lowercased request URL joined with the status code, the
 * message, a short response summary and the error body. Any other failure is tracked plainly and
 * also logged as an error event carrying its message.
 */
package errortracking

import analytics.usecase.TrackAppStartAction
import analytics2.LogEvent
import app.error.ExceptionHandler
import com.microsoft.appcenter.crashes.Crashes
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class AppCenterErrorTracker(private val traceUseCase: TrackAppStartAction) : ExceptionHandler {
  override suspend fun handle(e: Throwable) {
    withContext(Dispatchers.IO) {
      if (e == null) {
        return@withContext
      } else if (e is UnknownHostException) {
        return@withContext
      } else if (e is HttpException) {
        // Named apart, as the catch below takes the name e for its own failure.
        val httpException = e
        try {
          val properties = HashMap<String, String>()
          val endpoint = e.response()?.raw()?.request?.url?.toString()?.lowercase(Locale.getDefault())
          val peekSource = e.response()?.errorBody()?.source()

          peekSource?.request(Long.MAX_VALUE) // Buffer the entire body.
          // Reads a clone of the buffer, so the body source itself keeps its bytes.
          val bodyText = peekSource?.buffer?.clone()?.let { it.readString(it.size, Charset.forName("UTF-8")) }
          // Only the first 64 characters of the response's string form are kept.
          properties["Response"] = e.response().toString().take(64)
          properties["Message"] = e.message()
          endpoint?.let { properties["Url||Code"] = "$it||${e.code()}" }
          bodyText?.let {
            if (it.contains("exceptionText")) {
              // When the marker appears, only the text after its first occurrence is kept.
              properties["Body"] = it.substringAfter("exceptionText")
            } else {
              properties["Body"] = it
            }
          }
          Crashes.trackError(e, properties, emptyList())
          if (e.cause != null) {
            Crashes.trackError(e, null, null)
          }
        } catch (e: Exception) {
          Crashes.trackError(e, null, null)
          // The HTTP exception itself is reported too, without the response's properties.
          Crashes.trackError(httpException, null, null)
        }
      } else {
        Crashes.trackError(e, null, null)
        val message = e.localizedMessage ?: "Not resolveable message"
        traceUseCase(LogEvent.ErrorLogEvent(0, message))
      }
    }
  }
}
