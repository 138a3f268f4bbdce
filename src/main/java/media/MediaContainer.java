/*
 * Pairs a server version with its list of media bundles. equals and hashCode use both fields, so
 * two containers match only when the versions are equal and the lists are equal element by element
 * under MediaItem.equals.
 */
package media;

import java.util.List;
import java.util.Objects;

/** The media bundles of one server version. */
public final class MediaContainer {

    public final int version;

    public final List<MediaItem> mediaItems;

    public MediaContainer(int version, List<MediaItem> mediaItems) {
        this.version = version;
        this.mediaItems = mediaItems;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaContainer)) {
            return false;
        }
        MediaContainer other = (MediaContainer) obj;
        // Objects.equals counts two null lists as equal instead of throwing.
        return this.version == other.version && Objects.equals(this.mediaItems, other.mediaItems);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.version, this.mediaItems);
    }

    @Override
    public String toString() {
        return "MediaContainer(version=" + this.version + ", mediaItems=" + this.mediaItems + ')';
    }
}
