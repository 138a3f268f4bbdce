/*
 * Header card built from a data-bound layout that is inflated into this FrameLayout at
 * construction. setupComponent binds a GPComponent, shows its main image and styles the card from
 * its first sub-component. That sub-component's rating key picks the card background, the subtitle
 * colour and the play button colour, and its media and text fill the thumbnail and titles. With no
 * sub-component the card is hidden and nothing more is set. The play button's click listener
 * belongs to whichever of setupComponent or setupOnClick ran last, since each one replaces it.
 */
package com.veldario.healthprofile.ui.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.contest.image.ContestImageBinder
import app.databinding.HeaderBindingBase
import app.healthui.HeaderActionClickListener
import app.healthui.HeaderClickListener
import com.veldario.veldario.androidui.R.color as ColorRes
import app.item.ItemType
import app.model.GPComponent
import com.google.android.play.core.assetpacks.b1_2
import com.veldario.core.ui.R
import com.veldario.core.ui.coil.loadUserImage
import com.veldario.core.ui.util.RatingKeyToColorParser

class HealthProfileHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    intDef:  Int = DEFAULT_INDEX
): FrameLayout(context, attrs, intDef) {

    var childBinding: HeaderBindingBase

    init {
        // With attachToParent true, the inflated layout is added as this view's child.
        childBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_health_profile_header2, this, true)
    }

    /** The component last set up, which a component click listener is handed. */
    private var component: GPComponent? = null

    fun setupComponent(component: GPComponent) {
        // Kept so that the setupOnClick overload taking a GPComponent can pass it on when the
        // button is clicked.
        this.component = component
        // binds the component as the layout's data-binding variable
        childBinding.setVariable(8, component)
        invalidate()

        ContestImageBinder.bindModelImage(childBinding.headerMainImage, component.mediaBundle)

        component.subComponents.let { subComponents ->
            val headerInfo = subComponents.firstOrNull()
            // Returns from setupComponent itself, because let is inline; the thumbnail, titles and
            // click listener keep whatever they held before.
            if (headerInfo == null) {
                childBinding.headerCard.visibility = View.GONE
                return
            }
            childBinding.headerCard.visibility = View.VISIBLE

            val ratingKey = headerInfo.ratingKey
            // A rating key of 0 leaves the card background as it is and paints the play button in
            // the accent colour instead.
            if (ratingKey != 0) {
                val backgroundColor = RatingKeyToColorParser.colorFor(ratingKey, context)
                childBinding.headerCard.setCardBackgroundColor(backgroundColor)
                childBinding.subtitleText.setTextColor(
                    when (ratingKey) {
                        ItemType.ratingOf(2) -> ContextCompat.getColor(context, R.color.dark_green)
                        ItemType.ratingOf(3) -> ContextCompat.getColor(context, R.color.dark_yellow)
                        ItemType.ratingOf(4) -> ContextCompat.getColor(context, R.color.dark_red)
                        else -> ContextCompat.getColor(context, R.color.dark_grey)
                    }
                )
                val playIcon = childBinding.playButton.background
                val ratingColor = RatingKeyToColorParser.colorFor(ratingKey, context)
                // Only a GradientDrawable background is recoloured; any other background is left
                // untouched.
                playIcon
                    .takeIf { it is GradientDrawable }
                    ?.apply { (this as GradientDrawable).setColor(ratingColor) }
            } else {
                val playIcon = childBinding.playButton.background
                val ratingColor = b1_2.h(context, ColorRes.colorAccent)
                playIcon
                    .takeIf { it is GradientDrawable }
                    ?.apply { (this as GradientDrawable).setColor(ratingColor) }
            }

            childBinding.videoThumbnail.loadUserImage(headerInfo.mediaBundle)
            childBinding.titleText.text = headerInfo.subheadline
            childBinding.subtitleText.text = headerInfo.headline

            // Replaces any listener set earlier through setupOnClick.
            childBinding.playButton.setOnClickListener(HeaderClickListener(this, headerInfo, 0))
        }
    }

    fun setupOnClick(onClick: () -> Unit) {
        // Replaces the listener set by setupComponent, so a later setupComponent call undoes this.
        childBinding.playButton.setOnClickListener(HeaderActionClickListener(this, onClick))
    }

    /** A click on the play button hands the header's component to onClick. */
    fun setupOnClick(onClick: (GPComponent) -> Unit) {
        // Reads component at click time, so the latest one is passed; nothing runs if no component
        // has been set.
        val click: () -> Unit = { component?.let(onClick) }
        setupOnClick(click)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
