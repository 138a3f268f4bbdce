package scrolling

import androidx.recyclerview.widget.RecyclerView
import extensions.scrollToPositionWithOffset

/** Scrolls the list at once so that the item at [from] sits [centerOffset] pixels below the list's top. */
fun RecyclerView.scrollToPosition(from: Int, centerOffset: Int) {
    scrollToPositionWithOffset(from, centerOffset)
}
