package app.waypoint;

/**
 * One row of the contestwaypoints table: a waypoint of a contest track, with its position on the
 * track, whether it is a stopover, and the picture, text, orientation and link shown with it.
 * Written from WaypointDao, which binds these fields in this column order.
 */
public final class CachedContestWaypoint {

    public final String id;

    public final double lat;

    public final double lng;

    public final int position;

    public final boolean stopover;

    public final String trackId;

    public final String image;

    public final String text;

    public final int orientation;

    public final String link;

    public CachedContestWaypoint(String id, double lat, double lng, int position, boolean stopover, String trackId,
            String image, String text, int orientation, String link) {
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.position = position;
        this.stopover = stopover;
        this.trackId = trackId;
        this.image = image;
        this.text = text;
        this.orientation = orientation;
        this.link = link;
    }
}
