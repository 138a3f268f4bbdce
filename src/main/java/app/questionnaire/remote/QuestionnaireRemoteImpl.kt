package app.questionnaire.remote

import app.api.UserSource
import app.questionnaire.Condition
import app.questionnaire.Question
import app.questionnaire.QuestionGroup
import app.questionnaire.QuestionOption
import app.questionnaire.Questionnaire
import app.questionnaire.QuestionnaireService
import com.veldario.veldario.questionnaire.remote.model.OptionRaw
import com.veldario.veldario.questionnaire.remote.model.QuestionnaireResponse

/**
 * The questionnaire remote that QuestionnaireRepositoryImpl fetches through (UserSource): the
 * questionnaire of the app's Retrofit service as the domain model. The backend sends no answers,
 * so the questions carry none and the answer sets are empty; a group's image is its media key,
 * resolved by the cache.
 */
class QuestionnaireRemoteImpl(private val service: QuestionnaireService) : UserSource {

    override suspend fun loadCurrentUser(): Questionnaire = service.fetchQuestionnaire().toQuestionnaire()
}

fun QuestionnaireResponse.toQuestionnaire(): Questionnaire = Questionnaire(
    conditions.map { Condition(it.id, it.name, it.options.orEmpty().map(OptionRaw::toOption), it.position, it.questionId) },
    finishSubtitle,
    finishTitle,
    groups.map { group ->
        QuestionGroup(
            group.conditionId,
            group.id,
            group.name,
            group.position,
            group.questions.map {
                Question(it.conditionId, it.id, it.key, it.optional, it.options.orEmpty().map(OptionRaw::toOption), it.position, it.text, it.type,
                    it.unit, it.maxValue, it.minValue, it.specification, null)
            },
            group.specification,
            group.subtitle.orEmpty(),
            group.title,
            group.image.orEmpty(),
            null,
        )
    },
    id,
    naSubtitle,
    naTitle,
    name,
    specification,
    subtitle,
    title,
    emptyList(),
)

private fun OptionRaw.toOption() = QuestionOption(id, position, text, value)
