/*
 * Persists a questionnaire's structure (groups, questions, conditions and their options) along
 * with answer sets and individual answers, and reads them back as domain models, either once or as
 * flows that re-emit when the stored rows change. Writes that span several DAOs run inside a
 * transactionRunner block, so the reads and writes in one block share a transaction. Read paths
 * turn cached groups into models with toQuizModels or toQuizModel, passing along the requested
 * three-letter language code and the media URL resolver. Answer sets are created on demand:
 * several writes insert one with createAnswerSet when findById returns nothing, before they add
 * answers.
 */
package app.questionnaire.cache

import app.api.ActivityApi
import app.cache4.CachedQuestionAnswer
import app.cache4.CachedQuestionnaireAnswerSet
import database.DatabaseTransactionRunner
import app.media.MediaUrlResolver
import app.questionnaire.Condition
import app.questionnaire.QuestionGroup
import app.questionnaire.Questionnaire
import app.questionnaire.QuestionnaireAnswer
import app.questionnaire.QuestionnaireAnswerSet
import app.questionnaire.dao.AnswerSetDao
import app.questionnaire.dao.ConditionDao2
import app.questionnaire.dao.GroupSync
import app.questionnaire.dao.OfferSync
import app.questionnaire.dao.ParticipantDiffer
import app.questionnaire.dao.ParticipantSource
import app.questionnaire.dao.ResultDao
import app.services.cache2.CachedCondition
import app.services.cache2.CachedGroup
import app.services.cache2.CachedQuestion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map

/**
 * Each DAO handles one kind of row. The resolver is handed to model conversion, and the runner
 * wraps multi-step writes.
 */
class QuestionnaireCacheImpl(
    private val questionnaireDao: ResultDao,
    private val questionConditionDao: OfferSync,
    private val questionOptionDao: ParticipantDiffer,
    private val questionDao : GroupSync,
    private val groupDao : ParticipantSource,
    private val answerSetDao: AnswerSetDao,
    private val answerDao: ConditionDao2,
    private val imageUrlRetriever: MediaUrlResolver,
    private val transactionRunner: DatabaseTransactionRunner,
):
    ActivityApi {
    /**
     * Re-maps the whole group list on every emission from groupDao, with the language fixed at
     * call time; another language needs a new call.
     */
    override fun observeList(langIso3: String): Flow<List<QuestionGroup>> {
        return groupDao.observeGroups().map { groups->
            toQuizModels(
                cachedGroup = groups,
                langIso3 = langIso3,
                imageUrlRetriever = imageUrlRetriever,
            )
        }
    }

    override suspend fun loadList(langIso3: String): List<QuestionGroup> {
        // The load and the conversion run in the same transaction block, and the block's result is
        // returned.
        return transactionRunner {
            toQuizModels(
                cachedGroup = groupDao.loadGroups(),
                langIso3 = langIso3,
                imageUrlRetriever = imageUrlRetriever,
            )
        }
    }

    override fun observeHistory(): Flow<List<Condition>> {
        // Rows without a condition are dropped by mapNotNull, so the list can be shorter than what
        // the DAO emits. Each kept row has its options converted by toOptionModels.
        return questionConditionDao.observeGroups().map { conditions ->
            conditions.mapNotNull { cached ->
                cached.condition?.let { condition ->
                    Condition(
                        condition.id,
                        condition.name,
                        toOptionModels(cached.options),
                        condition.position,
                        condition.questionId,
                    )
                }
            }
        }
    }

    /**
     * The set row and its answers are removed by separate calls outside any transaction block.
     */
    override suspend fun deleteItem(answerSetId: String) {
        answerSetDao.deleteById(answerSetId)
        answerDao.loadConditionsForKey(answerSetId)
        answerDao.deleteForKey(answerSetId)
    }

    override fun observeItem(
        groupId: String,
        langIso3: String
    ): Flow<QuestionGroup>
        = questionDao.observeGroup(groupId).filterNotNull().flatMapConcat {
        // Each non-null question row is switched to a flow of its group, looked up by groupId, and
        // flatMapConcat collects these inner flows one after another. Null groups become null, and
        // the outer filterNotNull drops them, so only built models are emitted.
        groupDao.observeGroup(it.groupId).map { active ->
            active?.let{ toQuizModel(
                active,
                langIso3,
                imageUrlRetriever,
            )}
        }

    }.filterNotNull()

    override suspend fun saveProfile(questionnaire: Questionnaire) {
        // Flattens every group's questions into one list of cached rows, tagging each with the id
        // of its group. reduce needs at least one group, or it throws.
        val groups = questionnaire.questionGroups.map { group ->
            group.questions.map { q ->
                CachedQuestion(q.id, group.id, q.conditionId, q.key, q.optional, q.position, q.text, q.type, q.minValue, q.maxValue, q.unit,
                    q.specification)
            }
        }.reduce { acc, questions -> acc + questions }
        // Builds option rows for every question, keyed by the question id. The chained reduce
        // calls need at least one group and one question overall, or they throw.
        val questionOptions = questionnaire.questionGroups
            .map { it.questions }
            .reduce { acc, questions -> acc + questions }
            .map { question->
                toConditionItems(
                    options = question.options,
                    activityId = question.id ,
                    questionnaireId = "",)}
            .reduce { acc, items -> acc + items }
        // Options of all conditions followed by the options of all questions
        val options =
            questionnaire.conditions.map { condition->
                toConditionItems(
                    options = condition.options,
                    activityId = "" ,
                    questionnaireId = condition.id,)}
                .flatten()
                .toMutableList()
        // Question options go after the condition options, which gives the combined list that is
        // diffed later.
        options.addAll(questionOptions)
        transactionRunner{
        // Old rows are read before any write in this block, so the insert-or-update choice and the
        // option diff compare against the state from before this save.
        val oldConditions = questionnaireDao.getResultItems()
        val oldOptions = questionOptionDao.loadEntries()
            // If a stored result has the same id as the incoming questionnaire, it is updated;
            // otherwise a new one is inserted.
            val profile = oldConditions.find { it.questionnaire?.id ==  questionnaire.id}
            if(profile != null)
                questionnaireDao.updateQuestionnaire(questionnaire.toDomainModel())
            else
                questionnaireDao.insertQuestionnaire(
                    questionnaire.toDomainModel()
                )
            // Conditions, groups and questions are each passed in full. Conditions and groups
            // carry the questionnaire id, while questions carry their group id.
            questionConditionDao.syncOffers(
                questionnaire.conditions.map {
                    CachedCondition(it.id, it.name, it.position, it.questionId, questionnaire.id)
                })
            groupDao.diffParticipants(
                questionnaire.questionGroups
                    .map {
                        CachedGroup(it.id, it.conditionId, it.name, it.position, it.specification, it.subtitle, it.title, questionnaire.id,
                            it.mediaKey)

                    })
            questionDao.syncGroups(groups)
            // Options are diffed against the list read at the start of the block rather than
            // replaced wholesale.
            questionOptionDao.diffEntries(
                oldOptions,
                options
            )
        }
    }

    override fun observeProfile(): Flow<Questionnaire?> {
        // Emits again whenever either the results or the answer sets change. Only the first result
        // is used, and null is emitted when there is none. Groups and conditions are left empty,
        // so this flow carries only the profile text and the answer sets.
        return combine(
            questionnaireDao.observeResults(),
            answerSetDao.observeAll(),
        ) { oldProfile, oldProfileCourse ->
            val profile = oldProfile.firstOrNull()
            profile?.let { prof->
                val profileCourses = oldProfileCourse.map { pco ->
                    pco.toDomainModel()
                }
                Questionnaire(emptyList(), prof.finishSubtitle, prof.finishTitle, emptyList(), prof.id, prof.naSubtitle, prof.naTitle, prof.name,
                    prof.specification, prof.subtitle, prof.title, profileCourses)
            }
        }
    }

    override suspend fun fetchSummaries(groupId: String?): List<QuestionnaireAnswer> {
        // A null group id returns an empty list without touching the DAO.
        if (groupId == null) return emptyList()
        return answerDao.loadConditionsForGroup(groupId).map{
            it.toCoordinateModel()}
    }

    override suspend fun submitEntry(fromAnswerSetId: String, toAnswerSetId: String) {
        // Copies answers by rewriting their set id, so answers stored under fromAnswerSetId become
        // new rows under toAnswerSetId. If the target set is missing, it is first created with
        // position 0.
        transactionRunner {
            val answers = answerDao.loadConditionsForGroup(fromAnswerSetId).map {
                it.copy(questionnaireAnswerSetId = toAnswerSetId)
            }
            if (answerSetDao.findById(toAnswerSetId).isEmpty()) {
                answerSetDao.insert(toAnswerSetId.createAnswerSet(position = 0))
            }
            answerDao.insertAll(answers)
        }
    }

    override suspend fun logActivity(
        groupId: String,
        position: Float,
        categoryId: String,
        currentPosition: Int?,
    ) {
        transactionRunner {
            // The answer is stored before the set check, with position used as the answer value.
            // The set is then created with currentPosition. If the set already exists and
            // currentPosition is non-null, only its currentPosition is updated; a null
            // currentPosition leaves an existing set untouched.
            answerDao.insert(CachedQuestionAnswer(questionnaireAnswerSetId = categoryId, questionId = groupId, value = position))
            val answerSets = answerSetDao.findById(categoryId)
            if(answerSets.isEmpty()){
                answerSetDao.insert(categoryId.createAnswerSet(position = currentPosition))
            } else {
                if(currentPosition!=null)
                    answerSetDao.update(answerSets.first().copy(currentPosition = currentPosition))
            }
        }
    }

    override suspend fun updateGoal(
        courseId: String,
        goal: Int?,
    ) {
        // Runs without a transaction block. An unknown id makes this a no-op, and a null goal
        // clears currentPosition.
        val profileCourse = answerSetDao.findById(courseId)
        if (profileCourse.isEmpty()) return
        val pc = profileCourse.first().copy(currentPosition = goal)
        answerSetDao.update(pc)
    }

    override suspend fun loadDetail(courseId: String): QuestionnaireAnswerSet {
        // When no set is stored, a set built from the id with a null position is returned without
        // being saved.
        val pc = answerSetDao.findById(courseId)
        return if (pc.isNotEmpty()) pc.first().toDomainModel()
        else courseId.createAnswerSet(null).toDomainModel()
    }

    override suspend fun updateDetail(courseId: String, p: QuestionnaireAnswerSet) {
        // Makes sure the set exists, with position 0, before inserting answers. Each result's
        // value is converted to Float, and a null value stays null.
        transactionRunner {

            val profileCourse = answerSetDao.findById(courseId)
            if (profileCourse.isEmpty()) {
                answerSetDao.insert(courseId.createAnswerSet(position = 0))
            }
            answerDao.insertAll(
                p.results.map{s->
                    CachedQuestionAnswer(
                        questionId = s.questionId,
                        questionnaireAnswerSetId = courseId,
                        value = s.value?.toFloat(),
                    )
                }
            )
        }
    }

    /**
     * Wraps the receiver id in a new cached set row with the given position; callers decide
     * whether to insert it.
     */
    private fun String.createAnswerSet(position: Int?) =
        CachedQuestionnaireAnswerSet("", this, position)

}
