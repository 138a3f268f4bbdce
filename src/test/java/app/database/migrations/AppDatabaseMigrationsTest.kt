/*
 * Runs MIGRATION_215_216 on an in-memory database whose tables are built by hand. The test fills
 * checkups, answer sets, answers and pages with a placeholder checkup id and with unrelated rows,
 * then runs the migration. It reads single values back to check that every reference to the
 * placeholder now holds one and the same new id, while the other rows keep theirs.
 */
package app.database.migrations

import android.app.Application
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The app's own Application needs the app's start, which a migration does not.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseMigrationsTest {
    /**
     * Created before each test and closed after it, so every test starts from empty tables.
     */
    private lateinit var helper: SupportSQLiteOpenHelper
    private lateinit var db: SupportSQLiteDatabase

    @Before
    fun openInMemory() {
        // A null name gives an in-memory database that is gone once the helper is closed.
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(215) {
                override fun onCreate(db: SupportSQLiteDatabase) {}
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            })
            .build()
        helper = FrameworkSQLiteOpenHelperFactory().create(config)
        // Opening the writable database creates it at the callback's version, before any table is
        // added.
        db = helper.writableDatabase
        db.execSQL("CREATE TABLE checkups (id TEXT NOT NULL PRIMARY KEY, answerSetId TEXT)")
        db.execSQL("CREATE TABLE questionnaire_answer_sets (id TEXT NOT NULL PRIMARY KEY)")
        db.execSQL("CREATE TABLE questionnaire_answer (questionId TEXT NOT NULL, questionnaireAnswerSetId TEXT NOT NULL)")
        db.execSQL("CREATE TABLE pages (id TEXT NOT NULL PRIMARY KEY, checkupId TEXT NOT NULL)")
        db.execSQL("CREATE TABLE contestmessages (id TEXT NOT NULL PRIMARY KEY)")
    }

    @After
    fun close() = helper.close()

    /**
     * Reads the first column of the first row, so every query passed here must match at least one
     * row; a NULL value comes back as null.
     */
    private fun single(sql: String): String? =
        db.query(sql).use { it.moveToFirst(); it.getString(0) }

    @Test
    fun placeholderCheckupIdIsReplacedByOneUuidEverywhereItIsReferenced() {
        val placeholder = "1111-1111-1111-1111"
        // The placeholder is both a checkup id and that checkup's answer set id, so the migration
        // has to replace it in both columns with the same value; 'other' with 'set-2' is the row
        // that must stay as it is.
        db.execSQL("INSERT INTO checkups VALUES ('$placeholder', '$placeholder'), ('other', 'set-2')")
        db.execSQL("INSERT INTO questionnaire_answer_sets VALUES ('$placeholder'), ('set-2')")
        db.execSQL("INSERT INTO questionnaire_answer VALUES ('q1', '$placeholder'), ('q1', 'set-2')")
        db.execSQL("INSERT INTO pages VALUES ('p1', '$placeholder'), ('p2', 'other')")

        // The migration is called directly on the open database, with no Room setup around it.
        AppDatabaseMigrations.MIGRATION_215_216.migrate(db)

        // The only checkup other than 'other' is the migrated one, so its id is the new value
        // every later check compares with.
        val uuid = single("SELECT id FROM checkups WHERE id <> 'other'")!!
        assertNotEquals(placeholder, uuid)
        assertEquals(uuid, single("SELECT answerSetId FROM checkups WHERE id = '$uuid'"))
        assertEquals(uuid, single("SELECT id FROM questionnaire_answer_sets WHERE id <> 'set-2'"))
        assertEquals(uuid, single("SELECT questionnaireAnswerSetId FROM questionnaire_answer WHERE questionnaireAnswerSetId <> 'set-2'"))
        assertEquals(uuid, single("SELECT checkupId FROM pages WHERE id = 'p1'"))
        // Rows that never held the placeholder keep their links, and old checkups get versNr 0.
        assertEquals("set-2", single("SELECT answerSetId FROM checkups WHERE id = 'other'"))
        assertEquals("other", single("SELECT checkupId FROM pages WHERE id = 'p2'"))
        assertEquals("0", single("SELECT versNr FROM checkups WHERE id = 'other'"))
    }
}
