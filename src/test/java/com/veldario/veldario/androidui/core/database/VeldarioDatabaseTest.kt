/*
 * Checks that a CachedMediaItemContainer saved through folderTreeDao comes back with the same
 * lastUpdated and version, in an in-memory Room database built fresh for the test.
 */
package com.veldario.veldario.androidui.core.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import media.cache.CachedMediaItemContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VeldarioDatabaseTest {

    @Test
    fun containerRoundTripsThroughTheDatabase() = runBlocking {
        // Main-thread queries are allowed since the test calls the DAO from the test thread.
        val db = Room.inMemoryDatabaseBuilder(
            ApplicationProvider.getApplicationContext(),
            VeldarioDatabase::class.java
        ).allowMainThreadQueries().build()
        try {
            val dao = db.folderTreeDao()
            // An unknown id reads as null before anything is saved.
            assertNull(dao.getContainer("2891458912"))
            dao.saveContainer(CachedMediaItemContainer("2891458912", 1000L, 3))
            val loaded = dao.getContainer("2891458912")!!
            assertEquals(1000L, loaded.lastUpdated)
            assertEquals(3, loaded.version)
        } finally {
            // Closed even when an assertion fails.
            db.close()
        }
    }
}
