package databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton

/** The views of view_veldario_bottom_button2 that BottomButtonView looks up, with their root. */
class BottomButtonBinding(
    val root: View,
    val button: MaterialButton,
    val container: LinearLayout,
    val progressBar: ProgressBar,
    val bottomText: AppCompatTextView,
    val topButton: MaterialButton,
    val topTextCaption: TextView,
    val topTextDescription: TextView,
) {
    /** The caption and description above the button and the text below it, under the names the screens use. */
    val descriptionTitle: TextView get() = topTextCaption
    val descriptionText: TextView get() = topTextDescription
    val bottomButtonInfoText: AppCompatTextView get() = bottomText
}
