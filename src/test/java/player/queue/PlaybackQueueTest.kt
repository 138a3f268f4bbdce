/*
 * Checks how PlaybackQueue selects songs when started at a song and when skipped by an offset. The
 * listener logs each selected song id, or null when the queue reports it is empty. So the order of
 * selections can be checked together with the index the queue ends on.
 */
package player.queue

import com.android.player.model.ASong
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PlaybackQueueTest {
    /**
     * The ids of selected songs in order, with null for each onQueueEmpty.
     */
    private val selected = mutableListOf<String?>()
    private val queue = PlaybackQueue(object : PlaybackQueue.QueueListener {
        override fun onSongSelected(song: ASong) { selected += song.id }
        override fun onQueueEmpty() { selected += null }
        override fun onIndexChanged(index: Int) {}
    })
    private val songs = listOf("a", "b", "c").map { ASong(it, it, null, null, null) }

    @Test
    fun setQueueStartsAtTheGivenSongAndSkippingWrapsForwardButStopsAtTheStart() {
        // The queue starts at "b", index 1, and selects it.
        queue.setQueue(songs, ASong("b", null, null, null, null))
        // From index 1, skipping by 2 passes the end and wraps to index 0 ("a"), returning true.
        assertTrue(queue.skipBy(2))
        // Skipping back 5 from index 0 goes before the start. It returns false, yet "a" is
        // selected again and the index stays 0.
        assertFalse(queue.skipBy(-5))
        assertEquals(listOf("b", "a", "a"), selected)
        assertEquals(0, queue.index)
    }
}
