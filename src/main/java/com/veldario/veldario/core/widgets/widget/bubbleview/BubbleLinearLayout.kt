package com.veldario.veldario.core.widgets.widget.bubbleview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A linear layout shown as a speech bubble (the map markers' info window). */
class BubbleLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
