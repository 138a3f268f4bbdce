package com.veldario.veldario.core.widgets.widget.lightbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.q_2
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.play.core.assetpacks.b1_2
import com.veldario.core.ui.R
import listeners.ButtonClickedListener
import kotlin.math.roundToInt

class LightButton : MaterialCardView {

    companion object {
        private const val DEFAULT_BUTTON_FLAGS = 0
    }

    constructor(context: Context, attrs: AttributeSet?)
            : this(context, attrs, DEFAULT_BUTTON_FLAGS)

    constructor(context: Context, attrs: AttributeSet?, defAttrs: Int) : super(
        context,
        attrs,
        defAttrs
    ) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.LightButton,
            defAttrs,
            0
        ).apply {
            // Read before inflation and kept in buttonLabel; it is applied to the label view only
            // once the binding exists below.
            buttonLabel = getString(R.styleable.LightButton_button_label)

            recycle()
        }

        LayoutInflater.from(this.context).inflate(R.layout.view_veldario_light_button2, this)

        // Look up the inflated label view; a missing one fails with its resource name
        val labelId = R.id.view_light_button_text
        val labelView = ViewBindings.findChildViewById<TextView>(this, labelId)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(labelId))

        lightButtonBinding = q_2(this, labelView)
        // The whole card takes the click, not only the label view.
        setOnClickListener(
            LightButtonClickListener(this)
        )

        (lightButtonBinding.a as TextView).text = buttonLabel
        cardElevation = 0f
        radius = b1_2.k(8)
        // Right padding is the small margin less b1_2.j(8f), so the right inset is narrower than
        // the left. Each value is rounded to whole pixels, and top and bottom are 0.
        setContentPadding(
            context.resources.getDimension(R.dimen.default_horizontal_margin_small).roundToInt(),
            0,
            (context.resources.getDimension(R.dimen.default_horizontal_margin_small) - b1_2.j(
                8f
            )).roundToInt(),
            0
        )
        setCardBackgroundColor(b1_2.h(context, R.color.background_grey))
    }

    private lateinit var lightButtonBinding: q_2
    private var buttonClickedListener: ButtonClickedListener? = null
    private var buttonLabel: String? = null

    /**
     * Holds a single listener; each call replaces the one before.
     */
    fun setButtonClickedListener(backClickedListenerListener: ButtonClickedListener) {
        buttonClickedListener = backClickedListenerListener
    }

    fun setButtonClickedListener(onButtonClicked: () -> Unit) {
        setButtonClickedListener(ButtonClickedCallback(onButtonClicked))
    }

    /**
     * Returns the label's current text, so setLabel calls show here; an unset label gives an empty
     * string.
     */
    fun getLabel() = (lightButtonBinding.a as TextView).text.toString()

    fun setLabel(label: String) {
        (lightButtonBinding.a as TextView).text = label
    }

    /**
     * Looks up the listener on each click, so a later setButtonClickedListener takes effect; with
     * none set, clicks are ignored.
     */
    private class LightButtonClickListener(
        private val lightButton: LightButton
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            lightButton.buttonClickedListener?.handleButtonClick()
        }
    }

    private class ButtonClickedCallback(
        private val onButtonClicked: () -> Unit
    ) : ButtonClickedListener {
        override fun handleButtonClick() {
            onButtonClicked()
        }
    }
}
