package contest4;

import android.support.v4.media.a_2;

import app.contest8.ContestParticipant;

import app.contest.model.ContestListItem;

import app.datetime.DateFormatHelper;

import dispatchers.AppCoroutineDispatchers;

import ju.h0_2;

import p4.c_2;

import app.repository2.ContentRepository;

import tw.d_2;
import tw.t_2;
import tw.y_2;

import app.usecase.UseCase;

/**
 * Watches one participant and one contest folder and emits them together. contestTypeId from the
 * params is not passed to either repository call.
 */
public final class GetContestParticipantDetailsUseCase extends UseCase {
  public final ContentRepository contestRepository;
  public final DateFormatHelper simpleDateFormatter;

  public GetContestParticipantDetailsUseCase(
      ContentRepository contestRepository,
      DateFormatHelper simpleDateFormatter,
      AppCoroutineDispatchers appCoroutineDispatchers
  ) {
    super(appCoroutineDispatchers, null, 2);

    c_2.h(contestRepository, "contestRepository");
    c_2.h(simpleDateFormatter, "simpleDateFormatter");
    c_2.h(appCoroutineDispatchers, "appCoroutineDispatchers");

    this.contestRepository = contestRepository;
    this.simpleDateFormatter = simpleDateFormatter;
  }

  /**
   * Key for one lookup. participantId and contestId go through c_2.h on construction, and
   * contestTypeId may be any int.
   */
  public static final class ContestParticipantParams {
    public final String participantId;
    public final String contestId;
    public final int contestTypeId;

    public ContestParticipantParams(String participantId, String contestId, int contestTypeId) {
      c_2.h(participantId, "participantId");
      c_2.h(contestId, "contestId");
      this.participantId = participantId;
      this.contestId = contestId;
      this.contestTypeId = contestTypeId;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ContestParticipantParams)) return false;
      ContestParticipantParams castOther = (ContestParticipantParams) other;
      if (!c_2.d(participantId, castOther.participantId)) return false;
      if (!c_2.d(contestId, castOther.contestId)) return false;
      if (contestTypeId != castOther.contestTypeId) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // The hash folds the fields in the order equals compares them, so a field change has to go
      // into both.
      int result = participantId.hashCode() * 31;
      result = a_2.b(contestId, result, 31);
      result = result + contestTypeId;
      return result;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      // Prints "Params(", the same prefix SubmitParams uses, so the two read alike in logs.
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

  /**
   * Holds a participant with an int level. level has no range check.
   */
  public static final class ContestParticipantBundle2 {
    public final ContestParticipant contestParticipant;

    public final int level;

    public ContestParticipantBundle2(ContestParticipant contestParticipant, int level) {
      c_2.h(contestParticipant, "contestParticipant");
      this.contestParticipant = contestParticipant;
      this.level = level;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ContestParticipantBundle2)) return false;
      ContestParticipantBundle2 castOther = (ContestParticipantBundle2) other;
      if (!c_2.d(contestParticipant, castOther.contestParticipant)) return false;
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
  public d_2 buildStream(Object params) {
    // Any params object other than ContestParticipantParams throws ClassCastException here.
    ContestParticipantParams it = (ContestParticipantParams) params;
    ContentRepository contentRepository = this.contestRepository;
    // participantId goes to observeItemSummary and contestId goes to observeFolder. Both are
    // String, so swapping them would still compile.
    c_2.f(it);

    // stream for participant
    d_2<ContestParticipant> participantFlow = contentRepository.observeItemSummary(it.participantId);
    t_2 participantStream = new t_2(participantFlow);

    // stream for details
    d_2<ContestListItem> detailsFlow = this.contestRepository.observeFolder(it.contestId);
    t_2 detailsStream = new t_2(detailsFlow);

    // build stream
    y_2 buildStream = new y_2(participantStream, detailsStream, new BuildStreamLambda(null));
    // The y_2 above is given BuildStreamLambda, which returns each participant and details value
    // together as one j_2.
    d_2 finalStream = h0_2.m(buildStream);

    return new ParticipantDetailsFlow(finalStream, this, it);
  }
}
