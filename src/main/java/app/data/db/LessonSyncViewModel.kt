/*
 * Mirrors a downloaded lesson list into the cached task table. syncLessons loads all stored
 * lessons once and builds a CachedTaskItem for each incoming lesson. It then updates the matching
 * stored row or inserts a new one. For a known lesson, only the reported count comes from storage,
 * and every other field comes from the download.
 */
package app.data.db

import app.database.BaseDao
import app.task.model.TaskListItem
import kotlinx.coroutines.flow.Flow
import task.cache.CachedTaskItem
import task.cache.CachedTaskItemWithMediaItem

abstract class LessonSyncViewModel : BaseDao<CachedTaskItem>() {



    abstract suspend fun fetchLessons(): List<CachedTaskItem>
    abstract fun observeSubjects() : Flow<List<CachedTaskItemWithMediaItem>>
    abstract suspend fun deleteLesson(lid: Int)
    abstract suspend fun moveLesson(source: Int, target: Int)


    // Inserts new lessons and updates known ones, keeping their stored reported count.
    suspend fun syncLessons(lessons: List<TaskListItem>) {
        val prevLesson =  fetchLessons()

        lessons.forEach {lesson ->

            var tmp = CachedTaskItem(
                lesson.id,
                lesson.image,
                lesson.text,
                lesson.category,
                lesson.reportedCount,
                lesson.buttonTextCompleted,
                lesson.buttonTextStart,
                lesson.requiredSteps,
                lesson.weekNumberEnd,
                lesson.weekNumberStart,
            )
            // Example: a stored id 5 with reportedCount 3, paired with an incoming id 5 with count
            // 0, is updated and keeps 3. An unknown id 6 is inserted with its incoming count.
            prevLesson.find { it.id == lesson.id }?.let { curLesson ->
                tmp = CachedTaskItem(
                    tmp.id,
                    tmp.image,
                    tmp.text,
                    tmp.category,
                    curLesson.reportedCount,
                    tmp.buttonTextCompleted,
                    tmp.buttonTextStart,
                    tmp.requiredSteps,
                    tmp.weekNumberEnd,
                    tmp.weekNumberStart,
                )
                update(tmp)
            } ?: run{
                insert(tmp)
            }

        }

    }
}
