/*
 * Holds one media bundle's key, title and three URLs. equals, hashCode and toString all cover the
 * same five fields, so items behave as values in hash maps and in list comparisons such as
 * MediaContainer.equals.
 */
package media;

import java.util.Objects;

/** One media bundle of the app: its key, title and the image, video and audio URLs it resolves to. */
public final class MediaItem {

    public final String mediaKey;

    public final String title;

    public final String videoUrl;

    public final String imageUrl;

    public final String audioUrl;

    public MediaItem(String mediaKey, String title, String videoUrl, String imageUrl, String audioUrl) {
        this.mediaKey = mediaKey;
        this.title = title;
        this.videoUrl = videoUrl;
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        MediaItem other = (MediaItem) obj;
        // Any field may be null. Objects.equals treats two nulls as equal, so two items that both
        // lack an audio URL are equal if every other field matches.
        return Objects.equals(this.mediaKey, other.mediaKey) && Objects.equals(this.title, other.title)
                && Objects.equals(this.videoUrl, other.videoUrl) && Objects.equals(this.imageUrl, other.imageUrl)
                && Objects.equals(this.audioUrl, other.audioUrl);
    }

    @Override
    public int hashCode() {
        // Objects.hash runs over exactly the fields that equals compares, which keeps the two
        // consistent. A field added to one must be added to the other.
        return Objects.hash(this.mediaKey, this.title, this.videoUrl, this.imageUrl, this.audioUrl);
    }

    @Override
    public String toString() {
        return "MediaItem(mediaKey=" + this.mediaKey + ", title=" + this.title + ", videoUrl=" + this.videoUrl
                + ", imageUrl=" + this.imageUrl + ", audioUrl=" + this.audioUrl + ')';
    }
}
