package com.veldario.veldario.core.widgets.widget.fab

import android.content.Context
import android.util.AttributeSet
import challenges.ChallengeRegistrationEvent
import com.google.android.material.floatingactionbutton.FloatingActionButton
import goals.FragmentGoalTipsBinding

class InsetAwareFabButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_STYLE_RES
) : FloatingActionButton(context, attrs, defStyleAttr) {
    /**
     * Attaches a ShowTexts in mode FragmentGoalTipsBinding.MODE_ONE once, at construction.
     */
    init {
        ChallengeRegistrationEvent.ShowTexts().apply {
            this.mode = FragmentGoalTipsBinding.MODE_ONE
        }.attachTo(this)
    }

    companion object {
        const val DEFAULT_STYLE_RES = 0
    }
}
