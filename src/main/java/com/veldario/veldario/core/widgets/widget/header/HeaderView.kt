/*
 * Builds a header bar by inflating a layout into this FrameLayout that holds a back button and a
 * title label, over a grey background. The constructor finds both child views and wraps them in a
 * binding. It then routes the back button's clicks to a private forwarder and reads the title text
 * and back-button visibility from XML attributes. The forwarder reads the stored back listener
 * only when a click happens, so a listener registered after construction is still called, and a
 * click with none registered does nothing.
 */
package com.veldario.veldario.core.widgets.widget.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import androidx.core.content.res.ResourcesCompat
import com.veldario.core.ui.R
import com.veldario.veldario.core.widgets.databinding.ViewVeldarioHeader2Binding
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareTextView
import events.BackClickedListener

class HeaderView : FrameLayout {

    companion object {
        private const val DEFAULT_HEADER_FLAGS = 0
    }

    /**
     * Used by XML inflation; passing 0 as the default style attribute means no theme default style
     * is consulted, only the XML attributes.
     */
    constructor(context: Context, attrs: AttributeSet?)
            : this(context, attrs, DEFAULT_HEADER_FLAGS)

    constructor(context: Context, attrs: AttributeSet?, defAttrs: Int) : super(
        context,
        attrs,
        defAttrs
    ) {
        // Inflating with this view as the root attaches the layout's children directly to it,
        // which is why the lookups below search this view.
        LayoutInflater.from(this.context).inflate(R.layout.view_veldario_header2, this)

        // Look up the inflated child views; a missing one fails with its resource name
        val backButtonId = R.id.partial_header_back
        val backButton = ViewBindings.findChildViewById<InsetAwareFabButton>(this, backButtonId)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(backButtonId))
        val labelId = R.id.partial_header_label
        val label = ViewBindings.findChildViewById<InsetAwareTextView>(this, labelId)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(labelId))

        headerBinding = ViewVeldarioHeader2Binding(this, backButton, label)
        headerBinding.partialHeaderBack.setOnClickListener(BackButtonClickListener(this))

        context.obtainStyledAttributes(
            attrs,
            R.styleable.HeaderView,
            defAttrs,
            0
        ).apply {
            // An unset header attribute yields null, so the label starts with no text.
            headerBinding.partialHeaderLabel.text = getString(R.styleable.HeaderView_header)

            // The back button is shown unless the XML sets back_button_visible to false.
            headerBinding.partialHeaderBack.isVisible =
                getBoolean(R.styleable.HeaderView_back_button_visible, true)
            // Recycling hands the TypedArray back for reuse, so it must not be read after this
            // call.
            recycle()
        }

        setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.background_grey, null))
    }

    /**
     * Has no initializer and is assigned in the constructor, which every setter below relies on.
     */
    private lateinit var headerBinding: ViewVeldarioHeader2Binding
    /**
     * Its null initializer runs before the constructor body. Each setter call replaces the
     * previous listener, so at most one is held.
     */
    private var backClickedListener: BackClickedListener? = null

    fun setBackButtonVisible(visible: Boolean) {
        headerBinding.partialHeaderBack.isVisible = visible
    }

    fun setOnBackClickedListener(backClickedListener: BackClickedListener) {
        this.backClickedListener = backClickedListener
    }

    fun setOnBackClickedListener(onBackClicked: () -> Unit) {
        // Wraps the lambda so both overloads store the same listener type.
        setOnBackClickedListener(BackClickedCallback(onBackClicked))
    }

    fun setTitle(text: String) {
        headerBinding.partialHeaderLabel.text = text
    }

    fun setTitle(title: Int) {
        // The title must be a string resource id and is resolved through this view's context.
        headerBinding.partialHeaderLabel.text = context.getString(title)
    }

    private class BackButtonClickListener(
        private val headerView: HeaderView
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The field is read at click time, not when this forwarder is created.
            headerView.backClickedListener?.handleBackClick()
        }
    }

    private class BackClickedCallback(
        private val onBackClicked: () -> Unit
    ) : BackClickedListener {
        override fun handleBackClick() {
            onBackClicked()
        }
    }
}
