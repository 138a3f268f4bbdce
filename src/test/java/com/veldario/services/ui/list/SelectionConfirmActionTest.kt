/*
 * Invokes SelectionConfirmAction on its own with two age labels, their matching values and the
 * age-list block type, choosing index 1. The adapter is real. Its listener is a proxy that records
 * the first argument of each onAgeSelected call and returns null for every method, so the test
 * sees both what the adapter keeps and what is reported.
 */
package com.veldario.services.ui.list

import androidx.test.core.app.ApplicationProvider
import app.blocks.ContentBlockType
import com.veldario.veldario.core.widgets.widget.fragment.NoInjectionApplication
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.dialog.AddTrackingDeviceDialog

/** A confirmed age choice: the adapter keeps the shown label, the listener gets the value sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoInjectionApplication::class)
class SelectionConfirmActionTest {

    @Test
    fun aConfirmedAgeKeepsItsLabelAndReportsItsValue() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The selection card and the dialog are built from this context, so it needs the app theme
        // first.
        context.setTheme(com.veldario.veldario.androidui.R.style.AppTheme)
        val reported = mutableListOf<String>()
        val listener = Proxy.newProxyInstance(ServicesAdapter.ServicesListener::class.java.classLoader,
            arrayOf(ServicesAdapter.ServicesListener::class.java)) { _, method, args ->
            if (method.name == "onAgeSelected") reported += args[0] as String
            null
        } as ServicesAdapter.ServicesListener
        val adapter = ServicesAdapter(listener)

        SelectionConfirmAction(listOf("Young", "Old"), SelectionCard(context, null), ContentBlockType.SELECT_LIST_AGE.getTypeId(),
            adapter, listOf("18-39", "40-99"), AddTrackingDeviceDialog(context)).invoke("Old", 1)

        assertEquals("Old", adapter.selectedAge)
        assertEquals(listOf("40-99"), reported)
    }
}
