@file:JvmName("ErrorDialogTextsKt")

package com.veldario.core.ui

import com.veldario.core.remote.error.VeldarioError2
import com.veldario.core.ui.ui.StringOrResource

/**
 * The dialog texts for an error the server sent: the generic "operation failed" header and the
 * server's exception text, as [app.error2.ErrorDialogMapper] shows them; without a parsed error,
 * the connection-problem texts.
 */
fun VeldarioError2?.toErrorDialogTexts(): ErrorDialogTexts {
    val exceptionText = this?.errorInfo2?.exceptionText
        ?: return ErrorDialogTexts(R.string.dialog_connection_problems_header, R.string.dialog_connection_problems_description)
    return ErrorDialogTexts(StringOrResource(R.string.operation_failed_head), StringOrResource(exceptionText))
}
