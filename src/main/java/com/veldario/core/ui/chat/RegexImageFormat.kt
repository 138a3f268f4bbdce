/*
 * Pulls the first image tag out of a chat message and builds a media URL from its hex id on the
 * host given by settingsProvider.title, with optional width and height.
 */
package com.veldario.core.ui.chat

import app.workout.Step

class RegexImageFormat(
    private val settingsProvider: Step
) {
    private val imageRegex =
        "<img\\s+src=\"([a-fA-F0-9]{8}(?>-[a-fA-F0-9]{4}){3}-[a-fA-F0-9]{12}?)\"\\s*(?>width=\"(\\d*\\.?\\d*)\"\\s+height=\"(\\d*\\.?\\d*)\")?\\s*>".toRegex()

    fun parseImage(message: String): ImageData? {
        val groups = imageRegex.find(message)?.groupValues
        val imagePath = groups?.get(1) ?: return null
        return ImageData(
            imageURL = "https://" + settingsProvider.title + "/mobileAppApi/v2/media/images/" + imagePath,
            width = groups.getOrNull(2)?.toFloatOrNull(),
            height = groups.getOrNull(3)?.toFloatOrNull()
        )

    }

    data class ImageData(@JvmField val imageURL: String, @JvmField val width: Float?, @JvmField val height: Float?)
}
