package com.veldario.core.ui

import android.content.Context

/** Checks a nickname (at least 3 characters, no whitespace) and gives the dialog texts for a rejection. */
class NicknameVerifier(private val context: Context) {

    enum class NicknameError { TOO_SHORT, CONTAINS_WHITESPACE }

    /** Null when the nickname is valid. */
    fun validate(nickname: String): NicknameError? = when {
        nickname.length < MIN_LENGTH -> NicknameError.TOO_SHORT
        nickname.any { it.isWhitespace() } -> NicknameError.CONTAINS_WHITESPACE
        else -> null
    }

    fun errorTexts(error: NicknameError): ErrorDialogTexts = when (error) {
        NicknameError.TOO_SHORT -> ErrorDialogTexts(
            context.getString(R.string.contest_registration_nickname_too_short_title),
            context.getString(R.string.contest_registration_nickname_too_short_description),
        )
        NicknameError.CONTAINS_WHITESPACE -> ErrorDialogTexts(
            context.getString(R.string.contest_registration_invalid_nickname_header),
            context.getString(R.string.contest_registration_invalid_nickname_description),
        )
    }

    private companion object {
        const val MIN_LENGTH = 3
    }
}
