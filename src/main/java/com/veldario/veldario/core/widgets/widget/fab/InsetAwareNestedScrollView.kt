/*
 * A NestedScrollView that pads its top by the system bars' top inset, so scrolled content starts
 * below the top bar. The listener sets the top padding rather than adding to it, so any top
 * padding from XML is replaced once insets arrive.
 */
package com.veldario.veldario.core.widgets.widget.fab

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import dev.chrisbanes.insetter.Insetter
import androidx.core.widget.NestedScrollView

class InsetAwareNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_STYLE_RES
) : NestedScrollView(context, attrs, defStyleAttr) {
    /**
     * Takes the system bars' top inset as its top padding, attached once, at construction.
     */
    init {
        Insetter.builder().setOnApplyInsetsListener { view, insets, _ ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        }.applyToView(this)
    }

    companion object {
        const val DEFAULT_STYLE_RES = 0
    }
}
