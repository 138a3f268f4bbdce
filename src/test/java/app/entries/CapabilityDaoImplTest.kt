/*
 * Checks the capability merge of CapabilityDaoImpl against a real in-memory Room database. Room's
 * builder looks up the class named with the _Impl suffix, so CapabilityTestDatabase_Impl serves as
 * the database. Its open helper creates only the capability table, its invalidation tracker
 * watches that one table, and clearing does nothing. The test inserts two capabilities, merges a
 * fetched list and reads the rows back sorted by id.
 */
package app.entries

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.cache.tracking2.CachedCapability
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An in-memory database holding only the `capability` table, as the app's database creates it. */
abstract class CapabilityTestDatabase : RoomDatabase()

/**
 * Room expects exactly this class name, so the naming warning is suppressed instead of the class
 * being renamed.
 */
@Suppress("ClassName")
class CapabilityTestDatabase_Impl : CapabilityTestDatabase() {
    /**
     * The config's name is passed on, and inMemoryDatabaseBuilder leaves it null, so the table
     * lives only in memory.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // The key spans id and trackingItemId, so the same id may repeat under
                        // another tracking item; lastUsedTimestamp is the only nullable column.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `capability` (`id` INTEGER NOT NULL, `trackingItemId` TEXT NOT NULL, `name` TEXT NOT NULL, `lastUsedTimestamp` INTEGER, PRIMARY KEY(`id`, `trackingItemId`))")
                    }

                    // No upgrade is needed, because each build creates the in-memory database anew
                    // at version 1.
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )

    /**
     * The tracker covers only the capability table, the one table this database has.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, "capability")

    override fun clearAllTables() = Unit
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CapabilityDaoImplTest {

    /** A fetch keeps the stored last-used time of known capabilities, adds new ones and drops the missing. */
    @Test
    fun mergeEntriesKeepsLastUsedTimestampsAndDropsMissingCapabilities() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(
            ApplicationProvider.getApplicationContext(), CapabilityTestDatabase::class.java
        ).build()
        // insertAll, mergeEntries and loadEntries are all reached through the EntryMerger type.
        val dao: EntryMerger = CapabilityDaoImpl(db)
        dao.insertAll(listOf(CachedCapability(1, "fitbit", "Steps", 500L), CachedCapability(2, "fitbit", "Sleep", 700L)))

        // Id 1 comes back renamed with no time, id 3 is new and id 2 is missing, so the merge
        // keeps 500 for id 1 from the stored row, adds id 3 with null and removes id 2.
        dao.mergeEntries(listOf(CachedCapability(1, "fitbit", "Steps (new)", null), CachedCapability(3, "fitbit", "Pulse", null)))

        assertEquals(
            listOf(CachedCapability(1, "fitbit", "Steps (new)", 500L), CachedCapability(3, "fitbit", "Pulse", null)),
            dao.loadEntries("fitbit").sortedBy { it.capabilityId }
        )
        // Closing releases the in-memory database, and its contents are gone with it.
        db.close()
    }
}
