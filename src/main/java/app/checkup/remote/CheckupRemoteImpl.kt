package app.checkup.remote

import app.health.HealthProfilesResponseItem
import app.health.SaveHealthProfileRequestItem
import app.mapping.toCheckup
import app.mapping.mapToService
import app.model.Checkup
import app.model.CheckupListItem
import app.questionnaire.QuestionnaireAnswer
import app.questionnaire.QuestionnaireAnswerSet
import app.repository.ProfileRepository
import app.report.type.CheckupType
import com.veldario.core.remote.lifestyle.QuestionnaireAnswerRaw
import com.veldario.core.remote.lifestyle.QuestionnaireAnswerSetRaw

/**
 * Adapts CheckupService responses to the app model types behind ProfileRepository. Nothing here
 * catches exceptions, so any failure from the service reaches the caller unchanged.
 */
class CheckupRemoteImpl(
    private val api: CheckupService
) : ProfileRepository {

    /**
     * Saves multiple health profile items.
     *
     * @param charts List of [SaveHealthProfileRequestItem] to be saved.
     */
    override suspend fun saveCharts(charts: List<SaveHealthProfileRequestItem>) {
        api.saveHealthProfiles(charts.map { it.mapToService() })
    }

    /**
     * Fetches the health profiles for the given sync version.
     *
     * @param latestSyncVersion The latest sync version.
     * @return A list of [HealthProfilesResponseItem] objects.
     */
    override suspend fun fetchSections(latestSyncVersion: Int): List<HealthProfilesResponseItem> =
        api.fetchHealthProfiles(latestSyncVersion.toString()).map { responseItem ->
            HealthProfilesResponseItem(
                responseItem.finishedAt,
                responseItem.id,
                responseItem.result?.map {
                    // A null results list from the server becomes an empty list, so every returned
                    // item carries a non-null answer list.
                    QuestionnaireAnswer(
                        it.questionId, it.value
                    )
                } ?: listOf(),
                responseItem.type,
                responseItem.versNr
            )
        }

    /**
     * Fetches a list of available checkups.
     *
     * @return A list of [CheckupListItem] objects.
     */
    override suspend fun fetchCheckupListItems(): List<CheckupListItem> {
        // Every list item gets CheckupType.TYPE_CHECKUP_RAW, and the two trailing positional
        // arguments are always null and false, whatever the server sent.
        return api.fetchCheckups().map { raw ->
            CheckupListItem(
                raw.checkupId,
                raw.date,
                CheckupType.TYPE_CHECKUP_RAW,
                raw.status,
                null,
                false
            )
        }
    }

    /**
     * Fetches a specific checkup by its ID.
     *
     * @param checkupId The ID of the checkup to fetch.
     * @param veldarioKey The key used for decrypting the checkup.
     * @return The [Checkup] with the specified ID.
     */
    override suspend fun fetchCheckupByDate(checkupId: String, veldarioKey: String?): Checkup {
        // The service takes the key first and the id second, the reverse of this method's
        // parameters. Both are strings, so swapping them still compiles but builds the wrong path.
        val decryptedCheckup = api.fetchCheckup(veldarioKey, checkupId)
        return decryptedCheckup.toCheckup()
    }

    override suspend fun createCheckup(
        checkupId: String,
        veldarioKey: String?,
        questionnaireAnswerSet: QuestionnaireAnswerSet
    ): Checkup {
        // Each answer keeps only its questionId and value; ethnicityId and id pass through
        // unchanged.
        val modifiedCheckup = api.mergeCheckup(
            veldarioKey = veldarioKey, checkupId = checkupId, questionnaireAnswerSet = QuestionnaireAnswerSetRaw(
                ethnicityId = questionnaireAnswerSet.ethnicityId,
                results = questionnaireAnswerSet.results.map { QuestionnaireAnswerRaw(it.questionId, it.value) },
                id = questionnaireAnswerSet.id
            )
        )
        return modifiedCheckup.toCheckup()
    }

    /**
     * Sends a single item and returns the checkup the server builds from it, mapped to the model.
     */
    override suspend fun fetchCheckupFor(item: SaveHealthProfileRequestItem): Checkup {
        val checkupRaw = api.postCheckup(item.mapToService())
        return checkupRaw.toCheckup()
    }
}
