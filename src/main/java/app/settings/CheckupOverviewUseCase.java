/*
 * Turns the participant stream of its repository into a stream of CheckupBundle values.
 * buildStream takes the flow from observeParticipants and drops any emission equal to the one just
 * before it. It hands each remaining value to a transform object built with this use case.
 * transformLatest cancels a transform that is still running when a newer value arrives, so only
 * the latest participant state can finish producing output. CheckupBundle is the value that stream
 * carries, with equality, hashing and text built from the same six fields.
 */
package app.settings;

import app.challenges.data.ParticipantDataSource;
import app.challenges.data.ParticipantMapper;
import app.checkup.usecase.GetOverviewPageUseCase;
import app.model.GPComponent;
import app.usecase.UseCase;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import app.coroutines.AppCoroutineDispatchers;

public final class CheckupOverviewUseCase extends UseCase<Object, CheckupOverviewUseCase.CheckupBundle> {

    /**
     * The transform in buildStream receives this whole instance rather than single fields, and
     * these three collaborators are public and final.
     */
    public final ParticipantDataSource checkupRepository;
    public final ParticipantMapper emptyCheckupFactory;
    public final GetOverviewPageUseCase getOverviewPageUseCase;

    public CheckupOverviewUseCase(ParticipantDataSource checkupRepository,
                                  ParticipantMapper emptyCheckupFactory,
                                  GetOverviewPageUseCase getOverviewPageUseCase,
                                  AppCoroutineDispatchers appCoroutineDispatchers) {
        // The dispatchers go only to the superclass; unlike the other three arguments they are not
        // kept in a field here.
        super(appCoroutineDispatchers);
        // Each check throws, naming the parameter, before any field is assigned, so a half-built
        // instance never escapes.
        Intrinsics.checkNotNullParameter(checkupRepository, "checkupRepository");
        Intrinsics.checkNotNullParameter(emptyCheckupFactory, "emptyCheckupFactory");
        Intrinsics.checkNotNullParameter(getOverviewPageUseCase, "getOverviewPageUseCase");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.checkupRepository = checkupRepository;
        this.emptyCheckupFactory = emptyCheckupFactory;
        this.getOverviewPageUseCase = getOverviewPageUseCase;
    }

    @Override
    public Flow<CheckupBundle> buildStream(Object input) {
        // The input is ignored and each call builds a new flow over the same repository. Example:
        // the repository emits A, A, B; the second A is dropped, and if the transform for A is
        // still running when B arrives, it is cancelled before B's transform starts.
        return FlowKt.transformLatest(FlowKt.distinctUntilChanged(this.checkupRepository.observeParticipants()), new ObserveHealthProfileContinuation(this));
    }

    /**
     * An immutable value of six fields; gpComponent and both ids may be null, which equals and
     * hashCode both allow for.
     */
    public static final class CheckupBundle {

        public final int checkupTypeId;
        public final GPComponent gpComponent;
        public final boolean showCheckupImport;
        public final boolean showQuestionnaire;
        public final String toImportCheckupId;
        public final String healthProfileId;

        public CheckupBundle(int checkupTypeId, GPComponent gpComponent, boolean showCheckupImport, boolean showQuestionnaire,
                             String toImportCheckupId, String healthProfileId) {
            this.checkupTypeId = checkupTypeId;
            this.gpComponent = gpComponent;
            this.showCheckupImport = showCheckupImport;
            this.showQuestionnaire = showQuestionnaire;
            this.toImportCheckupId = toImportCheckupId;
            this.healthProfileId = healthProfileId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // instanceof also rejects null, so equals(null) is false.
            if (!(other instanceof CheckupBundle)) {
                return false;
            }
            CheckupBundle bundle = (CheckupBundle) other;
            if (this.checkupTypeId != bundle.checkupTypeId) {
                return false;
            }
            // areEqual handles null on either side, so two null fields count as equal.
            if (!Intrinsics.areEqual(this.gpComponent, bundle.gpComponent)) {
                return false;
            }
            if (this.showCheckupImport != bundle.showCheckupImport) {
                return false;
            }
            if (this.showQuestionnaire != bundle.showQuestionnaire) {
                return false;
            }
            if (!Intrinsics.areEqual(this.toImportCheckupId, bundle.toImportCheckupId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.healthProfileId, bundle.healthProfileId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same fields as equals, folded as result = (result + fieldHash) * 31, with
            // booleans as 1 or 0 and null as 0; int overflow just wraps. Example: checkupTypeId 2
            // with all else false or null gives 62, 1922, 59582, 1847042, then 57258302, which is
            // returned as is.
            int result = this.checkupTypeId * 31;
            GPComponent gpComponent = this.gpComponent;
            int hashCode;
            if (gpComponent == null) {
                hashCode = 0;
            } else {
                hashCode = gpComponent.hashCode();
            }
            result = (result + hashCode) * 31;
            result = (result + (this.showCheckupImport ? 1 : 0)) * 31;
            result = (result + (this.showQuestionnaire ? 1 : 0)) * 31;
            String toImportCheckupId = this.toImportCheckupId;
            result = (result + (toImportCheckupId == null ? 0 : toImportCheckupId.hashCode())) * 31;
            String healthProfileId = this.healthProfileId;
            return result + (healthProfileId == null ? 0 : healthProfileId.hashCode());
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // The printed name is Bundle, not the class name.
            sb.append("Bundle(checkupTypeId=");
            sb.append(this.checkupTypeId);
            sb.append(", gpComponent=");
            sb.append(this.gpComponent);
            sb.append(", showCheckupImport=");
            sb.append(this.showCheckupImport);
            sb.append(", showQuestionnaire=");
            sb.append(this.showQuestionnaire);
            sb.append(", toImportCheckupId=");
            sb.append(this.toImportCheckupId);
            sb.append(", healthProfileId=");
            sb.append(this.healthProfileId);
            sb.append(')');
            return sb.toString();
        }
    }
}
