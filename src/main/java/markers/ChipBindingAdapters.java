package markers;

import app.contest.model3.ContestGroupMarker;
import app.contest.model3.LatLng2;
import app.contest8.ContestGroup;

/**
 * The contest map's marker helper: a group placed at a route point (the route's start or end).
 */
public final class ChipBindingAdapters {

    private ChipBindingAdapters() {
    }

    /** The group's marker at the point, the point also standing as the one before it. */
    public static ContestGroupMarker toGroupMarker(ContestGroup group, LatLng2 point) {
        return new ContestGroupMarker(group.name, group.stepsSum, group.lengthSum, group.color, point.lat, point.lng, "",
                group.userJoinedWithParticipantId != null, point);
    }
}
