/*
 * Holds four padding values as an immutable value that is compared and hashed over bottom, top,
 * right and left, in that order.
 */
package app.contest.model4;

public final class MapPadding {

    public final int paddingBottom;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingLeft;

    /**
     * Arguments go bottom, top, right, left, which differs from ContestTrack's field order, so
     * callers must match them by name.
     */
    public MapPadding(int paddingBottom, int paddingTop, int paddingRight, int paddingLeft) {
        this.paddingBottom = paddingBottom;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingLeft = paddingLeft;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MapPadding)) return false;

        MapPadding that = (MapPadding) other;

        if (this.paddingBottom != that.paddingBottom) return false;
        if (this.paddingTop != that.paddingTop) return false;
        if (this.paddingRight != that.paddingRight) return false;
        if (this.paddingLeft != that.paddingLeft) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Example: MapPadding(1, 2, 3, 4) hashes to 1, then 31+2 = 33, then 33*31+3 = 1026, then
        // 1026*31+4 = 31810.
        result = paddingBottom;
        result = 31 * result + paddingTop;
        result = 31 * result + paddingRight;
        result = 31 * result + paddingLeft;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder bb = new StringBuilder();
        // For that example, the text form is MapPadding(paddingBottom=1, paddingTop=2,
        // paddingRight=3, paddingLeft=4).
        bb.append("MapPadding");
        bb.append("(");
        bb.append("paddingBottom=");
        bb.append(paddingBottom);
        bb.append(", paddingTop=");
        bb.append(paddingTop);
        bb.append(", paddingRight=");
        bb.append(paddingRight);
        bb.append(", paddingLeft=");
        bb.append(paddingLeft);
        bb.append(")");
        return bb.toString();
    }
}
