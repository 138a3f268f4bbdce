/*
 * Checks the SharedPreferences property delegates from PreferenceDelegatesKt on a Robolectric
 * application. A property reads its default until it is written, a write lands in the preferences
 * under the given key, and a new holder over the same preferences reads the stored value.
 */
package app.data2

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class PreferenceDelegatesTest {

    /**
     * Each property maps to one key of the given preferences, so two Settings over the same prefs
     * share their values.
     */
    private class Settings(prefs: android.content.SharedPreferences) {
        var host: String? by PreferenceDelegatesKt.stringPreference(prefs, "host", null)
        var lastStart: Long by PreferenceDelegatesKt.longPreference(prefs, "last_start", 7L)
    }

    @Test
    fun delegatesReadTheDefaultUntilWrittenThenTheStoredValue() {
        val prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("delegates", Context.MODE_PRIVATE)
        val settings = Settings(prefs)
        assertNull(settings.host)
        assertEquals(7L, settings.lastStart)

        settings.host = "api.example.test"
        settings.lastStart = 42L

        assertEquals("api.example.test", prefs.getString("host", null))
        // A fresh Settings reads 42 rather than its default 7, so the value came from storage and
        // not from state kept in the first holder.
        assertEquals(42L, Settings(prefs).lastStart)
    }
}
