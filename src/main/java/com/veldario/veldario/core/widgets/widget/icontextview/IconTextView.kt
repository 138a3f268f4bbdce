/*
 * Shows a single glyph from a bundled icon font, centered and auto-sized to fill the view. The
 * font is loaded from assets into a companion field shared by all instances. The XML unicode
 * attribute picks an IconType, whose id becomes the text through an HTML character reference.
 */
package com.veldario.veldario.core.widgets.widget.icontextview

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.veldario.core.ui.R
import icons.IconType

class IconTextView : AppCompatTextView {
    companion object {
        /**
         * Shared by every instance, so the asset is loaded only while this is still null, on first
         * construction.
         */
        private var iconTypeface: Typeface? = null
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        gravity = Gravity.CENTER
        if (iconTypeface == null) {
            iconTypeface =
                Typeface.createFromAsset(
                    context.assets,
                    "veldario-icons.ttf")
        }
        typeface = iconTypeface

        context.obtainStyledAttributes(
            attrs,
            R.styleable.IconTextView,
            defStyleAttr,
            0
        ).apply {
            // The attribute value is used as an index into IconType's constants, so 0, which is
            // also the default when unset, selects the first constant.
            setFromUnicode(IconType.values()[getInt(R.styleable.IconTextView_unicode, 0)].unicodeId)
            recycle()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_UNIFORM)
        } else {
            setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_UNIFORM)
        }
    }

    fun setFromUnicode(unicodeId: String?) {
        if (unicodeId == null) return
        // A hex id such as e001 becomes "&#xe001;"; a null id leaves the text unchanged.
        text = HtmlCompat.fromHtml("&#x$unicodeId;", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun setTint(tint: Int) {
    }
}
