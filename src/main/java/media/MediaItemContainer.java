package media;

/**
 * The stored record of the latest media container: its id, when it was saved and its version.
 * Written from its callers (MediaItemReactiveStore builds it, the contest media repository reads
 * its version).
 */
public final class MediaItemContainer {

    public final String id;

    public final long timestamp;

    public final int version;

    public MediaItemContainer(String id, long timestamp, int version) {
        this.id = id;
        this.timestamp = timestamp;
        this.version = version;
    }
}
