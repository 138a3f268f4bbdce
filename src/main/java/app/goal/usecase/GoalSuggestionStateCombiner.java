package app.goal.usecase;

import app.checkup.usecase.GetCheckupsUseCase;
import java.util.List;

@tt.e_2(c = "com.example.app.domain.goal.usecase.GetGoalSuggestionStateUseCase$buildStream$1", f = "GetGoalSuggestionStateUseCase.kt", l = {}, m = "invokeSuspend")
public final class GoalSuggestionStateCombiner extends tt.i_2 implements zt.q_2 {
    public Object goals;

    public Object status;

    public GoalSuggestionStateCombiner(rt.d_2<? super GoalSuggestionStateCombiner> continuation) {
        super(3, (rt.d_2) continuation);
    }

    // Arguments arrive as the health-profile bundle first, then the goal list. Each call gets a
    // new instance to hold them, so concurrent calls don't share fields.
    @Override
    public Object p(Object obj, Object obj2, Object obj3) {
        GetCheckupsUseCase.HealthProfileBundle healthProfileBundle = (GetCheckupsUseCase.HealthProfileBundle) obj;
        List list = (List) obj2;
        rt.d_2 continuation = (rt.d_2) obj3;
        GoalSuggestionStateCombiner goalSuggestionStateCombiner = new GoalSuggestionStateCombiner(continuation);
        goalSuggestionStateCombiner.status = healthProfileBundle;
        goalSuggestionStateCombiner.goals = list;
        return goalSuggestionStateCombiner.s(nt.r_2.a);
    }

    @Override
    public final Object s(Object obj) {
        ab.e_2.L(obj);
        // The pair must stay (bundle, list), because GoalSuggestionFlagsCombiner reads the bundle
        // from i and the list from j.
        return new nt.j_2<>((GetCheckupsUseCase.HealthProfileBundle) this.status, (List) this.goals);
    }
}
