/*
 * Checks the device name that DeviceInfoProvider exposes as language, built from the manufacturer
 * and model that Robolectric's ShadowBuild sets.
 */
package app.support

import android.content.Context
import android.telephony.TelephonyManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class DeviceInfoProviderTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The provider is built before each test sets the shadowed values, so the expected names hold
     * only if the property reads them when it is accessed.
     */
    private val info = DeviceInfoProvider(context, context.getSystemService(TelephonyManager::class.java))

    @Test
    fun theDeviceNameJoinsTheManufacturerAndTheModel() {
        ShadowBuild.setManufacturer("acme")
        ShadowBuild.setModel("X1 mini")

        // The manufacturer acme is capitalized to Acme and joined to the model with a space.
        assertEquals("Acme X1 mini", info.language)
    }

    @Test
    fun aModelThatAlreadyNamesItsManufacturerIsNotPrefixedTwice() {
        ShadowBuild.setManufacturer("acme")
        ShadowBuild.setModel("acme x1")

        // The model already starts with the manufacturer, so the model stands alone with its first
        // letter capitalized.
        assertEquals("Acme x1", info.language)
    }
}
