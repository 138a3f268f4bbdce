/*
 * Checks that AppPreferences takes its host from the license status until a host is stored. It
 * runs under Robolectric with a fake Android key store, installed once for the class, so that a
 * MasterKey can be built. LicenseStatus gets proxies that answer one method each, so only the
 * playable flag and the store name shape the default host.
 */
package app.explanations

import android.content.Context
import androidx.security.crypto.MasterKey
import androidx.test.core.app.ApplicationProvider
import app.injection.FakeAndroidKeyStore
import app.media.LicenseProvider
import app.workout.MediaInfo
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppPreferencesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * Answers value for the one named method and null for every other.
     */
    private inline fun <reified T> answering(name: String, value: Any): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name == name) value else null
        } as T

    @Test
    fun theTenantAndEnvironmentChooseTheDefaultHostUntilAHostIsStored() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val masterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        // isPlayable answering true and the given store name are the only inputs from which the
        // default host read through title is chosen.
        val status = LicenseStatus(answering<MediaInfo>("isPlayable", true), answering<LicenseProvider>("getStoreName", "daimler"))
        val preferences = AppPreferences(context, status, masterKey)

        assertEquals("partner-test.example", preferences.title)
        // From here on the stored host takes precedence over the default, as title shows.
        preferences.setStoredHost("localhost:8089")
        assertEquals("localhost:8089", preferences.title)
    }
}
