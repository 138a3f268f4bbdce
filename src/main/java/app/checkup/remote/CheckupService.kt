package app.checkup.remote

import com.veldario.core.remote.lifestyle.QuestionnaireAnswerSetRaw
import com.veldario.veldario.healthprofile.remote.model.HealthProfilesResponseRawItem
import com.veldario.veldario.healthprofile.remote.model.request.SaveHealthProfileRequestItemRaw
import com.veldario.veldario.healthprofile.remote.model.response.CheckupListRaw
import com.veldario.veldario.healthprofile.remote.model.response.CheckupRaw
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CheckupService {

    /**
     * Saves a list of health profile items.
     *
     * @param saveQuestionnaireAnswerSetRaws The list of items to be saved.
     */
    @POST("MobileAppApi/v1/checkup/healthProfiles")
    suspend fun saveHealthProfiles(@Body saveQuestionnaireAnswerSetRaws: List<SaveHealthProfileRequestItemRaw>)

    /**
     * Posts a health profile item to the server and returns the resulting [CheckupRaw].
     *
     * @param questionnaireAnswerSet The item to be submitted.
     * @return The checkup raw data.
     */
    @POST("/mobileAppApi/v2/checkup")
    suspend fun postCheckup(@Body questionnaireAnswerSet: SaveHealthProfileRequestItemRaw): CheckupRaw

    /**
     * Fetches a list of all available checkups.
     *
     * @return A list of [CheckupListRaw] representing the available checkups.
     */
    @GET("MobileAppApi/v1/checkups")
    suspend fun fetchCheckups(): List<CheckupListRaw>

    /**
     * Fetches a specific checkup by checkupId.
     *
     * @param veldarioKey The key used for decrypting the checkup.
     * @param checkupId The ID of the checkup to fetch.
     * @return The [CheckupRaw] containing the checkup data.
     */
    @GET("MobileAppApi/v1/checkups/{checkupId}/decryption/{veldarioKey}")
    suspend fun fetchCheckup(
        @Path("veldarioKey") veldarioKey: String?, @Path("checkupId") checkupId: String
    ): CheckupRaw

    /**
     * Merges a questionnaire answer set into a checkup.
     *
     * @param veldarioKey The key used for decrypting the checkup.
     * @param checkupId The ID of the checkup to modify.
     * @param questionnaireAnswerSet The answer set to be merged.
     * @return The modified checkup.
     */
    @POST("MobileAppApi/v1/checkups/{checkupId}/decryption/{veldarioKey}")
    suspend fun mergeCheckup(
        @Path("veldarioKey") veldarioKey: String?,
        @Path("checkupId") checkupId: String,
        @Body questionnaireAnswerSet: QuestionnaireAnswerSetRaw
    ): CheckupRaw

    /**
     * The Kotlin parameter versNr binds to the lastSyncVersion segment. Callers pass the sync
     * version as a decimal string, so version 42 requests
     * "MobileAppApi/v1/checkup/healthProfiles/42".
     */
    @GET("MobileAppApi/v1/checkup/healthProfiles/{lastSyncVersion}")
    suspend fun fetchHealthProfiles(@Path("lastSyncVersion") versNr: String): List<HealthProfilesResponseRawItem>
}
