/*
 * A snackbar content view that inflates its own layout and exposes the message text view, with
 * both content animation hooks left empty.
 */
package com.veldario.veldario.challenges.ui.participant

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.snackbar.ContentViewCallback
import com.veldario.veldario.androidui.R

class CustomSnackbarView(context: Context, attrs: AttributeSet?, defaultStyle: Int) :
    ConstraintLayout(context, attrs, defaultStyle), ContentViewCallback {

    var message: TextView

    /**
     * Two-argument form used by XML inflation, passing a default style of 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Runs for every constructor, so message is set before any caller can read it.
     */
    init {
        inflate(context, R.layout.item_custom_challenge_participant_snackbar, this)
        message = this.findViewById<TextView>(R.id.tvMessage)
    }

    override fun animateContentIn(delay: Int, duration: Int) {
        /* no operation */
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        /* no operation */
    }
}
