/*
 * Fits a chat image into the width left in a message row after fixed margins, keeping its aspect
 * ratio, and returns the rounded size as a CalculatedWidthAndHeight.
 */
package com.veldario.core.ui.chat

import android.content.Context
import com.google.android.play.core.assetpacks.b1_2
import com.veldario.core.ui.R
import kotlin.math.roundToInt

object ChatImageFormatCalculation {
    /** The object itself, under the name the decompiled Java callers use. */
    @JvmField
    val instance: ChatImageFormatCalculation = this


    fun calculateWidthAndHeight(
        containerWidth: Int,
        imageWidth: Int,
        imageHeight: Int,
        context: Context
    ): CalculatedWidthAndHeight {
        // Container width minus two default margins, one small margin and b1_2.k(36); the
        // dimensions are Float, so the result can be fractional.
        val availableWidth =
            containerWidth - context.resources.getDimension(R.dimen.default_horizontal_margin) -
                    context.resources.getDimension(R.dimen.default_horizontal_margin_small) -
                    b1_2.k(36) -
                    context.resources.getDimension(R.dimen.default_horizontal_margin)
        val ratio = imageHeight / imageWidth.toFloat()
        var width = availableWidth
        var height = width * ratio
        // Caps height at the available width: with 300 available and a 400x800 image, ratio 2
        // gives height 600, so width becomes 150 and height 300.
        if (height > availableWidth) {
            width = availableWidth / ratio
            height = availableWidth
        }
        return CalculatedWidthAndHeight(
            width.roundToInt(),
            height.roundToInt()
        )
    }

    data class CalculatedWidthAndHeight(@JvmField val width: Int, @JvmField val height: Int)
}
