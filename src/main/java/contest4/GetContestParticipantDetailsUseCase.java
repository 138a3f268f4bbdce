/*
 * Builds a live stream about one contest participant. It watches the participant's item summary
 * and the contest's folder entry in the repository, drops nulls from both and pairs their latest
 * values. It then removes consecutive repeats and hands the stream to ParticipantDetailsFlow
 * together with this use case and the params. The nested params type carries two required ids and
 * an int contest type. The nested bundle type pairs a non-null participant with an int level. Both
 * are immutable with field-wise equality.
 */
package contest4;


import app.contest8.ContestParticipant;

import app.contest.model.ContestListItem;

import app.datetime.DateFormatHelper;

import app.coroutines.AppCoroutineDispatchers;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import app.repository2.ContentRepository;

import kotlinx.coroutines.flow.Flow;

import app.usecase.UseCase;

public final class GetContestParticipantDetailsUseCase extends UseCase<GetContestParticipantDetailsUseCase.ContestParticipantParams, GetContestParticipantDetailsUseCase.ContestParticipantBundle2> {
  public final ContentRepository contestRepository;
  public final DateFormatHelper simpleDateFormatter;

  public GetContestParticipantDetailsUseCase(
      ContentRepository contestRepository,
      DateFormatHelper simpleDateFormatter,
      AppCoroutineDispatchers appCoroutineDispatchers
  ) {
    super(appCoroutineDispatchers);

    Intrinsics.checkNotNullParameter(contestRepository, "contestRepository");
    Intrinsics.checkNotNullParameter(simpleDateFormatter, "simpleDateFormatter");
    Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");

    this.contestRepository = contestRepository;
    this.simpleDateFormatter = simpleDateFormatter;
  }

  public static final class ContestParticipantParams {
    public final String participantId;
    public final String contestId;
    public final int contestTypeId;

    public ContestParticipantParams(String participantId, String contestId, int contestTypeId) {
      Intrinsics.checkNotNullParameter(participantId, "participantId");
      Intrinsics.checkNotNullParameter(contestId, "contestId");
      this.participantId = participantId;
      this.contestId = contestId;
      this.contestTypeId = contestTypeId;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ContestParticipantParams)) return false;
      ContestParticipantParams castOther = (ContestParticipantParams) other;
      if (!Intrinsics.areEqual(participantId, castOther.participantId)) return false;
      if (!Intrinsics.areEqual(contestId, castOther.contestId)) return false;
      if (contestTypeId != castOther.contestTypeId) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Worked hash: ids hashing to 1 and 2 with contestTypeId 3 give (1*31 + 2)*31 + 3 = 1026.
      int result = participantId.hashCode() * 31;
      result = (result + contestId.hashCode()) * 31;
      result = result + contestTypeId;
      return result;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Params(");
      sb.append("participantId=");
      sb.append(participantId);
      sb.append((", contestId="));
      sb.append(contestId);
      sb.append(", contestTypeId=");
      sb.append(contestTypeId);
      sb.append(')');
      return sb.toString();
    }
  }

  public static final class ContestParticipantBundle2 {
    public final ContestParticipant contestParticipant;

    public final int level;

    /**
     * level is stored as given, with no range check.
     */
    public ContestParticipantBundle2(ContestParticipant contestParticipant, int level) {
      Intrinsics.checkNotNullParameter(contestParticipant, "contestParticipant");
      this.contestParticipant = contestParticipant;
      this.level = level;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ContestParticipantBundle2)) return false;
      ContestParticipantBundle2 castOther = (ContestParticipantBundle2) other;
      if (!Intrinsics.areEqual(contestParticipant, castOther.contestParticipant)) return false;
      if (level != castOther.level) return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = contestParticipant.hashCode() * 31;
      result = result + level;
      return result;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Bundle(");
      sb.append("contestParticipant=");
      sb.append(contestParticipant);
      sb.append((", level="));
      sb.append(level);
      sb.append(')');
      return sb.toString();
    }
  }

  @Override
  public Flow<ContestParticipantBundle2> buildStream(ContestParticipantParams params) {
    ContestParticipantParams it = params;
    ContentRepository contentRepository = this.contestRepository;
    // A null params throws here before any repository call. contestTypeId is not read in this
    // method and reaches ParticipantDetailsFlow only through it.
    Intrinsics.checkNotNull(it);

    // stream for participant
    Flow<ContestParticipant> participantFlow = contentRepository.observeItemSummary(it.participantId);
    // filterNotNull drops null summaries, so nothing is emitted until a participant exists. If the
    // summary later becomes null, the pairing keeps using the last non-null participant.
    Flow participantStream = kotlinx.coroutines.flow.FlowKt.filterNotNull(participantFlow);

    // stream for details
    Flow<ContestListItem> detailsFlow = this.contestRepository.observeFolder(it.contestId);
    Flow detailsStream = kotlinx.coroutines.flow.FlowKt.filterNotNull(detailsFlow);

    // build stream
    Flow buildStream = kotlinx.coroutines.flow.FlowKt.combine(participantStream, detailsStream, new BuildStreamLambda(null));
    // Pairs are compared with equals, which defers to ContestParticipant and ContestListItem
    // equality. An update that leaves both values equal to the previous ones is therefore not
    // passed on.
    Flow finalStream = FlowKt.distinctUntilChanged(buildStream);

    // The double cast is unchecked, so the declared element type depends on ParticipantDetailsFlow
    // emitting ContestParticipantBundle2 values.
    return (Flow<ContestParticipantBundle2>) (Flow<?>) new ParticipantDetailsFlow(finalStream, this, it);
  }
}
