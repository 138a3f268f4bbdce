package trackcache;

import contesttrack.ContestTrack;
import java.util.List;

/** A contest's track row as ContestDao_Impl relates it to the contest, with its waypoints (by trackId). */
public final class ContestTrackBundle {
    public ContestTrack track;
    public List<ContestWaypointBundle> waypoints;
}
