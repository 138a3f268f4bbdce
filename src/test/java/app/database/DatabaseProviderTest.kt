/*
 * Checks that DatabaseProvider opens the app database, and that on a second open it keeps the rows
 * and schema version of a file it can read without the key. Each open builds a new provider from
 * providers for the context, a key generator with fixed characters and the selected-checkup store.
 * Both opens therefore go through the same setup and ask for the same key.
 */
package app.database

import android.app.Application
import app.checkup4.SelectedCheckupStore
import app.security.PasswordGenerator
import com.veldario.veldario.androidui.core.database.VeldarioDatabase
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The app's own Application needs the app's start, which opening the database does not.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseProviderTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Every call builds a new DatabaseProvider, so the second open cannot reuse anything from the
     * first except the file itself.
     */
    private fun open(): VeldarioDatabase = DatabaseProvider(
        Provider { context },
        Provider { PasswordGenerator { "database-key".toCharArray() } },
        Provider { SelectedCheckupStore(context) },
        0,
    ).get() as VeldarioDatabase

    @Test
    fun aFileThatReadsWithoutTheKeyIsConvertedWithItsRowsAndVersionAndThenOpens() {
        val first = open()
        val db = first.openHelper.writableDatabase
        // The version is read before the probe table is added, so the reopened database can be
        // compared against it.
        val version = db.version
        // This table is not part of the app's schema, so finding its row after reopening shows the
        // file's content was carried over, not created anew.
        db.execSQL("CREATE TABLE probe (value TEXT)")
        db.execSQL("INSERT INTO probe VALUES ('kept')")
        first.close()

        // The stand-in encrypts nothing, so the file now reads without the key and is converted.
        val reopened = open()
        val second = reopened.openHelper.writableDatabase
        second.query("SELECT value FROM probe").use {
            it.moveToFirst()
            assertEquals("kept", it.getString(0))
        }
        // The conversion also has to carry over the stored version, or it would differ from the
        // first open's.
        assertEquals(version, second.version)
        reopened.close()
    }
}
