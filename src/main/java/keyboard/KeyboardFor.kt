package keyboard

import android.widget.EditText
import androidx.fragment.app.Fragment
import com.veldario.core.ui.util.DialogUtils

/** The app-code screen's keyboard: hidden while the screen pauses or the help opens, shown for the focused field again. */
fun hideKeyboardFor(fragment: Fragment) = DialogUtils.hideKeyboard(fragment)

fun showKeyboardFor(fragment: Fragment) {
    (fragment.view?.findFocus() as? EditText)?.let { DialogUtils.showKeyboard(it, fragment) }
}
