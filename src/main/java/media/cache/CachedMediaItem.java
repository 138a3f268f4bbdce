/*
 * Holds seven strings describing one cached media entry, with value semantics: equals, hashCode
 * and toString all cover the same fields in declaration order, and copy builds a new instance
 * field by field from a bit mask. mediaKey, videoLocalUrl, sha256 and audioLocalUrl must be
 * non-null and are checked both in the constructor and in copy, while imageUrl, videoUrl and
 * audioUrl may be null.
 */
package media.cache;




import text.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CachedMediaItem {

    public final String mediaKey;

    public final String imageUrl;

    public final String videoUrl;

    public final String videoLocalUrl;

    public final String sha256;

    public final String audioUrl;

    public final String audioLocalUrl;

    /**
     * Intrinsics.checkNotNullParameter throws when a required argument is null, before any field
     * is assigned.
     */
    public CachedMediaItem(String mediaKey, String imageUrl, String videoUrl, String videoLocalUrl, String sha256, String audioUrl, String audioLocalUrl) {
        Intrinsics.checkNotNullParameter(mediaKey, "mediaKey");
        Intrinsics.checkNotNullParameter(videoLocalUrl, "videoLocalUrl");
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        Intrinsics.checkNotNullParameter(audioLocalUrl, "audioLocalUrl");
        this.mediaKey = mediaKey;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.videoLocalUrl = videoLocalUrl;
        this.sha256 = sha256;
        this.audioUrl = audioUrl;
        this.audioLocalUrl = audioLocalUrl;
    }

    /* Each set bit of mask takes the matching field from item; otherwise the given value or null is used. */
    public static CachedMediaItem copy(CachedMediaItem item, String mediaKey, String imageUrl, String videoUrl, String videoLocalUrl, String sha256, String audioUrl, String audioLocalUrl, int mask) {
        // Of the passed values, only videoLocalUrl (bit 8) and audioLocalUrl (bit 64) are used,
        // and only when their bit is clear. With mask 127, where bits 1 to 64 are all set, the
        // result equals item; with mask 119 (127 minus 8), every field comes from item except
        // videoLocalUrl, which is taken from the argument.
        String newMediaKey = (mask & 1) != 0 ? item.mediaKey : null;
        String newImageUrl = (mask & 2) != 0 ? item.imageUrl : null;
        String newVideoUrl = (mask & 4) != 0 ? item.videoUrl : null;
        String newVideoLocalUrl = (mask & 8) != 0 ? item.videoLocalUrl : videoLocalUrl;
        String newSha256 = (mask & 16) != 0 ? item.sha256 : null;
        String newAudioUrl = (mask & 32) != 0 ? item.audioUrl : null;
        String newAudioLocalUrl = (mask & 64) != 0 ? item.audioLocalUrl : audioLocalUrl;
        // These checks run on the merged values, so a null videoLocalUrl or audioLocalUrl argument
        // picked up for a clear bit is rejected here.
        Intrinsics.checkNotNullParameter(newMediaKey, "mediaKey");
        Intrinsics.checkNotNullParameter(newVideoLocalUrl, "videoLocalUrl");
        Intrinsics.checkNotNullParameter(newSha256, "sha256");
        Intrinsics.checkNotNullParameter(newAudioLocalUrl, "audioLocalUrl");
        return new CachedMediaItem(newMediaKey, newImageUrl, newVideoUrl, newVideoLocalUrl, newSha256, newAudioUrl, newAudioLocalUrl);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedMediaItem)) {
            return false;
        }
        CachedMediaItem cachedMediaItem = (CachedMediaItem) obj;
        // Compares fields in declaration order and stops at the first mismatch;
        // Intrinsics.areEqual treats two nulls as equal, which matters for the three nullable
        // URLs.
        if (!Intrinsics.areEqual(this.mediaKey, cachedMediaItem.mediaKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, cachedMediaItem.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoUrl, cachedMediaItem.videoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoLocalUrl, cachedMediaItem.videoLocalUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, cachedMediaItem.sha256)) {
            return false;
        }
        if (Intrinsics.areEqual(this.audioUrl, cachedMediaItem.audioUrl)) {
            return Intrinsics.areEqual(this.audioLocalUrl, cachedMediaItem.audioLocalUrl);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain over the same seven fields as equals, so equal items
        // hash alike; the nullable imageUrl, videoUrl and audioUrl contribute 0 when null, while
        // the required fields are hashed directly.
        int result = (this.mediaKey.hashCode() + 0) * 31;
        String image = this.imageUrl;
        int withImage = (result + (image == null ? 0 : image.hashCode())) * 31;
        String video = this.videoUrl;
        int withLocal = (((((withImage + (video == null ? 0 : video.hashCode())) * 31) + this.videoLocalUrl.hashCode()) * 31) + this.sha256.hashCode()) * 31;
        String audio = this.audioUrl;
        return this.audioLocalUrl.hashCode() + ((withLocal + (audio != null ? audio.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CachedMediaItem(mediaKey=");
        builder.append(this.mediaKey);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", videoUrl=");
        builder.append(this.videoUrl);
        builder.append(", videoLocalUrl=");
        builder.append(this.videoLocalUrl);
        builder.append(", sha256=");
        builder.append(this.sha256);
        builder.append(", audioUrl=");
        builder.append(this.audioUrl);
        builder.append(", audioLocalUrl=");
        return ToStringHelper.appendAndBuild(builder, this.audioLocalUrl, ')');
    }
}
