/*
 * Puts a real ServicesAdapter in a RecyclerView inside a set-up activity, submits one group card
 * and one mail card, lays the list out and clicks both rows. Its listener proxy records each call
 * as the method name followed by the value of the ServiceItem passed first. The recorded list
 * therefore shows which callback each card type reaches, and with what value.
 */
package com.veldario.services.ui.list

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.blocks.ContentBlockType
import app.blocks.ServiceItem
import app.testing.waitUntil
import com.veldario.veldario.core.widgets.widget.fragment.NoInjectionApplication
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The service cards' taps: a group card reports its page, a mail card its link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoInjectionApplication::class)
class ServicesAdapterTest {

    @Test
    fun aGroupCardOpensItsPageAndAMailCardItsLink() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.veldario.veldario.androidui.R.style.AppTheme)
        val reported = mutableListOf<String>()
        val listener = Proxy.newProxyInstance(ServicesAdapter.ServicesListener::class.java.classLoader,
            arrayOf(ServicesAdapter.ServicesListener::class.java)) { _, method, args ->
            reported += method.name + " " + (args[0] as ServiceItem).value
            null
        } as ServicesAdapter.ServicesListener
        val adapter = ServicesAdapter(listener)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(FrameLayout(activity).apply { addView(list) })
        adapter.submitList(listOf(
            ServiceItem("g", "s", null, 1, "Sport", ContentBlockType.GROUP.getTypeId(), "page-1", null, null, null),
            ServiceItem("m", "s", null, 2, "Write us", ContentBlockType.BUTTON_MAIL.getTypeId(), "mailto:help@example.org", null, null, null)))
        // The submitted list may be applied after submitList returns, so the test waits until both
        // items are counted.
        waitUntil { adapter.itemCount == 2 }
        list.measure(0, 0)
        // Without a measure and layout pass the list creates no view holders; the tall area lets
        // both rows get one.
        list.layout(0, 0, 1080, 4000)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Order matters: the group click must be reported before the mail click.
        assertEquals(listOf("onPageItemClicked page-1", "onLinkItemClicked mailto:help@example.org"), reported)
    }
}
