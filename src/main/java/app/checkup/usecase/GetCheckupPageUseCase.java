/*
 * Builds a stream of page content for a checkup page identified by Params. buildStream asks the
 * participant data source to observe the page by pageId, drops consecutive equal emissions, then
 * removes nulls. It hands the result, together with the full Params, to OverlayContentStream.
 * Bundle and Params are value holders with field-wise equality, hashing and string forms.
 */
package app.checkup.usecase;

import java.util.List;

import app.challenges.data.ParticipantDataSource;
import app.coroutines.AppCoroutineDispatchers;
import app.model.GPComponent;
import app.usecase.UseCase;
import text.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class GetCheckupPageUseCase extends UseCase {
    public final ParticipantDataSource checkupRepository;

    public GetCheckupPageUseCase(ParticipantDataSource checkupRepository,
                                 AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(checkupRepository, "checkupRepository");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.checkupRepository = checkupRepository;
    }

    @Override // app.usecase.UseCase
    public Flow buildStream(Object obj) {
        Params getCheckupPageParams = (Params) obj;
        ParticipantDataSource participantDataSource = this.checkupRepository;
        // A null params object fails here with a NullPointerException before any stream is built.
        Intrinsics.checkNotNull(getCheckupPageParams);
        // Deduplication runs before null filtering, so a sequence A, null, A passes all three to
        // filterNotNull, and A reaches the consumer twice.
        Flow flow = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(participantDataSource.observeChallenge(getCheckupPageParams.pageId));
        return new OverlayContentStream(
            kotlinx.coroutines.flow.FlowKt.filterNotNull(flow),
            getCheckupPageParams
        );
    }

    public static final class Bundle {
        public final List<GPComponent> components;
        public final String pageDesignation;

        /**
         * Only pageDesignation is null-checked; components is stored as given, yet hashCode
         * dereferences it, so a null list fails when hashed.
         */
        public Bundle(List<GPComponent> components, String pageDesignation) {
            Intrinsics.checkNotNullParameter(pageDesignation, "pageDesignation");
            this.components = components;
            this.pageDesignation = pageDesignation;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Bundle)) {
                return false;
            }
            Bundle bundle = (Bundle) obj;
            // Lists compare by their own equals, so two bundles match only when their components
            // are equal element by element and in the same order.
            if (!Intrinsics.areEqual(this.components, bundle.components)) {
                return false;
            }
            return Intrinsics.areEqual(this.pageDesignation, bundle.pageDesignation);
        }

        @Override
        public int hashCode() {
            // The hash is 31 times the components hash plus the designation hash; for example, a
            // components hash of 2 and a designation hash of 5 give 67.
            return this.pageDesignation.hashCode() + (this.components.hashCode() * 31);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Bundle(components=");
            builder.append(this.components);
            builder.append(", pageDesignation=");
            return ToStringHelper.appendAndClose(builder, this.pageDesignation, ')');
        }
    }

    public static final class Params {
        public final String blockName;
        public final String pageId;

        /**
         * Neither id is null-checked, but hashCode dereferences both, so both must be non-null
         * before the object is hashed; equals tolerates nulls.
         */
        public Params(String pageId, String blockName) {
            this.pageId = pageId;
            this.blockName = blockName;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (!Intrinsics.areEqual(this.pageId, params.pageId)) {
                return false;
            }
            return Intrinsics.areEqual(this.blockName, params.blockName);
        }

        @Override
        public int hashCode() {
            return this.blockName.hashCode() + (this.pageId.hashCode() * 31);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Params(pageId=");
            builder.append(this.pageId);
            builder.append(", blockName=");
            return ToStringHelper.appendAndClose(builder, this.blockName, ')');
        }
    }
}
