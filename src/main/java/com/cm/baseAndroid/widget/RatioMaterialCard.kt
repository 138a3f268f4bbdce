/*
 * Keeps a MaterialCardView at a fixed height-to-width ratio taken from its material_card_ratio
 * attribute, falling back to 1:1 when the attribute is absent.
 */
package com.cm.baseAndroid.widget

import android.content.Context
import android.util.AttributeSet
import com.veldario.veldario.androidui.R
import com.google.android.material.card.MaterialCardView

class RatioMaterialCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : MaterialCardView(context, attrs, defStyle) {

    private var ratioWidth = 1
    private var ratioHeight = 1

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.RatioMaterialCard,
            0,
            0
        )
        val ratioString = a.getString(R.styleable.RatioMaterialCard_material_card_ratio)
        // For "4:3" the height is width * 3 / 4, so a 400 px width gives 300 px; unparsable parts
        // become 1.
        ratioHeight = ratioString?.substringBefore(":")?.toIntOrNull() ?: 1
        ratioWidth = ratioString?.substringAfter(":")?.toIntOrNull() ?: 1
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // EXACTLY overrides any wrap_content or fixed height set in the layout.
        super.onMeasure(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(widthMeasureSpec)* ratioWidth / ratioHeight,
                MeasureSpec.EXACTLY
            )
        )
    }
}
