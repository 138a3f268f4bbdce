package app.di.provider

import ay.f_2
import com.veldario.core.remote.explanations.model.ExplanationsResponseItem

/**
 * An empty response yields an empty list from ExplanationRemoteImpl.
 */
interface ExplanationService {

    @f_2("mobileAppApi/v2/explanations")
    suspend fun fetchExplanations(): List<ExplanationsResponseItem>
}
