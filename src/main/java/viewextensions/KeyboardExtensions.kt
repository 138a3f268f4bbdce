package viewextensions

import android.widget.EditText
import androidx.fragment.app.Fragment
import com.veldario.core.ui.util.DialogUtils

/** The SMS login's keyboard handling: the field gets the keyboard on entry, and it is hidden on leaving. */
fun focusAndShowKeyboard(editText: EditText, fragment: Fragment) = DialogUtils.showKeyboard(editText, fragment)

fun Fragment.hideKeyboard() = DialogUtils.hideKeyboard(this)
