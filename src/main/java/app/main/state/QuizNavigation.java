/*
 * Runs as a Kotlin suspend lambda that navigates the activity's NavController to the quiz
 * destination for one feed id, reusing the article argument class to build the arguments. create
 * and invoke each copy the captured activity and feed id into a new instance on the given
 * continuation. invoke then runs the body at once, and the body never suspends.
 */
package app.main.state;

import android.os.Bundle;
import androidx.navigation.NavController;
import app.article2.ArticleFragmentArgs;
import com.veldario.veldario.androidui.features.main.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that opens the quiz screen for a feed entry.
 */
@DebugMetadata(c = "com.veldario.veldario.androidui.features.main.MainActivity$handleState$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class QuizNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity this$0;
    public final String feedId;

    public QuizNavigation(MainActivity mainActivity, String feedId, Continuation<? super QuizNavigation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = mainActivity;
        this.feedId = feedId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new QuizNavigation(this.this$0, this.feedId, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        QuizNavigation quizNavigation = new QuizNavigation(this.this$0, this.feedId, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        quizNavigation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here before navigation.
        ResultKt.throwOnFailure(result);
        NavController navController = this.this$0.navController;
        if (navController != null) {
            ArticleFragmentArgs articleFragmentArgs = new ArticleFragmentArgs(this.feedId);
            Bundle bundle = new Bundle();
            // ArticleFragmentArgs only carries the id into the "feed_id" bundle key. This lambda
            // differs from the article lambda only in the action id it navigates with.
            bundle.putString("feed_id", articleFragmentArgs.feedId);
            navController.navigate(com.veldario.veldario.androidui.R.id.action_global_to_quiz_fragment, bundle, null);
            return Unit.INSTANCE;
        }
        // Thrown when navController was never initialised on the activity. The call always throws,
        // so throw null is unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
