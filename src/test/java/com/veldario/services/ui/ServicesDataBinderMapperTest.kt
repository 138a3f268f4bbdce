/*
 * Runs the generated data-binding mapper on layouts inflated under Robolectric with the app theme.
 * One test inflates the URL button item, gets its binding from the mapper, sets a ServiceItem on
 * it and reads the button text back. The other passes a view inflated from the group item layout
 * while naming the URL layout, and expects IllegalArgumentException.
 */
package com.veldario.services.ui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.blocks.ServiceItem
import app.ui.binding.ItemServicesButtonUrlBinding
import androidx.test.core.app.ApplicationProvider
import com.veldario.veldario.androidui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class ServicesDataBinderMapperTest {

    /**
     * The theme wrapper lets theme attributes used by the item layouts resolve during inflation.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

    @Test
    fun urlItemLayoutGetsItsBindingWhichShowsTheItemText() {
        // With no parent and no attaching, the returned view is the layout's own root, and that
        // root is what the mapper checks.
        val root = LayoutInflater.from(context).inflate(R.layout.item_services_button_url, null, false)

        val binding = DataBinderMapperImpl().getDataBinder(null, root, R.layout.item_services_button_url)

        assertTrue(binding is ItemServicesButtonUrlBinding)
        binding!!.setVariable(22, ServiceItem("s1", "root", null, 0, "Open the website", 11, "https://example.org", null, null, null))
        // Applies the pending variable at once; otherwise the text would wait for the next frame.
        binding.executePendingBindings()
        assertEquals("Open the website", (binding as ItemServicesButtonUrlBinding).button.text.toString())
    }

    @Test(expected = IllegalArgumentException::class)
    fun aLayoutWhoseRootCarriesAnotherLayoutsTagIsRefused() {
        val root = LayoutInflater.from(context).inflate(R.layout.item_services_group, null, false)

        DataBinderMapperImpl().getDataBinder(null, root, R.layout.item_services_button_url)
    }
}
