package com.veldario.core.ui.ui

import androidx.annotation.StringRes

/** A UI text given either as a plain string or as a string resource with format arguments. */
data class StringOrResource(
    val str: String? = null,
    @StringRes val res: Int = 0,
    val args: List<Any?>? = null,
) {
    /** An array handed as the only argument holds the arguments (the first commit's Kotlin passes arrayOf(...) unspread). */
    constructor(@StringRes res: Int, vararg args: Any?) : this(null, res, (args.singleOrNull() as? Array<*>)?.toList() ?: args.toList())
}
