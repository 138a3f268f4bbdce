/*
 * Passes a contest id, a group id and a participant id to the repository's updateTitle as a
 * one-shot suspending operation. execute unpacks the nested params value, forwards the caller's
 * continuation and reports completion as Unit. The params type is an immutable triple of required
 * ids with field-wise equality and hashing.
 */
package contest4;


import app.coroutines.AppCoroutineDispatchers;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.repository2.ContentRepository;

import kotlin.coroutines.Continuation;

import app.usecase.CompletableUseCase;

public final class SubmitParticipantUseCase extends CompletableUseCase {
  public final ContentRepository contestRepository;

  public SubmitParticipantUseCase(
      ContentRepository contestRepository,
      AppCoroutineDispatchers dispatchers
  ) {
    super(dispatchers);

    Intrinsics.checkNotNullParameter(contestRepository, "contestRepository");
    Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");

    this.contestRepository = contestRepository;
  }

  public static final class SubmitParams {
    public final String contestId;
    public final String contestGroupId;
    public final String contestParticipantId;

    /**
     * All three ids are required and are checked in this order, so the first null among them is
     * the one reported.
     */
    public SubmitParams(String contestId, String contestGroupId, String contestParticipantId) {
      Intrinsics.checkNotNullParameter(contestId, "contestId");
      Intrinsics.checkNotNullParameter(contestGroupId, "contestGroupId");
      Intrinsics.checkNotNullParameter(contestParticipantId, "contestParticipantId");

      this.contestId = contestId;
      this.contestGroupId = contestGroupId;
      this.contestParticipantId = contestParticipantId;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SubmitParams)) return false;
      SubmitParams castOther = (SubmitParams) other;
      if (!Intrinsics.areEqual(contestId, castOther.contestId)) return false;
      if (!Intrinsics.areEqual(contestGroupId, castOther.contestGroupId)) return false;
      if (!Intrinsics.areEqual(contestParticipantId, castOther.contestParticipantId)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = contestId.hashCode() * 31;
      result = (result + contestGroupId.hashCode()) * 31;
      result += contestParticipantId.hashCode();
      return result;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Params(");
      sb.append("contestId=");
      sb.append(contestId);
      sb.append((", contestGroupId="));
      sb.append(contestGroupId);
      sb.append((", contestParticipantId="));
      sb.append(contestParticipantId);
      sb.append(')');
      return sb.toString();
    }
  }

  @Override
  public Object execute(Object params, Continuation continuation) {
    // params comes in untyped. A wrong type throws at the cast and a null throws at checkNotNull,
    // both before the repository is touched.
    SubmitParams it = (SubmitParams) params;
    Intrinsics.checkNotNull(it);

    Object updateTitleResult = this.contestRepository.updateTitle(it.contestId, it.contestGroupId, it.contestParticipantId, continuation);
    Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // If updateTitle suspends, it returns the COROUTINE_SUSPENDED marker, which must be passed
    // back unchanged so the caller suspends too. Otherwise the call finished synchronously, and
    // its return value is replaced by Unit, which is the completion value callers receive.
    return updateTitleResult == COROUTINE_SUSPENDED
        ? updateTitleResult
        : Unit.INSTANCE;
  }
}
