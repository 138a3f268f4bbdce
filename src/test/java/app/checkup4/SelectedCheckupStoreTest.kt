/*
 * Tests that SelectedCheckupStore reads its selection from the "selected_checkup" key of a private
 * SharedPreferences file. It also checks that "-1" is the selection when nothing is stored and
 * that clear empties the whole file, not only that key.
 */
package app.checkup4

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class SelectedCheckupStoreTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("com.veldario.veldario.androidui.checkups", Context.MODE_PRIVATE)

    @Test
    fun storedCheckupIsTheSelectedOneAndClearWipesTheFile() {
        // commit writes synchronously, so the store built next sees both keys. The extra key shows
        // whether clear removes more than the selection.
        prefs.edit().putString("selected_checkup", "c7").putString("other", "x").commit()

        val store = SelectedCheckupStore(context)
        assertEquals("c7", store.selectedCheckup.value)

        store.clear()
        assertTrue(prefs.all.isEmpty())
    }

    @Test
    fun noStoredCheckupSelectsMinusOne() {
        // Robolectric resets preferences between tests, so nothing is stored here.
        assertEquals("-1", SelectedCheckupStore(context).selectedCheckup.value)
    }
}
