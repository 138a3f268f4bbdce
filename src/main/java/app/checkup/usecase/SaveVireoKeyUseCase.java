/*
 * Stores a key against a checkup by passing both values to the participant data source's
 * setParticipantStatus, then completes with Unit or suspends. execute takes an untyped argument
 * that must be a SaveVireoKeyParams. SaveVireoKeyParams is a non-null value pair with field-wise
 * equality, hashing and a string form.
 */
package app.checkup.usecase;

import app.challenges.data.ParticipantDataSource;
import app.coroutines.AppCoroutineDispatchers;
import app.usecase.CompletableUseCase;
import text.ToStringHelper;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SaveVireoKeyUseCase extends CompletableUseCase {
    public final ParticipantDataSource checkupRepository;

    public SaveVireoKeyUseCase(ParticipantDataSource checkupRepository,
                               AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(checkupRepository, "checkupRepository");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.checkupRepository = checkupRepository;
    }

    @Override
    public Object execute(Object obj, Continuation continuation) {
        SaveVireoKeyParams saveVireoKeyParams = (SaveVireoKeyParams) obj;
        ParticipantDataSource participantDataSource = this.checkupRepository;
        // A null argument throws NullPointerException here; an argument of the wrong type has
        // already failed at the cast.
        Intrinsics.checkNotNull(saveVireoKeyParams);
        // The arguments go in the order checkupId then vireoKey, the reverse of the
        // SaveVireoKeyParams constructor, so keep the two in step when editing either signature.
        Object participantStatus = participantDataSource.setParticipantStatus(
            saveVireoKeyParams.checkupId,
            saveVireoKeyParams.vireoKey,
            continuation
        );
        // Any non-suspended result is replaced by Unit; the suspended marker is returned as is, so
        // the caller can resume through the continuation.
        if (participantStatus != CoroutineSingletons.COROUTINE_SUSPENDED) {
            participantStatus = Unit.INSTANCE;
        }
        return participantStatus;
    }

    public static final class SaveVireoKeyParams {
        public final String vireoKey;
        public final String checkupId;

        public SaveVireoKeyParams(String vireoKey, String checkupId) {
            // Both values are rejected when null, so hashCode below can dereference them without
            // checks.
            Intrinsics.checkNotNullParameter(vireoKey, "vireoKey");
            Intrinsics.checkNotNullParameter(checkupId, "checkupId");
            this.vireoKey = vireoKey;
            this.checkupId = checkupId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SaveVireoKeyParams)) {
                return false;
            }
            SaveVireoKeyParams saveVireoKeyParams = (SaveVireoKeyParams) obj;
            if (!Intrinsics.areEqual(this.vireoKey, saveVireoKeyParams.vireoKey)) {
                return false;
            }
            return Intrinsics.areEqual(this.checkupId, saveVireoKeyParams.checkupId);
        }

        @Override
        public int hashCode() {
            // The hash is 31 times the key hash plus the checkup id hash; hashes 3 and 4 give 97.
            return this.checkupId.hashCode() + (this.vireoKey.hashCode() * 31);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("SaveVireoKeyParams(vireoKey=");
            builder.append(this.vireoKey);
            builder.append(", checkupId=");
            return ToStringHelper.appendAndClose(builder, this.checkupId, ')');
        }
    }
}
