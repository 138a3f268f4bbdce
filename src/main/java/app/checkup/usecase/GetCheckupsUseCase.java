/*
 * Exposes the participants observed by the data source as a health-profile stream: buildStream
 * ignores its argument and wraps observeParticipants() in HasHealthProfileFlow.
 * HealthProfileBundle pairs a flag saying whether a health profile exists with its type, which may
 * be null, and gives them value equality and hashing.
 */
package app.checkup.usecase;

import app.challenges.data.ParticipantDataSource;
import app.coroutines.AppCoroutineDispatchers;
import app.report.type.CheckupType;
import app.usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class GetCheckupsUseCase extends UseCase {
    public final ParticipantDataSource checkupRepository;

    public GetCheckupsUseCase(ParticipantDataSource checkupRepository,
                              AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(checkupRepository, "checkupRepository");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.checkupRepository = checkupRepository;
    }

    @Override
    public Flow buildStream(Object obj) {
        return new HasHealthProfileFlow(
            checkupRepository.observeParticipants()
        );
    }

    public static final class HealthProfileBundle {
        public final boolean hasHealthProfile;
        public final CheckupType healthProfileType;

        public HealthProfileBundle(boolean hasHealthProfile, CheckupType checkupType) {
            this.hasHealthProfile = hasHealthProfile;
            this.healthProfileType = checkupType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HealthProfileBundle)) {
                return false;
            }
            HealthProfileBundle healthProfileBundle = (HealthProfileBundle) obj;
            if (this.hasHealthProfile != healthProfileBundle.hasHealthProfile) {
                return false;
            }
            // The type is compared by reference, so two bundles match only when they hold the very
            // same CheckupType object or both hold null.
            return this.healthProfileType == healthProfileBundle.healthProfileType;
        }

        @Override
        public int hashCode() {
            boolean hasHealthProfile = this.hasHealthProfile;
            // The flag contributes 1 when true and 0 when false; the branch below keeps 1 for true
            // and sets 0 for false.
            int flagHash = 1;
            if (!hasHealthProfile) {
                flagHash = hasHealthProfile ? 1 : 0;
            }
            int result = flagHash * 31;
            CheckupType checkupType = this.healthProfileType;
            // A null type adds 0, so a bundle of true and null hashes to 31, and false with null
            // hashes to 0.
            return result + (checkupType == null ? 0 : checkupType.hashCode());
        }

        @Override
        public String toString() {
            // The output starts with "Bundle(" rather than the class name, for example
            // Bundle(hasHealthProfile=true, healthProfileType=null).
            StringBuilder builder = new StringBuilder("Bundle(hasHealthProfile=");
            builder.append(this.hasHealthProfile);
            builder.append(", healthProfileType=");
            builder.append(this.healthProfileType);
            builder.append(')');
            return builder.toString();
        }
    }
}
