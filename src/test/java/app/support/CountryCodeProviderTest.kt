package app.support

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "de-rDE")
class CountryCodeProviderTest {

    /** With no network country, the calling code comes from the device locale's region. */
    @Test
    fun codeOfTheLocaleRegionWhenTheNetworkReportsNoCountry() {
        val provider = CountryCodeProvider(ApplicationProvider.getApplicationContext())

        assertEquals(49, provider.getCode())
    }
}
