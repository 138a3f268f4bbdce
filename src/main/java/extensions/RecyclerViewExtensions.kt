package extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Scrolls the list so that the item at position sits offset pixels below the list's top. */
fun RecyclerView.scrollToPositionWithOffset(position: Int, offset: Int) {
    (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, offset)
}
