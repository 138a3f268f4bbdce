/*
 * Opens checkup import screens through the app's health navigation graph under the full
 * VeldarioApplication, with a fake Android keystore installed once for the class. open hosts a
 * NavHostFragment in a bare activity, makes the requested screen the graph's start, passes
 * checkupId "c1", and returns the fragment shown. One test checks the intro's three slides and its
 * close button. The other enters a key of two blocks and expects the invalid-key dialog.
 */
package com.veldario.healthprofile.ui.checkupimport

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.injection.FakeAndroidKeyStore
import app.intro.IntroAdapter
import app.testing.waitUntil
import com.veldario.healthprofile.ui.checkupimport.healthprofileimport.CheckupImportFragment
import com.veldario.healthprofile.ui.checkupimport.overview.CheckupImportOverviewFragment
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class CheckupImportScreensTest {
    companion object {
        /**
         * Runs once before the tests in this class, so code that uses the Android keystore finds
         * the fake.
         */
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * Because T is reified, the final cast is checked, and a screen of another type fails with a
     * ClassCastException here.
     */
    private inline fun <reified T : Fragment> open(destination: Int): T {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its navController can be used on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.health_nav)
        // Replacing the start destination opens the graph directly on the screen under test, with
        // no navigation steps.
        graph.setStartDestination(destination)
        // The bundle becomes the start destination's arguments, which is how the screen receives
        // checkupId "c1".
        host.navController.setGraph(graph, bundleOf("checkupId" to "c1"))
        // Runs the pending fragment transactions, so the destination fragment is created and has
        // its view.
        shadowOf(Looper.getMainLooper()).idle()
        // The nav host marks the shown destination as its child manager's primary navigation
        // fragment.
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    /** The intro opens from the health graph with its checkup id, shows its three slides with their texts, and its close button ends the activity. */
    @Test
    fun theIntroOpensWithItsSlidesAndCloseEndsTheActivity() {
        val screen = open<CheckupImportOverviewFragment>(R.id.checkup_import_overview_fragment)
        val activity = screen.requireActivity()

        val slider = screen.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.frag_checkup_import_overview_container_slider)
        assertEquals(listOf(R.string.checkup_import_intro_item_1_description, R.string.checkup_import_intro_item_2_description,
            R.string.checkup_import_intro_item_3_description).map { activity.getString(it) },
            (slider.adapter as IntroAdapter).currentList.map { it.text })
        // The slider has a page for each slide, the first one showing its text.
        assertEquals(3, slider.adapter!!.itemCount)
        // ViewPager2 lays out its pages after the adapter is set, so the test waits for the first
        // page's text view.
        waitUntil { slider.findViewById<TextView>(R.id.item_intro_card_text) != null }
        assertEquals(activity.getString(R.string.checkup_import_intro_item_1_description),
            slider.findViewById<TextView>(R.id.item_intro_card_text).text.toString())
        screen.requireView().findViewById<android.view.View>(R.id.frag_checkup_import_overview_close).performClick()
        // Tapping close finishes the hosting activity.
        assertTrue(activity.isFinishing)
    }

    /** A key shorter than four blocks is refused with a dialog before any request. */
    @Test
    fun aShortKeyIsRefusedWithADialog() {
        val screen = open<CheckupImportFragment>(R.id.checkup_import_fragment)
        // "ABCD-EFGH" has two blocks, fewer than the four the screen accepts.
        screen.checkupImportBinding.fragmentCheckupImportTextEditVeldarioKey.setText("ABCD-EFGH")
        screen.requireView().findViewById<BottomButtonView>(R.id.frag_checkup_import_bottom_button_import).performBottomClick()
        // Runs the posted work so the refusal dialog is shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(screen.getString(R.string.sign_in_veldario_key_invalid_head),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_info_header).text.toString())
    }
}
