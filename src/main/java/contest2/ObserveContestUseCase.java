package contest2;

import android.support.v4.media.b_2;
import app.coroutines.AppCoroutineDispatchers;
import app.repository2.ContentRepository;
import app.usecase.UseCase;
import ju.h0_2;
import p4.c_2;
import tw.d_2;
import tw.t_2;

/**
 * Observes one contest folder, selected by the id in Params.
 */
public final class ObserveContestUseCase extends UseCase {

    public final ContentRepository contestRepository;

    public ObserveContestUseCase(ContentRepository contestRepository, AppCoroutineDispatchers dispatchers) {
        super(dispatchers, null, 2);
        c_2.h(contestRepository, "contestRepository");
        c_2.h(dispatchers, "dispatchers");
        
        this.contestRepository = contestRepository;
    }

    @Override
    public d_2 execute(Object o) {
        // The argument must be a Params; any other type throws ClassCastException.
        Params params = (Params) o;
        ContentRepository contentRepository = this.contestRepository;
        c_2.f(params);
        d_2 flow = h0_2.m(contentRepository.observeFolder(params.contestId));
        return new t_2(flow);
    }

    /**
     * Key for one observed contest. Two instances are equal exactly when their contestId values
     * are equal.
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
            
            if (!c_2.d(this.contestId, params.contestId)) {
                return false;
            }
            return true;
        }

        /**
         * Calls contestId.hashCode() with no null check, so a null contestId makes this throw
         * NullPointerException.
         */
        public int hashCode() {
            return this.contestId.hashCode();
        }

        /**
         * For contestId "42" this gives "Params(contestId=42)".
         */
        public String toString() {
            StringBuilder sb = b_2.a("Params(contestId=");
            sb.append(this.contestId);
            sb.append(')');
            return sb.toString();
        }
    }
}
