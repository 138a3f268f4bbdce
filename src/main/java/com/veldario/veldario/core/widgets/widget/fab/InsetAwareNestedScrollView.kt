package com.veldario.veldario.core.widgets.widget.fab

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import app.callbacks.ActionSelector
import challenges.ChallengeRegistrationEvent

class InsetAwareNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_STYLE_RES
) : NestedScrollView(context, attrs, defStyleAttr) {
    /**
     * Attaches a ShowTexts in mode ActionSelector.trackState once, at construction.
     */
    init {
        ChallengeRegistrationEvent.ShowTexts().apply {
            this.mode = ActionSelector.trackState
        }.attachTo(this)
    }

    companion object {
        const val DEFAULT_STYLE_RES = 0
    }
}
