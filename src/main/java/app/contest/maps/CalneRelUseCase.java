/*
 * Builds a flow of map data for one contest. buildStream takes a Params that holds a route and a
 * contest id. It observes the items stored under that id in the repository held by the injected
 * GetContestByIdUseCase, then wraps that flow in a CalneRelFlow. Both the repository flow and the
 * wrapped flow pass through distinctUntilChanged, so each stage drops a value equal to the one
 * before it. CalneRelDataBundle and Params are value types whose equals and hashCode cover every
 * field, so two instances built from equal parts compare equal.
 */
package app.contest.maps;

import app.contest.model3.ContestGroupMarker;
import app.contest.usecase.GetContestByIdUseCase;
import app.coroutines.AppCoroutineDispatchers;
import app.repository2.ContentRepository;
import app.repository2.ItemMapper;
import app.usecase.UseCase;
import java.util.List;
import kotlinx.coroutines.flow.FlowKt;
import maps.route.Route2;
import maps.route.Step;

/**
 * Use case behind the contest map. It reads the contest's groups by id and hands that result,
 * along with itself and the params, to CalneRelFlow.
 */
public final class CalneRelUseCase extends UseCase {
    /**
     * Only its contestRepository field is read here; buildStream calls that repository directly
     * rather than running the use case itself.
     */
    public final GetContestByIdUseCase contestGroupsUseCase;
    /**
     * Not read in this file. It is public and stored on the instance that buildStream passes to
     * CalneRelFlow, so code holding that instance can reach it.
     */
    public final ItemMapper mapCalculator;

    /**
     * All three arguments are checked before any field is set, so a null argument stops
     * construction. The dispatchers go only to the UseCase base class.
     */
    public CalneRelUseCase(GetContestByIdUseCase getContestGroupsUseCase, ItemMapper mapCalculator, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getContestGroupsUseCase, "getContestGroupsUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapCalculator, "mapCalculator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.contestGroupsUseCase = getContestGroupsUseCase;
        this.mapCalculator = mapCalculator;
    }

    @Override
    public kotlinx.coroutines.flow.Flow buildStream(Object o) {
        // The cast comes before the null check. A null argument therefore passes the cast and
        // fails at checkNotNull, while an object of another type fails here with
        // ClassCastException.
        Params params = (Params) o;
        GetContestByIdUseCase useCase = this.contestGroupsUseCase;
        kotlin.jvm.internal.Intrinsics.checkNotNull(params);
        String contestId = params.contestId;
        ContentRepository repository = useCase.contestRepository;
        // The Params constructor already rejects a null contestId, so this check repeats that
        // guarantee at the point of use.
        kotlin.jvm.internal.Intrinsics.checkNotNull(contestId);
        // Only contestId keys this query; the route reaches CalneRelFlow inside params.
        kotlinx.coroutines.flow.Flow contestGroupsFlow = FlowKt.distinctUntilChanged(repository.observeItemsBySource(contestId));
        // The outer distinctUntilChanged compares each value CalneRelFlow emits with the previous
        // one by equals. A repository update that leads to an equal result is therefore not passed
        // downstream.
        return (FlowKt.distinctUntilChanged(new CalneRelFlow(contestGroupsFlow, this, params)));
    }

    /**
     * Holds contest group markers, a step list and a count of missing steps. The count is a plain
     * int with no range check, so zero or negative values are stored as given.
     */
    public static final class CalneRelDataBundle {
        public final List<ContestGroupMarker> contestGroupMarkerInformation;
        public final int participantGroupStepsMissing;
        public final List<Step> routeSteps;

        public CalneRelDataBundle(List<ContestGroupMarker> contestGroupMarkerInformation, int participantGroupStepsMissing, List<Step> routeSteps) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contestGroupMarkerInformation, "contestGroupMarkerInformation");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(routeSteps, "routeSteps");
            this.contestGroupMarkerInformation = contestGroupMarkerInformation;
            this.participantGroupStepsMissing = participantGroupStepsMissing;
            this.routeSteps = routeSteps;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CalneRelUseCase.CalneRelDataBundle)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contestGroupMarkerInformation, ((CalneRelUseCase.CalneRelDataBundle) other).contestGroupMarkerInformation)) {
                return false;
            } else if (this.participantGroupStepsMissing != ((CalneRelUseCase.CalneRelDataBundle) other).participantGroupStepsMissing) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.routeSteps, ((CalneRelUseCase.CalneRelDataBundle) other).routeSteps)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            int result = this.contestGroupMarkerInformation.hashCode();
            result = result * 31 + this.participantGroupStepsMissing;
            return result * 31 + this.routeSteps.hashCode();
        }

        @Override
        public String toString() {
            return "CalneRelDataBundle(contestGroupMarkerInformation=" + this.contestGroupMarkerInformation + ", participantGroupStepsMissing=" + this.participantGroupStepsMissing + ", routeSteps=" + this.routeSteps + ')';
        }
    }

    /**
     * Input to buildStream. The route is carried through to CalneRelFlow while contestId selects
     * the repository items; both must be non-null at construction.
     */
    public static final class Params {
        public final Route2 route;
        public final String contestId;

        public Params(Route2 route, String contestId) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(route, "route");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contestId, "contestId");
            this.route = route;
            this.contestId = contestId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CalneRelUseCase.Params)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.route, ((CalneRelUseCase.Params) other).route)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contestId, ((CalneRelUseCase.Params) other).contestId)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            int result = this.route.hashCode();
            return result * 31 + this.contestId.hashCode();
        }

        @Override
        public String toString() {
            return "Params(route=" + this.route + ", contestId=" + this.contestId + ')';
        }
    }
}
