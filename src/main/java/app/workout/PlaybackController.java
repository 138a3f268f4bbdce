/*
 * Contract for a playback queue: transport control through pause, resume, stop and seekTo, queue
 * edits keyed by URI strings, state and timing queries, history, shuffle and repeat, and a
 * key/value store through putValue.
 */
package app.workout;

import java.util.List;

public interface PlaybackController {
    void pause();

    List<String> getHistory();

    void putValue(final String key, final String value);

    void addItem(final String uri);

    boolean isPlaying();

    boolean isBuffering();

    void reset();

    boolean contains(final String uri);

    List<String> getQueue();

    void shuffle();

    long getDuration();

    boolean isReady();

    long getPosition();

    boolean replaceItem(final String key, final String uri);

    long getTimestamp();

    void seekTo(final long position);

    void resume();

    void stop();

    void setRepeat(final boolean repeat);

    void remove(final String uri);

    void removeItem(final String uri);

    void clear();

    boolean hasNext();
}
