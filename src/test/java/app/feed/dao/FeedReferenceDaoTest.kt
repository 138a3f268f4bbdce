/*
 * Runs FeedReferenceDao on a minimal Room database whose only table is created by hand, so the
 * DAO's queries have rows to work on. A sync of one feed's references is then checked against the
 * rows it leaves behind.
 */
package app.feed.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.feed.FeedReference
import feed.cache.CachedFeedReference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An in-memory database holding only the `feed_reference` table, as the app's database creates it. */
abstract class FeedReferenceTestDatabase : RoomDatabase()

/**
 * Room finds a database's implementation by the class name plus _Impl in the same package, so
 * Room.inMemoryDatabaseBuilder in the test creates this hand-written class. The suppression keeps
 * the underscore from being flagged.
 */
@Suppress("ClassName")
class FeedReferenceTestDatabase_Impl : FeedReferenceTestDatabase() {
    /**
     * Builds a framework SQLite helper with the name Room passes. The in-memory builder passes no
     * name, so SQLite keeps the database in memory.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    // Runs once, when the empty database is first opened at version 1.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // The column order matches the values given to CachedFeedReference in the
                        // test: description, id, position, typeId, value, feedId. id is the
                        // primary key.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `feed_reference` (`description` TEXT, `id` TEXT NOT NULL, `position` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `value` TEXT NOT NULL, `feedId` TEXT NOT NULL, PRIMARY KEY(`id`))")
                    }

                    // The schema stays at version 1, so no upgrade step is needed.
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )

    /**
     * Room's observers are notified of writes to this one table only.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, "feed_reference")

    /**
     * There is nothing to clear, because the test builds its own in-memory database and closes it.
     */
    override fun clearAllTables() = Unit
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeedReferenceDaoTest {

    /** A sync of a feed's references updates known ones, adds new ones and removes those no longer sent. */
    @Test
    fun syncItemsUpdatesAddsAndRemovesTheFeedsReferences() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(
            ApplicationProvider.getApplicationContext(), FeedReferenceTestDatabase::class.java
        ).build()
        // The DAO is used only through the GroupSyncHelper interface.
        val dao: GroupSyncHelper = FeedReferenceDao(db)
        dao.insert(CachedFeedReference("Old", "r1", 1, 1, "a", "feed"))
        dao.insert(CachedFeedReference("Gone", "r2", 2, 1, "b", "feed"))

        // r1 gets a new description and value, r3 is new, and r2 is left out. The feed id comes
        // from the second argument, not from the references.
        dao.syncItems(listOf(FeedReference("New", "r1", 1, 1, "a2"), FeedReference("Added", "r3", 3, 2, "c")), "feed")

        // The rows are sorted by id because load order is not part of what is checked.
        assertEquals(
            listOf(CachedFeedReference("New", "r1", 1, 1, "a2", "feed"), CachedFeedReference("Added", "r3", 3, 2, "c", "feed")),
            dao.loadItems("feed").sortedBy { it.id }
        )
        db.close()
    }
}
