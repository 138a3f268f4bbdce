package player.queue

import com.android.player.model.ASong
import kotlin.math.max

/**
 * Queue position state; every change to the current song goes through playAt, which reports
 * changes to the listener.
 */
class PlaybackQueue(val listener: QueueListener) {

    /** Current playback queue */
    var queue: QueueSnapshot? = QueueSnapshot()
    /** Index into [queue] of the current song */
    var index = 0

    interface QueueListener {
        fun onSongSelected(song: ASong)
        fun onQueueEmpty()
        fun onIndexChanged(index: Int)
    }

    fun setQueue(newQueue: List<ASong>, song: ASong?) {
        queue = QueueSnapshot().apply { songs = newQueue }
        val index = song?.let {
            newQueue.indexOfFirst { it.id == song.id }
        } ?: 0
        // A song missing from the queue falls back to the first position
        this.index = max(index, 0)
        playAt(index)
    }

    /** Sets the queue and plays its first song. */
    fun setQueue(newQueue: List<ASong>) = setQueue(newQueue, null)

    /** Empties the queue; nothing plays until a new queue is set. */
    fun clearQueue() {
        queue = QueueSnapshot()
        index = 0
    }

    /** Plays the song at the given index */
    fun playAt(position: Int) {
        // An out-of-range position leaves index unchanged, and the song at the current index plays
        // again.
        if (position >= 0 && position < queue?.songs?.size ?: 0) {
            index = position
            listener.onIndexChanged(index)
        }
        // An index past the end, or a null or empty queue, reports onQueueEmpty instead of
        // selecting a song.
        val song = if (index >= queue?.songs?.size ?: 0) null else queue?.songs?.get(index!!)
        song?.let {
            listener.onSongSelected(song)
        } ?: listener.onQueueEmpty()
    }

    /**
     * Moves forward/backwards in the queue
     * @return Whether the queue index changed.
     **/
    fun skipBy(amount: Int): Boolean {
        // Moving below zero stops at 0 rather than wrapping, while moving forward wraps. With 5
        // songs, index 3 and amount 4 gives 7 % 5 = 2.
        // An empty queue has no position to move to: it reports onQueueEmpty, as playAt does.
        if (queue?.songs.isNullOrEmpty()) {
            playAt(index)
            return false
        }
        val newIndex = if (index + amount < 0) 0 else (index + amount) % (queue?.songs?.size ?: 0)
        if (index == newIndex) {
            // The current song is replayed even though false is returned.
            playAt(index)
            return false
        } else {
            index = newIndex
        }
        playAt(index)
        return true
    }
}
