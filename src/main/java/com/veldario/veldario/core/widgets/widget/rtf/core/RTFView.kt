package com.veldario.veldario.core.widgets.widget.rtf.core

import android.content.Context
import android.content.ContextWrapper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.veldario.veldario.androidui.features.main.MainActivity
import com.veldario.veldario.core.widgets.widget.rtf.model.Tag
import com.veldario.veldario.core.widgets.widget.rtf.model.Token
import com.veldario.veldario.core.widgets.widget.rtf.model.hasTagType

/**
 * Shows the app's rich text: plain text with tags of the form [TYPE=parameter]text[/TYPE]. A run
 * inside an internal link ([L4=Target]label[/L4]) can be tapped and is handed, with its target, to
 * [rtfViewModel]; the other tags' text is shown as it is.
 */
class RTFView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Opens the internal links; without it a tap on a link does nothing. A view shown on the app's
     * MainActivity takes the activity's own when it is attached, unless it was given one.
     */
    var rtfViewModel: RTFViewModel? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (rtfViewModel == null) {
            rtfViewModel = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
                .filterIsInstance<MainActivity>().firstOrNull()?.rtfViewModel
        }
    }

    fun setText(text: String?) {
        val builder = SpannableStringBuilder()
        for (token in parse(text.orEmpty())) {
            val start = builder.length
            builder.append(token.content)
            if (token.hasTagType(INTERNAL_LINK)) {
                val target = token.tags.last { it.type == INTERNAL_LINK }.parameter
                if (target != null) {
                    builder.setSpan(InternalLinkSpan(target), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        movementMethod = LinkMovementMethod.getInstance()
        super.setText(builder, BufferType.SPANNABLE)
    }

    private inner class InternalLinkSpan(private val target: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            rtfViewModel?.openInternalLink(target)
        }
    }

    companion object {
        const val INTERNAL_LINK = "L4"

        private val TAG_PATTERN = Regex("""\[(/?)([A-Za-z][A-Za-z0-9]*)(?:=([^\]]*))?]""")

        /**
         * Splits the text into runs, each with the tags open around it; a closing tag ends the
         * innermost open tag of its type, and one that matches no open tag is dropped.
         */
        fun parse(text: String): List<Token> {
            val tokens = mutableListOf<Token>()
            val open = mutableListOf<Tag>()
            var position = 0
            for (match in TAG_PATTERN.findAll(text)) {
                if (match.range.first > position) {
                    tokens.add(Token(text.substring(position, match.range.first), open.toList()))
                }
                val (closing, type, parameter) = match.destructured
                if (closing.isEmpty()) {
                    open.add(Tag(type, parameter.takeIf { match.groups[3] != null }))
                } else {
                    val index = open.indexOfLast { it.type == type }
                    if (index >= 0) open.removeAt(index)
                }
                position = match.range.last + 1
            }
            if (position < text.length) tokens.add(Token(text.substring(position), open.toList()))
            return tokens
        }
    }
}
