package com.veldario.veldario.core.widgets.widget.bubbleview

/** Side of the bubble its arrow points from. */
enum class BubbleLocation { BOTTOM }
