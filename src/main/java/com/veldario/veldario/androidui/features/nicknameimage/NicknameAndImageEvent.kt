/*
 * Defines the one-off events the nickname and image screen reacts to: showing an error dialog or
 * navigating back.
 */
package com.veldario.veldario.androidui.features.nicknameimage

import com.veldario.core.ui.ErrorDialogTexts

sealed class NicknameAndImageEvent {
    data class DisplayError(
        @JvmField
        val errorDialogTexts: ErrorDialogTexts,
    ) : NicknameAndImageEvent()

    object NavigateUp : NicknameAndImageEvent()
}
