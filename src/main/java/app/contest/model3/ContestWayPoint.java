/*
 * Immutable value for one waypoint of a contest track: its id, coordinates, position, stopover
 * flag, owning track id, optional image, text and link, an orientation number and an optional
 * MediaItem. equals, hashCode and toString each cover all eleven fields, so waypoints compare by
 * content.
 */
package app.contest.model3;

import media.MediaItem;
import kotlin.jvm.internal.Intrinsics;

public final class ContestWayPoint {
    public final String id;
    public final double lat;
    public final double lng;
    public final int position;
    public final boolean stopover;
    public final String trackId;
    public final String image;
    public final String text;
    public final String link;
    public final int orientation;
    public final MediaItem mediaItem;

    /**
     * Kotlin's parameter check throws if id or trackId is null; image, text, link and mediaItem
     * may be null and are kept as passed. Several String and int parameters sit side by side, so
     * positional calls must keep this exact order.
     */
    public ContestWayPoint(String id, double lat, double lng, int position, boolean stopover, String trackId, String image, String text, String link, int orientation, MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.position = position;
        this.stopover = stopover;
        this.trackId = trackId;
        this.image = image;
        this.text = text;
        this.link = link;
        this.orientation = orientation;
        this.mediaItem = mediaItem;
    }

    /**
     * lat and lng go through Double.compare, which treats NaN as equal to itself and 0.0 as
     * different from -0.0, keeping equality consistent with the bit-based hash; mediaItem equality
     * is whatever MediaItem.equals decides.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ContestWayPoint)) {
            return false;
        }
        ContestWayPoint contestWayPoint = (ContestWayPoint) object;
        if (!Intrinsics.areEqual(this.id, contestWayPoint.id)) {
            return false;
        }
        if (Double.compare(this.lat, contestWayPoint.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lng, contestWayPoint.lng) != 0) {
            return false;
        }
        if (this.position != contestWayPoint.position) {
            return false;
        }
        if (this.stopover != contestWayPoint.stopover) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackId, contestWayPoint.trackId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, contestWayPoint.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, contestWayPoint.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, contestWayPoint.link)) {
            return false;
        }
        if (this.orientation != contestWayPoint.orientation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaItem, contestWayPoint.mediaItem)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int iHashCode = this.id.hashCode();
        // Each double is hashed by folding its 64 bits, high half XOR low half, as Double.hashCode
        // does; for lat 1.0 the bits are 0x3FF0000000000000, which fold to 0x3FF00000, that is
        // 1072693248.
        long iDoubleToLongBits = Double.doubleToLongBits(this.lat);
        long iDoubleToLongBits2 = Double.doubleToLongBits(this.lng);
        int hash = ((((((((((iHashCode * 31) + ((int) (iDoubleToLongBits ^ (iDoubleToLongBits >>> 32)))) * 31) + ((int) (iDoubleToLongBits2 ^ (iDoubleToLongBits2 >>> 32)))) * 31) + this.position) * 31) + (this.stopover ? 1 : 0)) * 31) + this.trackId.hashCode()) * 31;
        String str = this.image;
        int iHashCode2 = 0;
        // Each nullable field adds 0 when null before the running value is multiplied by 31, so a
        // null image and an image whose hash is 0 collide, which is allowed because equals still
        // tells them apart.
        int iHashCode3 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.text;
        int iHashCode4 = (iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.link;
        int iHashCode5 = (((iHashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31) + this.orientation) * 31;
        MediaItem mediaItem = this.mediaItem;
        if (mediaItem != null) {
            iHashCode2 = mediaItem.hashCode();
        }
        return iHashCode5 + iHashCode2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ContestWayPoint(id=");
        builder.append(this.id);
        builder.append(", lat=");
        builder.append(this.lat);
        // lng is printed under the label long, so logs show long= rather than lng=.
        builder.append(", long=");
        builder.append(this.lng);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(", stopover=");
        builder.append(this.stopover);
        builder.append(", trackId=");
        builder.append(this.trackId);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", link=");
        builder.append(this.link);
        builder.append(", orientation=");
        builder.append(this.orientation);
        builder.append(", mediaItem=");
        builder.append(this.mediaItem);
        builder.append(')');
        return builder.toString();
    }
}
