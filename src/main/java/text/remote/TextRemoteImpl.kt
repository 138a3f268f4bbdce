/*
 * Fetches text by key through TextService and converts the raw response into a TextResponse.
 */
package text.remote

import app.request.RequestHandler
import com.veldario.core.remote.text.model.TextResponseRaw
import response.TextResponse

class TextRemoteImpl(private val textService: TextService) : RequestHandler {
  override suspend fun fetch(key: String): TextResponse {
    val responseRaw: TextResponseRaw = textService.fetchText(key)
    // A null value becomes an empty string, and the version number and change notice are passed
    // through unchanged.
    return TextResponse(
        responseRaw.value ?: "",
        responseRaw.versNr,
        responseRaw.changeNotice
    )
  }
}
