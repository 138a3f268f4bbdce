package com.veldario.veldario.challenges.ui.container

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.explanations.AppPreferences
import app.injection.FakeAndroidKeyStore
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.navigation.challenges.model.ChallengeContainerBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.challenges.ui.state.ChallengeStateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class ChallengeContainerScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @Test
    fun theChallengeContainerOpensThroughTheAppGraphWithItsThreeTabs() {
        // The stored host points the app's backend at this machine (nothing listens on port 1).
        (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:1")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        val container = ChallengeContainerFragment()
        container.arguments = bundleOf("challenge_state_container_data" to ChallengeContainerBundle("c1", false, "p1"))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, container).commitNow()
        ShadowLooper.idleMainLooper()

        val tabs = container.binding.tabLayout
        assertEquals(listOf("Status", "Ranking", "Chat"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The status page is the first one, with its view model from the app's factory.
        val state = container.childFragmentManager.fragments.filterIsInstance<ChallengeStateFragment>().single()
        assertTrue(state.viewModel.observeChallengeUseCase != null)
    }
}
