package player.queue

import com.android.player.model.ASong

/** The songs of the playback queue at one time; [PlaybackQueue] replaces the whole snapshot when a new queue is set. */
class QueueSnapshot {
    var songs: List<ASong>? = null
    /** Whether the queue's song plays again when it ends. */
    var isLooping = false
}
