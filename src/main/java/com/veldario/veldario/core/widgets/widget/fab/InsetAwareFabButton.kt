package com.veldario.veldario.core.widgets.widget.fab

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import dev.chrisbanes.insetter.Insetter
import com.google.android.material.floatingactionbutton.FloatingActionButton

class InsetAwareFabButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_STYLE_RES
) : FloatingActionButton(context, attrs, defStyleAttr) {
    /**
     * Takes the system bars' top inset as its top margin (padding would shrink the button's icon),
     * attached once, at construction.
     */
    init {
        Insetter.builder().setOnApplyInsetsListener { view, insets, _ ->
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                view.layoutParams = it
            }
        }.applyToView(this)
    }

    companion object {
        const val DEFAULT_STYLE_RES = 0
    }
}
