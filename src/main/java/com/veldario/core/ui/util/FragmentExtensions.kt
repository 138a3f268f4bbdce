/*
 * Resolves a colour resource to its ARGB int through the fragment's context, which requireContext
 * needs to be attached.
 */
package com.veldario.core.ui.util

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

@ColorInt
fun Fragment.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(requireContext(), colorRes)
