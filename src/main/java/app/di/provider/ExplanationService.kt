/*
 * Declares a suspending Retrofit GET call that returns the explanation response items as a list.
 */
package app.di.provider

import retrofit2.http.GET
import com.veldario.core.remote.explanations.model.ExplanationsResponseItem

interface ExplanationService {

    @GET("mobileAppApi/v2/explanations")
    suspend fun fetchExplanations(): List<ExplanationsResponseItem>
}
