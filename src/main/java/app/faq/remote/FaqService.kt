package app.faq.remote

import com.veldario.core.remote.faq.model.FaqContainerRaw
import retrofit2.http.GET

/**
 * ### GetFaqs
 *
 * Use this endpoint `mobileAppApi/v1/faqs` to get the Faqs from the backend.
 */
interface FaqService {

    /* Get faq from server */

    @GET("mobileAppApi/v1/faqs")
    suspend fun getFaqs(
    ): FaqContainerRaw
}
