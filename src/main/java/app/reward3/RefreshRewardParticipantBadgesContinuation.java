/*
 * Keeps the suspended state of RewardSyncUseCase.syncRewards between resumptions: L$0 holds a
 * saved local, label holds the resume point, and result holds the value delivered on resume.
 * invokeSuspend stores that value and calls syncRewards again with this object.
 */
package app.reward3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.veldario.veldario.domain.dalnero.usecase.badges.RefreshRewardParticipantBadgesUseCase", f = "RefreshRewardParticipantBadgesUseCase.kt", l = {16, 17}, m = "execute")
public final class RefreshRewardParticipantBadgesContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;

    public final RewardSyncUseCase this$0;

    public RefreshRewardParticipantBadgesContinuation(RewardSyncUseCase owner, Continuation<? super RefreshRewardParticipantBadgesContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = owner;
    }

    @java.lang.Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells syncRewards that this continuation is being resumed; the low
        // bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncRewards(this);
    }
}
