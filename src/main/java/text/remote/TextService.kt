/*
 * Retrofit interface that requests one text entry by key through a GET path parameter.
 */
package text.remote

import com.veldario.core.remote.text.model.TextResponseRaw
import retrofit2.http.GET
import retrofit2.http.Path

interface TextService {
  @GET("/mobileAppApi/v2/text/{key}")
  suspend fun fetchText(@Path("key") key: String): TextResponseRaw
}
