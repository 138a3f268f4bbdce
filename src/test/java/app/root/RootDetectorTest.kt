/*
 * Tests RootDetector against Robolectric's package manager and file lookup. A package installed
 * through the shadow counts only when its name is in the list passed to hasRootManagementApp. A
 * list of absent packages gives false, as does a binary name that does not exist.
 */
package app.root

import android.content.pm.PackageInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
// without the app's start
@Config(application = android.app.Application::class)
class RootDetectorTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun findsAnInstalledRootManagementAppAmongTheGivenOnes() {
        // The shadow registers the package so the package manager reports it as installed.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.rootmanager" })
        val detector = RootDetector(context)

        // One installed name in the list is enough for true.
        assertTrue(detector.hasRootManagementApp(listOf("com.example.absent", "com.example.rootmanager")))
        assertFalse(detector.hasRootManagementApp(listOf("com.example.absent")))
        // A name that matches no file must not be reported as present.
        assertFalse(detector.hasBinary("no-such-binary-for-the-root-check"))
    }
}
