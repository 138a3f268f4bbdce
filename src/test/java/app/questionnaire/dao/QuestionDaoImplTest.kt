/*
 * Tests QuestionDaoImpl against a hand-written Room database that creates only the
 * questionnaire_questions table, so the DAO runs without the app's full database.
 * Room.inMemoryDatabaseBuilder finds a database's implementation by the abstract class name with
 * _Impl appended. QuestionTestDatabase_Impl supplies that implementation by hand: the open helper,
 * the invalidation tracker and a table clear that does nothing. The test then inserts, updates and
 * deletes through the GroupSync interface and reads back what remains.
 */
package app.questionnaire.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.services.cache2.CachedQuestion
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An in-memory database holding only the `questionnaire_questions` table, as the app's database creates it. */
abstract class QuestionTestDatabase : RoomDatabase()

/**
 * The class must be named exactly QuestionTestDatabase_Impl, in the same package as
 * QuestionTestDatabase, for Room to find it; the suppression silences the naming warning.
 */
@Suppress("ClassName")
class QuestionTestDatabase_Impl : QuestionTestDatabase() {
    /**
     * The name comes from the builder's configuration; an in-memory build gives no name, so the
     * open helper keeps the database in memory.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    // The schema is at version 1 and the table is built on first open.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // Twelve columns, in the order of CachedQuestion's twelve constructor
                        // arguments, with id as the primary key.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `questionnaire_questions` (`id` TEXT NOT NULL, `group_id` TEXT NOT NULL, `conditionId` TEXT, `questionKey` TEXT NOT NULL, `optional` INTEGER NOT NULL, `position` INTEGER NOT NULL, `text` TEXT NOT NULL, `type` INTEGER NOT NULL, `minValue` REAL, `maxValue` REAL, `unit` TEXT, `specification` TEXT, PRIMARY KEY(`id`))")
                    }

                    // Nothing to migrate, since the helper is only ever opened at version 1.
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )

    /**
     * Only this table is registered for change tracking.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, "questionnaire_questions")

    /**
     * Nothing to clear here; each test builds its own in-memory database and closes it.
     */
    override fun clearAllTables() = Unit
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuestionDaoImplTest {

    /**
     * Group, key, position, type and unit stay fixed; only id, text and minValue vary.
     */
    private fun question(id: String, text: String, minValue: Double?) =
        CachedQuestion(id, "group", null, "key-$id", false, 1, text, 2, minValue, null, "kg", null)

    @Test
    fun insertsUpdatesAndDeletesQuestionsOfTheCache() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(
            ApplicationProvider.getApplicationContext(), QuestionTestDatabase::class.java
        ).build()
        // Typed as GroupSync, so the test calls only that interface's members.
        val dao: GroupSync = QuestionDaoImpl(db)

        dao.insertGroups(listOf(question("q1", "Weight", 40.0), question("q2", "Height", null)))
        // The update changes q1's text to "Weight today" and sets its minValue, 40.0 at insert, to
        // null.
        dao.updateGroup(question("q1", "Weight today", null))
        // Deletes q2, passed with the same fields it was inserted with.
        dao.deleteGroup(question("q2", "Height", null))

        // Only q1 remains, with its new text and a null minValue.
        assertEquals(listOf(question("q1", "Weight today", null)), dao.loadLocalGroups())
        db.close()
    }
}
