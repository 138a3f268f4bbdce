/*
 * Checks how a chat image is sized at mdpi: a container of 400 leaves 300 px, and the image is
 * scaled so that its longer side fills that square while its aspect ratio is kept.
 */
package com.veldario.core.ui.chat

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "mdpi")
class ChatImageFormatCalculationTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    // At mdpi the margins (24 + 16 + 24) and the avatar (36) take 100 px of the container.
    @Test
    fun anImageFitsTheSquareOfTheAvailableWidth() {
        // A 200 by 100 image is twice as wide as tall, so its width becomes 300 and its height
        // 150.
        val wide = ChatImageFormatCalculation.calculateWidthAndHeight(400, 200, 100, context)
        assertEquals(ChatImageFormatCalculation.CalculatedWidthAndHeight(300, 150), wide)

        // With the sides swapped the result swaps too: width 150 and height 300.
        val tall = ChatImageFormatCalculation.calculateWidthAndHeight(400, 100, 200, context)
        assertEquals(ChatImageFormatCalculation.CalculatedWidthAndHeight(150, 300), tall)
    }
}
