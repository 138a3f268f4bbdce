package com.veldario.veldario.core.widgets.widget.fab

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.bundles.AppInfoAdapter
import challenges.ChallengeRegistrationEvent

class InsetAwareTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_STYLE_RES
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Attaches a ShowTexts in mode AppInfoAdapter.MODE_SIX once, at construction.
     */
    init {
        ChallengeRegistrationEvent.ShowTexts().apply {
            this.mode = AppInfoAdapter.MODE_SIX
        }.attachTo(this)
    }

    companion object {
        const val DEFAULT_STYLE_RES = 0
    }
}
