package app.questionnaire

import com.veldario.veldario.questionnaire.remote.model.QuestionnaireResponse
import retrofit2.http.GET

/**
 * Retrofit interface for the questionnaire; the app's Retrofit creates it (FaqServiceProvider id 19).
 */
interface QuestionnaireService {
    @GET("mobileAppApi/v1/questionnaire")
    suspend fun fetchQuestionnaire(): QuestionnaireResponse
}
