/*
 * Streams one contest folder by id: buildStream takes a Params, observes that folder in the
 * content repository, removes consecutive equal emissions and then null ones, so collectors
 * receive only present folders. Params is a small value type wrapping the id.
 */
package contest2;

import app.coroutines.AppCoroutineDispatchers;
import app.repository2.ContentRepository;
import app.usecase.UseCase;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ObserveContestUseCase extends UseCase {

    public final ContentRepository contestRepository;

    public ObserveContestUseCase(ContentRepository contestRepository, AppCoroutineDispatchers dispatchers) {
        super(dispatchers);
        Intrinsics.checkNotNullParameter(contestRepository, "contestRepository");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        
        this.contestRepository = contestRepository;
    }

    @Override
    public Flow buildStream(Object o) {
        // A non-Params argument throws ClassCastException here, and null fails the checkNotNull
        // that follows.
        Params params = (Params) o;
        ContentRepository contentRepository = this.contestRepository;
        Intrinsics.checkNotNull(params);
        Flow flow = FlowKt.distinctUntilChanged(contentRepository.observeFolder(params.contestId));
        // filterNotNull runs after deduplication, so emissions A, null, A pass
        // distinctUntilChanged as three values and reach collectors as A, A: the same folder can
        // arrive twice in a row.
        return kotlinx.coroutines.flow.FlowKt.filterNotNull(flow);
    }

    /**
     * Value holder whose equals and hashCode depend only on contestId, so two Params with the same
     * id are interchangeable as keys.
     */
    public static final class Params {
        public final String contestId;

        public Params(String contestId) {
            this.contestId = contestId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            
            Params params = (Params) obj;
            
            if (!Intrinsics.areEqual(this.contestId, params.contestId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Requires a non-null contestId, since the id's hashCode is called directly, while
            // equals accepts nulls through areEqual.
            return this.contestId.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Params(contestId=");
            sb.append(this.contestId);
            sb.append(')');
            return sb.toString();
        }
    }
}
