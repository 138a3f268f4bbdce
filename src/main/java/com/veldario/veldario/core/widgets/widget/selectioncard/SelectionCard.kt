/*
 * Builds a flat, grey, rounded card that shows a text label, a trailing selector icon and an
 * optional leading icon, set from the label, icon and start_icon XML attributes when constructed.
 * The init block reads those attributes, inflates the layout into the card, binds it, styles the
 * card and then applies the leading icon through setStartIcon. A click on the card calls the
 * open-selector listener. The leading icon forwards clicks to whatever start-icon listener is
 * stored at click time, so both listeners can be set after construction.
 */
package com.veldario.veldario.core.widgets.widget.selectioncard

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.google.android.material.card.MaterialCardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.veldario.core.ui.coil.loadUrl
import com.veldario.veldario.androidui.R
import com.veldario.veldario.core.widgets.databinding.SelectionCardBinding
import listener.OpenSelectorClickListener
import view.tintImage

class SelectionCard @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : MaterialCardView(context, attrs, defStyleAttr) {


    lateinit var selectionCardBinding: SelectionCardBinding

    /**
     * Must be set through either setOnOpenSelectorClickedListener overload before the card is
     * clicked, because a lateinit read before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var openSelectorClickListener: OpenSelectorClickListener

    /**
     * Read when the leading icon is clicked, not when the icon is set up, so replacing it takes
     * effect without calling setStartIcon again; null makes the click do nothing.
     */
    private var startIconOnClickListener: View.OnClickListener? = null

    private var label: String? = null
    private var icon: Int = R.drawable.ic_expand_more_black_24dp
    private var startIcon: Int = DEFAULT_START_ICON

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.SelectionCard, defStyleAttr, 0)
        label = styledAttributes.getString(R.styleable.SelectionCard_label)
        icon = styledAttributes.getResourceId(R.styleable.SelectionCard_icon, R.drawable.ic_expand_more_black_24dp)
        startIcon = styledAttributes.getResourceId(R.styleable.SelectionCard_start_icon, DEFAULT_START_ICON)
        styledAttributes.recycle()

        LayoutInflater.from(context).inflate(R.layout.view_veldario_selection_card, this)
        selectionCardBinding = SelectionCardBinding.bind(this)
        this.cardElevation = 0f
        // Converts 8dp to pixels; at density 2.0 the corner radius is 16px.
        this.radius = 8 * resources.displayMetrics.density
        this.setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
        this.useCompatPadding = false

        this.setOnClickListener { openSelectorClickListener.onOpenSelectorClick() }

        selectionCardBinding.viewSelectionCardImageSelect.apply {
            isClickable = false
            setImageResource(icon)
        }

        selectionCardBinding.viewSelectionCardTextLabel.apply {
            text = label
        }

        setStartIcon(startIcon)
    }

    fun getLabel() = selectionCardBinding.viewSelectionCardTextLabel.text.toString()

    fun setLabel(text: String?) {
        selectionCardBinding.viewSelectionCardTextLabel.text = text
    }

    fun updateStartImage(url: String?) {
        // Writes visibility only when it would change: a non-null url shows the leading icon view
        // and null hides it.
        if ((url != null) != (selectionCardBinding.viewSelectionCardImageIconStart.visibility == VISIBLE)) {
            selectionCardBinding.viewSelectionCardImageIconStart.visibility = if (url != null) VISIBLE else GONE
        }
        // The separate start image view is hidden on every call, and the url is loaded into the
        // same view that setStartIcon fills.
        selectionCardBinding.viewSelectionCardImageStart.visibility = GONE
        url?.let {
            selectionCardBinding.viewSelectionCardImageIconStart.loadUrl(url)
        }
        requestLayout()
    }

    fun setIconColor(@ColorRes colorRes: Int) {
        selectionCardBinding.viewSelectionCardImageSelect.imageTintList = ColorStateList.valueOf(
                ResourcesCompat.getColor(resources, colorRes, null)
        )
    }

    fun setOnOpenSelectorClickedListener(backClickedListenerListener: OpenSelectorClickListener) {
        this.openSelectorClickListener = backClickedListenerListener
    }

    fun setOnStartIconClickedListener(listener: View.OnClickListener?) {
        this.startIconOnClickListener = listener
    }

    fun setSelectionIcon(@DrawableRes resourceId: Int) =
            selectionCardBinding.viewSelectionCardImageSelect.setImageResource(resourceId)

    fun setStartIcon(@DrawableRes resourceId: Int) {
        startIcon = resourceId

        // Any non-zero id is shown, tinted with the theme's colorAccent and made clickable. Zero
        // hides the view, which is also the result in init when start_icon is missing.
        if (resourceId != DEFAULT_START_ICON) {
            with(selectionCardBinding.viewSelectionCardImageIconStart) {
                setImageResource(resourceId)
                tintImage(R.attr.colorAccent)
                visibility = VISIBLE
                setOnClickListener{ startIconOnClickListener?.onClick(this) }
            }

        } else {
            selectionCardBinding.viewSelectionCardImageIconStart.visibility = GONE
        }
        requestLayout()
    }

    fun setTextColor(@ColorRes colorId: Int) {
        selectionCardBinding.viewSelectionCardTextLabel.setTextColor(ResourcesCompat.getColor(resources, colorId, null))
    }

    fun setOnOpenSelectorClickedListener(onOpenSelectorClicked: () -> Unit){
        // Wraps the lambda in OpenSelectorClickAdapter; either overload replaces the previous
        // listener.
        openSelectorClickListener = OpenSelectorClickAdapter(onOpenSelectorClicked)
    }

    fun setOnStartIconClickedListener(onStartIconClicked: () -> Unit){
        startIconOnClickListener = View.OnClickListener { onStartIconClicked() }
    }


    class OpenSelectorClickAdapter(val onOpenSelectorClicked: () -> Unit) : OpenSelectorClickListener{
        override fun onOpenSelectorClick() {
            onOpenSelectorClicked()
        }

    }


    companion object {
        /**
         * Zero is never a valid Android resource id, so it means no leading icon.
         */
        const val DEFAULT_START_ICON = 0
    }
}
