package contest4;

import app.contest8.ContestParticipant;

import app.contest.model.ContestListItem;

import nt.j_2;
import nt.r_2;

import rt.d_2;

import tt.i_2;

import zt.q_2;

@tt.e_2(c = "com.veldario.veldario.domain.contest.usecases.participants.GetContestParticipantDetailsUseCase$buildStream$1", f = "GetContestParticipantDetailsUseCase.kt", l = {}, m = "invokeSuspend")
public final class BuildStreamLambda extends i_2 implements q_2 {
  public Object participant;
  public Object details;

  public BuildStreamLambda(d_2<? super BuildStreamLambda> continuation) {
    super(3, (d_2)continuation);
  }

  @Override
  public Object p(Object participant, Object details, Object continuation) {
    ContestParticipant it = (ContestParticipant) participant;
    ContestListItem it2 = (ContestListItem) details;
    d_2 cont = (d_2) continuation;
    // A fresh instance per call keeps the fields of this instance untouched by p.
    BuildStreamLambda lambda = new BuildStreamLambda(cont);
    lambda.participant = it;
    lambda.details = it2;

    r_2 u = r_2.a;
    ab.e_2.L(u);

    ContestParticipant participantResult = (ContestParticipant) lambda.participant;
    ContestListItem detailsResult = (ContestListItem) lambda.details;
    return new j_2<>(participantResult, detailsResult);
  }

  @Override
  public final Object s(Object result) {
    ab.e_2.L(result);
    ContestParticipant participantResult = (ContestParticipant) this.participant;
    ContestListItem detailsResult = (ContestListItem) this.details;
    return new j_2<>(participantResult, detailsResult);
  }
}
