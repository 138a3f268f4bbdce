/*
 * Places a ContestHistoryAdapter in a RecyclerView inside a Robolectric activity, submits one
 * ContestHistoryUiItem and lays out the list. It checks that the row shows its title, and that
 * clicking the row and clicking its button each pass the item id to the binder's lambda. The main
 * looper is idled after the submit and again after layout, so the row exists and is bound before
 * it is read.
 */
package app.challenge.ui

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ContestHistoryUiItem
import com.veldario.core.ui.adapter.AdapterItemBinder
import com.veldario.core.ui.ui.StringOrResource
import com.veldario.veldario.androidui.R
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContestHistoryAdapterTest {

    @Test
    fun aPastContestIsShownAndItsCardAndButtonOpenIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The app theme is applied to the activity so that theme attributes in the row layout
        // resolve when the row is inflated.
        activity.setTheme(R.style.AppTheme)
        val clicked = mutableListOf<String>()
        // The lambda records the id of every click, so two clicks on the same row give two
        // entries.
        val adapter = ContestHistoryAdapter(AdapterItemBinder.bindersOf(ContestHistoryItemBinder { clicked.add(it.id) }))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(list)
        adapter.submitList(listOf(ContestHistoryUiItem("k1", null, StringOrResource("City run"), StringOrResource("Ended in May"),
            StringOrResource("Results"), 1, 2, 3, 0, null)))
        // Runs the work that the submit posted to the main looper, so the adapter holds the item
        // before layout.
        ShadowLooper.idleMainLooper()
        // Measuring and laying out at a fixed size makes the RecyclerView create its rows; without
        // a layout pass, getChildAt(0) would have no child to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The row's texts are bound on the next frame.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

        val row = list.getChildAt(0)
        assertEquals("City run", row.findViewById<TextView>(R.id.item_contest_history_title).text.toString())
        row.performClick()
        row.findViewById<View>(R.id.item_contest_history_button).performClick()
        // The row and its button both report the same id, in the order they were clicked.
        assertEquals(listOf("k1", "k1"), clicked)
    }
}
