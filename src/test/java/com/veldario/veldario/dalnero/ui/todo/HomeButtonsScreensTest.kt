package com.veldario.veldario.dalnero.ui.todo

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.injection.FakeAndroidKeyStore
import app.testing.waitUntil
import com.veldario.navigation.dalnero.DalneRoWeeklyPointsOverviewBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.dalnero.ui.myhearts.DalneRoMyHeartsFragment
import com.veldario.veldario.dalnero.ui.points.DalneRoWeeklyPointsOverviewFragment
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The screens that the home screen's hearts and weekly points buttons open are injected and show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class HomeButtonsScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @Test
    fun theHeartsAndTheWeeklyPointsOpen() {
        val screens = listOf<Fragment>(DalneRoMyHeartsFragment(), DalneRoWeeklyPointsOverviewFragment().apply {
            arguments = bundleOf("reward_system_weekly_points_overview_fragment_bundle" to DalneRoWeeklyPointsOverviewBundle(null, 1))
        })
        for (screen in screens) {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            activity.setTheme(R.style.AppTheme)
            Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
            waitUntil { screen.view?.isShown == true }
            assertTrue(screen.javaClass.simpleName, screen.view?.isShown == true)
        }
    }
}
