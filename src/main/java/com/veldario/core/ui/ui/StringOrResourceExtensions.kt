package com.veldario.core.ui.ui

import android.content.Context
import androidx.fragment.app.Fragment

/** Resolves the text: the plain string if set, else the formatted string resource. */
fun StringOrResource.resolve(context: Context): String {
    str?.let { return it }
    val formatArgs = args.orEmpty().toTypedArray()
    return if (formatArgs.isEmpty()) context.getString(res) else context.getString(res, *formatArgs)
}

fun Context.resolve(text: StringOrResource): String = text.resolve(this)

fun Fragment.resolve(text: StringOrResource): String = text.resolve(requireContext())

fun StringOrResource?.toStringOrNull(context: Context): String? = this?.resolve(context)

/** The text, or null without one (the contest map's name for [toStringOrNull]). */
fun StringOrResource?.asString(context: Context): String? = toStringOrNull(context)

fun Fragment.resolveString(text: StringOrResource?): String? = text.toStringOrNull(requireContext())

/** A string resource's text, or null without one (the contest detail's caption). */
fun resolveText(fragment: Fragment, textId: Int?): String? = textId?.let { fragment.getString(it) }
