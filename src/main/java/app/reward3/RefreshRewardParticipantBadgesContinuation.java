package app.reward3;

import rt.d_2;

import tt.c_2;
import tt.e_2;

@e_2(c = "com.veldario.veldario.domain.dalnero.usecase.badges.RefreshRewardParticipantBadgesUseCase", f = "RefreshRewardParticipantBadgesUseCase.kt", l = {16, 17}, m = "execute")
public final class RefreshRewardParticipantBadgesContinuation extends c_2 {
    public Object L$0;
    public int label;
    public Object result;

    public final RewardSyncUseCase this$0;

    public RefreshRewardParticipantBadgesContinuation(RewardSyncUseCase owner, d_2<? super RefreshRewardParticipantBadgesContinuation> completion) {
        super((d_2) completion);
        this.this$0 = owner;
    }

    @java.lang.Override
    public final Object s(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this as a resumed call, so syncRewards continues from the
        // stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncRewards(this);
    }
}
