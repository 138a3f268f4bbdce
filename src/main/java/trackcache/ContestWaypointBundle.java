package trackcache;

import app.waypoint.CachedContestWaypoint;
import media.cache.CachedMediaItem;

/** A contestwaypoints row as ContestDao_Impl relates it to its track, with the media its image names. */
public final class ContestWaypointBundle {
    public CachedContestWaypoint waypoint;
    public CachedMediaItem media;
}
