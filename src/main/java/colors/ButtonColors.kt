package colors

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.veldario.core.ui.util.DialogUtils

/** The login types screen's button colours: the fill and the text colour from colour resources. */
fun MaterialButton.setButtonColor(colorRes: Int) = DialogUtils.setBackgroundTint(this, colorRes)

fun Fragment.resolveColor(colorRes: Int): Int = ContextCompat.getColor(requireContext(), colorRes)
