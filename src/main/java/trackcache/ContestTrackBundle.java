package trackcache;

import contesttrack.ContestTrack;

/** A contest's track row as ContestDao_Impl relates it to the contest (its waypoints wait on their bundle class). */
public final class ContestTrackBundle {
    public ContestTrack track;
}
