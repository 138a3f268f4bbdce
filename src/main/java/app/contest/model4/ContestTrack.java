/*
 * Describes one contest track as an immutable value: text fields, length, position, steps, a zoom
 * factor, a path, an optional media bundle and style, a list of way points and four padding ints.
 * The constructor rejects null for description, id, name and path. equals, hashCode and toString
 * cover the fifteen fields in declaration order. Zoom is compared and hashed through its bit
 * pattern so that the two stay consistent.
 */
package app.contest.model4;

import app.contest.model3.ContestWayPoint;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContestTrack {

    public final String description;
    public final String id;
    public final int length;
    public final String name;
    public final int position;
    public final int steps;
    public final double zoom;
    public final String path;
    public final String mediaBundleName;
    public final String style;
    /**
     * List equality goes element by element and depends on order, so reordered way points make two
     * tracks unequal.
     */
    public final List<ContestWayPoint> wayPoints;
    /**
     * Padding is stored here as bottom, right, left, top, while MapPadding's constructor takes
     * bottom, top, right, left, so values moved between them must be matched by name rather than
     * by position.
     */
    public final int paddingBottom;
    public final int paddingRight;
    public final int paddingLeft;
    public final int paddingTop;

    public ContestTrack(
            String description,
            String id,
            int length,
            String name,
            int position,
            int steps,
            double zoom,
            String path,
            String mediaBundleName,
            String style,
            List<ContestWayPoint> wayPoints,
            int paddingBottom,
            int paddingRight,
            int paddingLeft,
            int paddingTop) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "path");

        this.description = description;
        this.id = id;
        this.length = length;
        this.name = name;
        this.position = position;
        this.steps = steps;
        this.zoom = zoom;
        this.path = path;
        this.mediaBundleName = mediaBundleName;
        this.style = style;
        this.wayPoints = wayPoints;
        this.paddingBottom = paddingBottom;
        this.paddingRight = paddingRight;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContestTrack)) return false;

        ContestTrack that = (ContestTrack) other;

        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (this.length != that.length) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (this.position != that.position) return false;
        if (this.steps != that.steps) return false;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // agrees with the bit-pattern hash below.
        if (Double.compare(this.zoom, that.zoom) != 0) return false;
        if (!Intrinsics.areEqual(this.path, that.path)) return false;
        if (!Intrinsics.areEqual(this.mediaBundleName, that.mediaBundleName)) return false;
        if (!Intrinsics.areEqual(this.style, that.style)) return false;
        if (!Intrinsics.areEqual(this.wayPoints, that.wayPoints)) return false;
        if (this.paddingBottom != that.paddingBottom) return false;
        if (this.paddingRight != that.paddingRight) return false;
        if (this.paddingLeft != that.paddingLeft) return false;
        if (this.paddingTop != that.paddingTop) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        result = description.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + length;
        result = 31 * result + name.hashCode();
        result = 31 * result + position;
        result = 31 * result + steps;
        // Hash of the double from its bit pattern
        long zoomBits = Double.doubleToLongBits(zoom);
        // Folds the high 32 bits onto the low 32. Zoom 1.0 has bits 0x3FF0000000000000, so the XOR
        // gives 0x3FF00000, which is 1072693248, added to the running result times 31.
        result = 31 * result + (int) (zoomBits ^ zoomBits >>> 32);
        result = 31 * result + path.hashCode();
        // The two optional strings, mediaBundleName and style, each add 0 when null.
        result = 31 * result + (mediaBundleName == null ? 0 : mediaBundleName.hashCode());
        result = 31 * result + (style == null ? 0 : style.hashCode());
        // wayPoints is dereferenced here without a null branch, so it must be set before the track
        // is hashed.
        result = 31 * result + wayPoints.hashCode();
        result = 31 * result + paddingBottom;
        result = 31 * result + paddingRight;
        result = 31 * result + paddingLeft;
        result = 31 * result + paddingTop;

        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text form is ContestTrack(description=..., ..., paddingTop=...), with zoom printed
        // as a double such as 1.0.
        sb.append("ContestTrack(");
        sb.append("description=");
        sb.append(description);
        sb.append(", id=");
        sb.append(id);
        sb.append(", length=");
        sb.append(length);
        sb.append(", name=");
        sb.append(name);
        sb.append(", position=");
        sb.append(position);
        sb.append(", steps=");
        sb.append(steps);
        sb.append(", zoom=");
        sb.append(zoom);
        sb.append(", path=");
        sb.append(path);
        sb.append(", mediaBundleName=");
        sb.append(mediaBundleName);
        sb.append(", style=");
        sb.append(style);
        sb.append(", wayPoints=");
        sb.append(wayPoints);
        sb.append(", paddingBottom=");
        sb.append(paddingBottom);
        sb.append(", paddingRight=");
        sb.append(paddingRight);
        sb.append(", paddingLeft=");
        sb.append(paddingLeft);
        sb.append(", paddingTop=");
        sb.append(paddingTop);
        sb.append(")");

        return sb.toString();
    }
}
