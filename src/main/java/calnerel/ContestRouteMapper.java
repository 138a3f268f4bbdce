/*
 * Turns a route, made of legs whose steps carry encoded polylines, into map data for contest
 * groups. buildSelection places each group at the route point where the running distance first
 * passes the group's lengthSum, and pins leftover groups to the route's start or end. It then
 * sorts the markers by stepsSum and fills in a formatted step count as each snippet. buildRequest
 * flattens every decoded polyline point into one coordinate list and computes map bounds from the
 * step start points and the final leg's end. Both methods only read the route and keep no state
 * between calls.
 */
package calnerel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.contest8.ContestGroup;

import app.report.mapper.ContestUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.contest.model3.ContestGroupMarker;
import app.contest.model3.LatLng2;
import app.contest.model3.LatLngBounds2;
import app.contest.model3.MapBoundsWithRoute;
import app.contest.model3.MarkerWithRouteSteps;

import app.repository2.ItemMapper;

import markers.ChipBindingAdapters;

import maps.route.Leg;
import maps.route.Location2;
import maps.route.Route2;
import maps.route.Step;

public final class ContestRouteMapper implements ItemMapper {
    /**
     * Formats each marker's stepsSum into its snippet; its locale settings decide how the number
     * is written.
     */
    public final NumberFormat numberFormat;

    public ContestRouteMapper(NumberFormat numberFormatterInstance) {
        this.numberFormat = numberFormatterInstance;
    }

    /**
     * Returns the markers ordered by stepsSum, together with the flattened list of every step of
     * every leg in route order.
     */
    @Override
    public MarkerWithRouteSteps buildSelection(Route2 route, List<ContestGroup> list) {
        ArrayList markers = new ArrayList();
        Iterable legs = route.legs;
        ArrayList<Step> steps = new ArrayList<>();
        Iterator it = legs.iterator();
        while (it.hasNext()) {
            kotlin.collections.CollectionsKt.addAll(steps, ((Leg) it.next()).steps);
        }
        // Running route length before the current step or point, in the same units as
        // step.distance.value and lengthSum.
        int lengthSoFar = 0;
        // Groups that received a marker during the walk, so the fallback loop below skips them;
        // lookups rely on ContestGroup's equals and hashCode.
        Set<ContestGroup> placed = new HashSet<>();
        for (Step step : steps) {
            int stepEnd = step.distance.value + lengthSoFar;
            Iterator<ContestGroup> it2 = list.iterator();
            boolean reachesGroup = false;
            while (it2.hasNext()) {
                int lengthSum = it2.next().lengthSum;
                // A group falls in this step when lengthSoFar < lengthSum <= stepEnd. For example,
                // lengthSoFar 100, step distance 50 and lengthSum 120 give stepEnd 150, so this
                // step is walked.
                if (lengthSoFar + 1 <= lengthSum && lengthSum <= stepEnd) {
                    reachesGroup = true;
                }
            }
            // A step that contains no group skips polyline decoding entirely and only advances
            // lengthSoFar.
            if (reachesGroup) {
                // Walk the step's polyline point by point to place groups on the route
                Location2 raw = step.startLocation;
                for (LatLng coordinate : (List<LatLng>) com.google.maps.android.PolyUtil.decode(step.polyline.points)) {
                    LatLng rawToLatLng = ContestUtils.rawToLatLng(raw);
                    // The result of ab.e_2.c between the previous point and this one, passed
                    // through ki.b_2.r, is added to the running length. Continuing the example, if
                    // points land at 110 and then 130, group 120 is placed at the second point,
                    // since 110 < 120 <= 130.
                    int distanceMeters = ki.b_2.r(ab.e_2.c(rawToLatLng, coordinate)) + lengthSoFar;
                    for (ContestGroup group : list) {
                        int groupLength = group.lengthSum;
                        if (lengthSoFar + 1 <= groupLength && groupLength <= distanceMeters) {
                            double latitude = coordinate.latitude;
                            double longitude = coordinate.longitude;
                            LatLng2 rawToPoint = ContestUtils.rawToPoint(step.startLocation);
                            String name = group.name;
                            int stepsSum = group.stepsSum;
                            int lengthSum = group.lengthSum;
                            String color = group.color;
                            boolean joined = group.userJoinedWithParticipantId != null;
                            // The position is this polyline point, the snippet stays empty until
                            // the formatting pass below, and the last field holds the step's start
                            // location rather than the previous point.
                            markers.add(new ContestGroupMarker(name, stepsSum, lengthSum, color, latitude, longitude, "", joined, rawToPoint));
                            placed.add(group);
                        }
                    }
                    // The next segment is measured from this point, so consecutive ranges
                    // (lengthSoFar, distanceMeters] within a step do not overlap.
                    raw = new Location2(coordinate.latitude, coordinate.longitude);
                    lengthSoFar = distanceMeters;
                }
            }
            // Resets to the step's reported end, whatever the summed point distances came to, so
            // the next step starts from the reported distance.
            lengthSoFar = stepEnd;
        }
        for (ContestGroup contestGroup : list) {
            // A group the walk placed on the route already has its marker.
            if (placed.contains(contestGroup)) continue;
            // After all steps, lengthSoFar is the route's total length; a group at or beyond it is
            // pinned to the last leg's end location.
            if (contestGroup.lengthSum >= lengthSoFar) {
                // CollectionsKt.last throws NoSuchElementException when route.legs is empty.
                markers.add(ChipBindingAdapters.toGroupMarker(contestGroup, ContestUtils.rawToPoint(kotlin.collections.CollectionsKt.last(route.legs).endLocation)));
            }
            // A lengthSum of 0 can never pass the strict lower bound used in the walk, so such
            // groups are pinned to the first leg's start location here.
            if (contestGroup.lengthSum == 0) {
                markers.add(ChipBindingAdapters.toGroupMarker(contestGroup, ContestUtils.rawToPoint(kotlin.collections.CollectionsKt.first(route.legs).startLocation)));
            }
        }
        // Sorted ascending by stepsSum; sortedWith is stable, so markers with equal counts keep
        // their insertion order.
        Iterable sorted = kotlin.collections.CollectionsKt.sortedWith(markers, new RouteStepComparator<>());
        ArrayList<ContestGroupMarker> formattedMarkers = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sorted, 10));
        int index = 0;
        for (Object obj : sorted) {
            int nextIndex = index + 1;
            if (index < 0) {
                fx.o_2.W();
                throw null;
            }
            ContestGroupMarker interMarker = (ContestGroupMarker) obj;
            // For example, stepsSum 12500 becomes "12,500" with a US English number format.
            String snippet = this.numberFormat.format(Integer.valueOf(interMarker.stepsSum));
            String groupName = interMarker.groupName;
            int stepsSum = interMarker.stepsSum;
            int lengthSum = interMarker.lengthSum;
            String color = interMarker.color;
            double positionLat = interMarker.positionLat;
            double positionLong = interMarker.positionLong;
            boolean isUserParticipationGroup = interMarker.isUserParticipationGroup;
            LatLng2 lastLatLngBeforePosition = interMarker.lastLatLngBeforePosition;
            // Each marker is rebuilt with the formatted snippet, and every other field is carried
            // over unchanged.
            formattedMarkers.add(new ContestGroupMarker(groupName, stepsSum, lengthSum, color, positionLat, positionLong, snippet, isUserParticipationGroup, lastLatLngBeforePosition));
            index = nextIndex;
        }
        return new MarkerWithRouteSteps(formattedMarkers, steps);
    }

    /**
     * Returns all decoded route points and the bounding box of the step start points plus the
     * final leg's end.
     */
    @Override
    public MapBoundsWithRoute buildRequest(Route2 route) {
        List<Leg> list = route.legs;
        // LegsSelector turns legs into steps and StepsCoordinates turns steps into decoded LatLng
        // lists; the sequence is flattened lazily and collected once into a list in route order.
        Iterable coordinates = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.flatMapIterable(kotlin.sequences.SequencesKt.flatMapIterable(kotlin.collections.CollectionsKt.asSequence(list), LegsSelector.INSTANCE), StepsCoordinates.INSTANCE));
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        Iterator<Leg> legIterator = list.iterator();
        int i = 0;
        while (legIterator.hasNext()) {
            Leg leg = legIterator.next();
            int nextIndex = i + 1;
            if (i < 0) {
                fx.o_2.W();
                throw null;
            }
            Iterator<Step> it = leg.steps.iterator();
            while (it.hasNext()) {
                builder.include(ContestUtils.rawToLatLng(it.next().startLocation));
            }
            // Only the last leg's end location is included; the end locations of earlier legs are
            // not added here.
            if (i == list.size() - 1) {
                builder.include(ContestUtils.rawToLatLng(leg.endLocation));
            }
            i = nextIndex;
        }
        // build() throws IllegalStateException when no point was included, for example for a route
        // with no legs.
        LatLngBounds bounds = builder.build();
        ArrayList<LatLng2> points = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(coordinates, 10));
        for (LatLng latLng : (Iterable<LatLng>) coordinates) {
            points.add(ContestUtils.fromLatLng(latLng));
        }
        LatLng2 southwest = ContestUtils.fromLatLng(bounds.southwest);
        LatLng2 northeast = ContestUtils.fromLatLng(bounds.northeast);
        return new MapBoundsWithRoute(points, new LatLngBounds2(southwest, northeast));
    }
}
