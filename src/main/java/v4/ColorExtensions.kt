package v4

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** The colour of the resource [colorRes] in the fragment's context. */
fun Fragment.colorOf(@ColorRes colorRes: Int): Int = ContextCompat.getColor(requireContext(), colorRes)
