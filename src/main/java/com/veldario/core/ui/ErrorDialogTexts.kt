/*
 * Holds an error dialog's header and body, each either a string resource id or literal text. The
 * secondary constructors wrap both in StringOrResource.
 */
package com.veldario.core.ui

import androidx.annotation.StringRes
import com.veldario.core.ui.ui.StringOrResource

/** Header and body text of an error dialog. */
data class ErrorDialogTexts(
    @JvmField val header: StringOrResource?,
    @JvmField val body: StringOrResource?,
) {
    constructor(@StringRes header: Int, @StringRes body: Int) : this(StringOrResource(header), StringOrResource(body))

    /**
     * The mixed form: a resource header with body text built at runtime.
     */
    constructor(@StringRes header: Int, body: String) : this(StringOrResource(header), StringOrResource(body))

    constructor(header: String, body: String) : this(StringOrResource(header), StringOrResource(body))
}
