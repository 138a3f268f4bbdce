/*
 * Builds a flat, rounded, grey card that acts as a button with a text label. The constructor first
 * reads the label from XML. It then inflates the layout into the card, binds the label view, shows
 * the stored text, and sets elevation, corner radius and content padding in pixels. A click
 * anywhere on the card goes to a private forwarder, which calls the ButtonClickedListener stored
 * at that moment, or does nothing if none is set. The label can later be read or replaced through
 * getLabel and setLabel.
 */
package com.veldario.veldario.core.widgets.widget.lightbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import androidx.core.content.ContextCompat
import com.veldario.core.ui.R
import com.veldario.veldario.core.widgets.databinding.ViewVeldarioLightButton2Binding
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
            // The label is stored before inflation and shown once the binding exists. The
            // assignment holds because property initializers, such as this field's null, run
            // before the constructor body.
            buttonLabel = getString(R.styleable.LightButton_button_label)

            recycle()
        }

        LayoutInflater.from(this.context).inflate(R.layout.view_veldario_light_button2, this)

        // Look up the inflated label view; a missing one fails with its resource name
        val labelId = R.id.view_light_button_text
        val labelView = ViewBindings.findChildViewById<TextView>(this, labelId)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(labelId))

        lightButtonBinding = ViewVeldarioLightButton2Binding(this, labelView)
        // The listener is set on the card itself, so the whole card area is clickable, not only
        // the label.
        setOnClickListener(
            LightButtonClickListener(this)
        )

        // A label missing from XML is null here and leaves the label empty.
        lightButtonBinding.viewLightButtonText.text = buttonLabel
        cardElevation = 0f
        // The radius is 8dp rounded to whole pixels: at density 2.625 this is 21.0, stored as 21f.
        // For padding, a small margin of 32px at density 2 would give 32 on the left and 32 - 16 =
        // 16 on the right.
        radius = (8 * resources.displayMetrics.density).roundToInt().toFloat()
        // Right padding is the small margin less 8dp, so the right inset is narrower than
        // the left. Each value is rounded to whole pixels, and top and bottom are 0.
        setContentPadding(
            context.resources.getDimension(R.dimen.default_horizontal_margin_small).roundToInt(),
            0,
            (context.resources.getDimension(R.dimen.default_horizontal_margin_small) - 8f * resources.displayMetrics.density).roundToInt(),
            0
        )
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
    }

    private lateinit var lightButtonBinding: ViewVeldarioLightButton2Binding
    private var buttonClickedListener: ButtonClickedListener? = null
    /**
     * Read only during construction. setLabel updates the view but not this field, so getLabel,
     * which reads the view, returns the current text.
     */
    private var buttonLabel: String? = null

    fun setButtonClickedListener(backClickedListenerListener: ButtonClickedListener) {
        buttonClickedListener = backClickedListenerListener
    }

    fun setButtonClickedListener(onButtonClicked: () -> Unit) {
        // Wraps the lambda so both overloads store the same listener type, and each call replaces
        // the previous listener.
        setButtonClickedListener(ButtonClickedCallback(onButtonClicked))
    }

    fun getLabel() = lightButtonBinding.viewLightButtonText.text.toString()

    fun setLabel(label: String) {
        lightButtonBinding.viewLightButtonText.text = label
    }

    private class LightButtonClickListener(
        private val lightButton: LightButton
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Reads the field on each click, so a listener set after construction is used, and a
            // null listener means the click is ignored.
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
