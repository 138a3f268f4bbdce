/*
 * Starts the app through the launch intent its package manager gives, as a launcher does, under
 * Robolectric. It checks that the intent names MainActivity, runs the main looper until the splash
 * destination is left, and then checks that the navigation host shows the onboarding with a
 * three-page pager.
 */
package app.start

import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.injection.FakeAndroidKeyStore
import app.testing.waitUntil
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.androidui.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class LauncherStartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @Test
    fun theAppStartsFromItsLauncherToItsFirstScreen() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The !! fails the test where the package declares no launcher entry.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // Runs the work that setup posted to the paused main looper before the wait begins.
        shadowOf(Looper.getMainLooper()).idle()
        // The splash stays up for 1.5 s.
        waitUntil { activity.navController.currentDestination!!.id != R.id.splash_fragment }

        // With no stored login the splash screen's decision leads to the onboarding.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        assertEquals(R.id.onboarding_fragment, host.navController.currentDestination!!.id)
        // The fragment the nav host currently shows, here the onboarding screen.
        val pager = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<ViewPager2>(R.id.frag_onboarding_pager)
        assertEquals(3, pager.adapter!!.itemCount)
    }
}
