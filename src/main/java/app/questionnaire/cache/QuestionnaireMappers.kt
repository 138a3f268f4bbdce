package app.questionnaire.cache

import app.cache4.CachedQuestionAnswer
import app.cache4.CachedQuestionnaireAnswerSet
import app.feed.toMediaItem
import app.media.MediaUrlResolver
import app.questionnaire.Question
import app.questionnaire.QuestionGroup
import app.questionnaire.QuestionOption
import app.questionnaire.Questionnaire
import app.questionnaire.QuestionnaireAnswer
import app.questionnaire.QuestionnaireAnswerSet
import app.services.cache2.CachedGroupBundle
import app.services.cache2.CachedOption
import app.services.cache2.CachedQuestionnaire

/*
 * The questionnaire cache's row mappings, which the R8-merged ViewUtilsBase, ContestRegistrationMappers,
 * ModelMapper and MappingUtils held (over fields the rows do not have): field for field between the
 * cache's rows and the domain models.
 */

/** Groups without their row are dropped; see [toQuizModel]. */
fun toQuizModels(cachedGroup: List<CachedGroupBundle>, langIso3: String?, imageUrlRetriever: MediaUrlResolver): List<QuestionGroup> =
    cachedGroup.mapNotNull { toQuizModel(it, langIso3, imageUrlRetriever) }

/**
 * A stored group with its questions, their options and the answer of the given answer set ([answerSetId];
 * the first stored answer when none is given). Questions without their row are dropped.
 */
fun toQuizModel(bundle: CachedGroupBundle, answerSetId: String?, imageUrlRetriever: MediaUrlResolver): QuestionGroup? {
    val group = bundle.group ?: return null
    val questions = bundle.questions.orEmpty().mapNotNull { questionBundle ->
        val question = questionBundle.question ?: return@mapNotNull null
        val answers = questionBundle.answers.orEmpty()
        val answer = if (answerSetId != null) answers.firstOrNull { it.questionnaireAnswerSetId == answerSetId } else answers.firstOrNull()
        Question(question.conditionId, question.id, question.questionKey, question.optional, toOptionModels(questionBundle.options.orEmpty()),
            question.position, question.text, question.type, question.unit, question.maxValue, question.minValue, question.specification,
            answer?.toCoordinateModel())
    }
    return QuestionGroup(group.conditionId, group.id, group.name, group.position, questions, group.specification, group.subtitle, group.title,
        group.mediaKey, toMediaItem(bundle.metadata, group.mediaKey, imageUrlRetriever))
}

fun toOptionModels(options: List<CachedOption>): List<QuestionOption> = options.map { QuestionOption(it.id, it.position, it.text, it.value) }

/** The options of a question ([activityId]) or of a condition ([questionnaireId]) as rows; the other id is empty. */
fun toConditionItems(options: List<QuestionOption>?, activityId: String, questionnaireId: String): List<CachedOption> =
    options.orEmpty().map { CachedOption(it.id, activityId, questionnaireId, it.position, it.text.orEmpty(), it.value) }

fun Questionnaire.toDomainModel(): CachedQuestionnaire =
    CachedQuestionnaire(id, finishSubtitle, finishTitle, naSubtitle, naTitle, name, specification, subtitle, title)

/** The stored set without its answers (the cache reads those per set); its data holds the ethnicity id. */
fun CachedQuestionnaireAnswerSet.toDomainModel(): QuestionnaireAnswerSet =
    QuestionnaireAnswerSet(data.toIntOrNull() ?: 0, emptyList(), id, currentPosition)

fun CachedQuestionAnswer.toCoordinateModel(): QuestionnaireAnswer = QuestionnaireAnswer(questionId, value?.toDouble())
