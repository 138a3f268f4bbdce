package app.faq

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.injection.FakeAndroidKeyStore
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.features.faq.detail.FaqDetailBottomSheetFragment
import faq.overview.FaqItem
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FaqDetailSheetTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /** A question's sheet that the system builds again after a rotation has lost its question: it closes instead of crashing. */
    @Test
    fun theDetailSheetRecreatedAfterARotationCloses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().setTheme(R.style.AppTheme)
        // Shown, as the FAQ list shows it, on the fragment manager of the screen's parent.
        controller.get().supportFragmentManager.beginTransaction().add(Fragment(), "parent").commitNow()
        val parent = controller.get().supportFragmentManager.findFragmentByTag("parent")!!
        FaqDetailBottomSheetFragment().apply { faqItem = FaqItem.Question("q1", "How do I log in?", "Use your code.") }
            .show(parent.childFragmentManager, "faq")
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("parent")!!.childFragmentManager.findFragmentByTag("faq"))
    }
}
