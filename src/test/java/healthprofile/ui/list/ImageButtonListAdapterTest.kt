/*
 * Checks that ImageButtonListAdapter binds a GPComponent into an icon button inside a four-column
 * grid. The test builds a themed FragmentActivity, puts a RecyclerView in it, submits one
 * component and waits until a child view is laid out. It then reads the bound label and the
 * GradientDrawable behind the icon. The companion installs FakeAndroidKeyStore once, before any
 * test of the class.
 */
package healthprofile.ui.list

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import adapter.ListAdapterBase
import android.view.View
import app.databinding.AbstractIconButtonBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.GPComponent
import app.injection.FakeAndroidKeyStore
import app.testing.waitUntil
import com.veldario.veldario.androidui.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageButtonListAdapterTest {
    companion object {
        /**
         * Runs once for the class before any test, so the key store is in place before the
         * activity is built.
         */
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /** The health profile's image button grid binds its buttons: each shows its text, and an unrated icon sits on a white round background. */
    @Test
    fun anUnratedButtonGetsItsWhiteBackground() {
        // setup() takes the activity through create, start and resume, so the views can be laid
        // out.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before the views are created so that the button layout can resolve its
        // theme attributes.
        activity.setTheme(R.style.AppTheme)
        val list = RecyclerView(activity).apply { layoutManager = GridLayoutManager(activity, 4) }
        activity.setContentView(list)
        // The click listener does nothing, because this test only checks binding.
        val adapter = ImageButtonListAdapter(object : ImageButtonListAdapter.TextClickListener {
            override fun onTextClick(text: String) = Unit
        }, true)
        list.adapter = adapter
        // One component with id 22 and text "Sleep". It is the only item, so it becomes child 0.
        adapter.submitList(listOf(GPComponent(22, null, 0, "Sleep", null, null, null, null, emptyList(), null, null)))
        // submitList may compute its diff off the main thread, so the test waits until a child
        // exists instead of reading at once.
        waitUntil { list.childCount > 0 }

        val button = (list.getChildViewHolder(list.getChildAt(0)) as ListAdapterBase.ViewHolder<*>).binding as AbstractIconButtonBinding
        assertEquals("Sleep", button.label.text.toString())
        // background.color is a ColorStateList; its default color must be exactly white.
        val background = list.getChildAt(0).findViewById<View>(R.id.item_image_button_icon_background).background as GradientDrawable
        assertEquals(Color.WHITE, background.color!!.defaultColor)
    }
}
