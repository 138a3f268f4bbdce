/*
 * Holds the suspended state of SyncCheckupsUseCase.execute between its suspension points. The
 * Object fields keep values across a suspension, and invokeSuspend stores the value the call
 * resumed with, marks the call as a resume, then re-enters execute with this object.
 */
package app.checkup2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.app.domain.healthprofile.usecase.SyncHealthProfilesUseCase", f = "SyncHealthProfilesUseCase.kt", l = {19, 27, 37, 41, 49, 55, 57, 58, 69, 80, 88, 97, 102}, m = "execute")
public final class SyncHealthProfilesExecuteContinuation extends ContinuationImpl {
    public Object currentProfile;

    public Object healthProfiles;

    public Object lastProfile;

    public Object pendingProfile;

    public Object profileSource;

    public Object resultValue;

    public int stateFlags;

    public Object syncData;

    public Object syncState;

    public final SyncCheckupsUseCase useCase;

    public SyncHealthProfilesExecuteContinuation(SyncCheckupsUseCase useCase, Continuation<? super SyncHealthProfilesExecuteContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored first so execute can read it from this object once it is
        // re-entered.
        this.resultValue = result;
        // sign bit marks the call as a resumption
        this.stateFlags |= Integer.MIN_VALUE;
        // The argument is null on re-entry because the state comes from this continuation's fields
        // instead.
        return this.useCase.execute(null, this);
    }
}
