package com.veldario.core.ui.ui

import androidx.annotation.StringRes

/** A UI text given either as a plain string or as a string resource with format arguments. */
data class StringOrResource(
    val str: String? = null,
    @StringRes val res: Int = 0,
    val args: List<Any?>? = null,
) {
    constructor(@StringRes res: Int, vararg args: Any?) : this(null, res, args.toList())
}
