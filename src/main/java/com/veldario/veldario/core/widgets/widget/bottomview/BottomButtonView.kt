/*
 * Shows a bottom action bar with a main button, an optional top button, a progress spinner and a
 * caption, set up from styled attributes. The constructor reads the attributes, finds each child
 * view, wraps them in a BottomButtonBinding and applies the starting active, loading and text
 * state. Main-button taps go to one BottomButtonClickedListener. setOnClickListener is routed into
 * that listener instead of the frame, and can switch the view into the loading state. setLoading
 * swaps the button label for a white spinner and restores the stored buttonText when loading ends.
 */
package com.veldario.veldario.core.widgets.widget.bottomview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import databinding.BottomButtonBinding
import com.veldario.veldario.androidui.R.color as ColorIds
import com.veldario.veldario.androidui.R.layout as LayoutIds
import com.veldario.veldario.androidui.R.styleable as StyleableIds
import app.ids4.ViewIds
import listener.BottomButtonClickedListener

@Suppress("CanBeParameter")
class BottomButtonView : FrameLayout {

    companion object {
        /**
         * Zero means obtainStyledAttributes applies no default style attribute.
         */
        private const val DEFAULT_STYLE = 0

        /** The default style, as the decompiled Java listeners read it. */
        @JvmField
        val defaultStyle: Int = DEFAULT_STYLE
    }

    private lateinit var binding: BottomButtonBinding
    val bottomButtonViewBinding: BottomButtonBinding get() = binding
    private var bottomButtonClickedListener : BottomButtonClickedListener? = null
    private var topButtonClickListener: OnClickListener? = null
    /**
     * Fallback label that setLoading uses when buttonText is null.
     */
    private var defaultText: Spannable? = null
    // Values read from the styled attributes
    private var active: Boolean = true
    private var buttonText: String? = null
    private var showProgressOnClick = false
    /**
     * Applied to the inner container, not the frame, which the constructor keeps transparent.
     */
    private var backgroundColor: Int
    private var bottomText: String? = null
    private var topText: String? = null

    /**
     * Generates the two- and three-argument constructors used by Java callers and layout
     * inflation.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = DEFAULT_STYLE) : super(context, attrs, defStyle) {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.BottomButtonView, defStyle, 0)
        // Defaults to an empty string rather than null when the attribute is missing.
        buttonText = typedArray.getString(StyleableIds.BottomButtonView_button_text) ?: ""
        showProgressOnClick = typedArray.getBoolean(StyleableIds.BottomButtonView_show_progress_on_click, false)
        active = typedArray.getBoolean(StyleableIds.BottomButtonView_active, true)
        backgroundColor = typedArray.getColor(StyleableIds.BottomButtonView_bottom_view_background,ContextCompat.getColor(context, android.R.color.transparent))
        bottomText = typedArray.getString(StyleableIds.BottomButtonView_bottom_text)
        topText = typedArray.getString(StyleableIds.BottomButtonView_button_top_text)
        typedArray.recycle()

        setBackgroundColor(Color.TRANSPARENT)
        // Inflates the layout directly into this frame, which is the root view.
        LayoutInflater.from(context).inflate(LayoutIds.view_veldario_bottom_button2, this)
        // Each lookup throws a NullPointerException naming the resource when the inflated layout
        // lacks that id.
        val button = findViewById<MaterialButton>(ViewIds.partial_bottom_bottom_button)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(ViewIds.partial_bottom_bottom_button))
        val container = findViewById<LinearLayout>(ViewIds.partial_bottom_container)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(ViewIds.partial_bottom_container))
        val progressBar = findViewById<ProgressBar>(ViewIds.partial_bottom_progress)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(ViewIds.partial_bottom_progress))
        val bottomTextView = findViewById<AppCompatTextView>(ViewIds.partial_bottom_text)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(ViewIds.partial_bottom_text))
        val topButton = findViewById<MaterialButton>(ViewIds.partial_bottom_top_button)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(ViewIds.partial_bottom_top_button))
        val topTextCaption = findViewById<TextView>(ViewIds.partial_bottom_top_text_caption)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(ViewIds.partial_bottom_top_text_caption))
        val topTextDescription = findViewById<TextView>(ViewIds.partial_bottom_top_text_description)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(ViewIds.partial_bottom_top_text_description))
        binding = BottomButtonBinding(
            this,
            button,
            container,
            progressBar,
            bottomTextView,
            topButton,
            topTextCaption,
            topTextDescription
        )
        container.setBackgroundColor(backgroundColor)

        // The listener is read at click time, so setters called later take effect without
        // registering again.
        binding.button.setOnClickListener {
            bottomButtonClickedListener?.onBottomButtonClicked()
        }
        binding.button.text = buttonText
        // setLoading(false) runs after setActive and makes the button clickable again; an inactive
        // button still stays disabled through isEnabled.
        setActive(active)
        setLoading(false)

        //Set bottom text visibility
        if (bottomText == null){
            binding.bottomText.visibility = View.GONE
        } else {
            binding.bottomText.visibility = View.VISIBLE
            binding.bottomText.text = bottomText
        }

        //Set top button text
        if (topText == null){
            binding.topButton.visibility = View.GONE
        } else {
            binding.topButton.visibility = View.VISIBLE
            binding.topButton.text = topText
        }
        // Forwards to whichever top listener is set at click time; with none set, a click does
        // nothing.
        binding.topButton.setOnClickListener {
            topButtonClickListener?.onClick(it)
        }
    }

    fun performBottomClick(){
        binding.button.performClick()
    }

    /**
     * Loading clears the label, blocks clicks and tints the spinner white. Ending it leaves the
     * progress bar visible but tinted transparent, so it disappears without a visibility change.
     * mutate() gives the drawable its own state, so the tint does not reach other views sharing
     * it.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.progressBar.visibility = View.VISIBLE
            binding.button.isClickable = false
            binding.button.text = ""
            val iconDrawable = binding.progressBar.indeterminateDrawable.mutate()
            iconDrawable.setColorFilter(
                Color.WHITE,
                PorterDuff.Mode.SRC_IN
            )
            binding.progressBar.indeterminateDrawable = iconDrawable
        } else {
            val iconDrawable = binding.progressBar.indeterminateDrawable.mutate()
            iconDrawable.setColorFilter(
                Color.TRANSPARENT,
                PorterDuff.Mode.SRC_IN
            )
            binding.progressBar.indeterminateDrawable = iconDrawable
            // Restores the label most recently stored by setButtonText or read from the
            // attributes.
            binding.button.text = buttonText ?: defaultText
            binding.button.isClickable = true
        }
        requestLayout()
        invalidate()
        binding.progressBar.requestLayout()
        binding.progressBar.invalidate()
    }

    /**
     * Updates only the button's look and enabled state; the stored active field is left unchanged.
     */
    fun setActive(active: Boolean) {
        binding.button.isClickable = active
        binding.button.isEnabled = active
        binding.button.backgroundTintList = if (active) {
            ColorStateList.valueOf(ContextCompat.getColor(context, ColorIds.colorAccent))
        } else {
            ColorStateList.valueOf(ContextCompat.getColor(context, ColorIds.hint_grey))
        }
    }

    /**
     * Null is ignored and does not hide the caption, unlike the constructor's handling of a
     * missing attribute.
     */
    fun setBottomText(text : String?){
        if (text == null) return
        binding.bottomText.visibility = View.VISIBLE
        binding.bottomText.text = text
    }

    /** The caption under the button, with its spans kept. */
    var infoText: CharSequence?
        get() = binding.bottomText.text
        set(value) { binding.bottomText.text = value }

    /**
     * Storing the text lets setLoading(false) bring it back after the loading state.
     */
    fun setButtonText(text : String){
        binding.button.text = text
        this.buttonText = text
    }

    fun setOnBottomButtonClickedListener(bottomButtonClickedListener: BottomButtonClickedListener) {
        this.bottomButtonClickedListener = bottomButtonClickedListener
    }

    /**
     * Replaces any listener set through setOnBottomButtonClickedListener, since only one is held.
     * The frame itself gets no click listener, and onClick receives null rather than a view.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        setOnBottomButtonClickedListener {
            // The spinner starts before the caller's listener runs; the caller must call
            // setLoading(false) to clear it.
            if (showProgressOnClick) {
                setLoading(true)
            }
            onClickListener?.onClick(null)
        }
    }

    /**
     * Wraps the lambda and replaces any earlier top-button listener.
     */
    fun setOnTopButtonClickedListener(onTopButtonClicked: () -> Unit){
        this.topButtonClickListener = OnClickListener { onTopButtonClicked.invoke() }
    }

    fun setOnTopButtonClickedListener(onClickListener: OnClickListener){
        this.topButtonClickListener = onClickListener
    }

    fun setTopButtonText(textResId: Int) {
        binding.topButton.setText(textResId)
    }

    fun setTopButtonText(text: String) {
        binding.topButton.text = text
    }

    /**
     * Goes through setButtonText, so the resolved string is also stored for setLoading.
     */
    fun setButtonText(textResId: Int) {
        val text = context.getString(textResId)
        setButtonText(text)
    }

    fun setOnBottomButtonClickedListener(onBottomButtonClicked: () -> Unit){
        this.bottomButtonClickedListener = ButtonClickedListenerAdapter(onBottomButtonClicked)
    }

    /**
     * Adapts a Kotlin lambda to the BottomButtonClickedListener interface.
     */
    private class ButtonClickedListenerAdapter(private val onClicked: () -> Unit) : BottomButtonClickedListener {
        override fun onBottomButtonClicked() {
            onClicked()
        }
    }

}
