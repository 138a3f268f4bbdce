/*
 * Runs as a Kotlin suspend lambda that passes one ArticleNavigationItem, together with the
 * activity's NavController, to the activity's ArticleNavigationListener, which decides where to
 * go. As in ArticleNavigation and QuizNavigation, create and invoke copy the captured activity and
 * event into a fresh instance, and invoke runs the body straight away. The body never suspends.
 */
package app.main.state;

import androidx.navigation.NavController;
import app.article.ArticleNavigationItem;
import app.article.ArticleNavigationListener;
import com.veldario.veldario.androidui.features.main.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that hands a contest navigation event to the activity navigator.
 */
@DebugMetadata(c = "com.veldario.veldario.androidui.features.main.MainActivity$handleState$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class HandleStateNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity this$0;
    // Event captured when the lambda was built and passed on as is.
    public final ArticleNavigationItem navigationEvent;

    public HandleStateNavigation(MainActivity mainActivity, ArticleNavigationItem articleNavigationItem, Continuation<? super HandleStateNavigation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = mainActivity;
        this.navigationEvent = articleNavigationItem;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new HandleStateNavigation(this.this$0, this.navigationEvent, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        HandleStateNavigation handleStateNavigation = new HandleStateNavigation(this.this$0, this.navigationEvent, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        handleStateNavigation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The listener is read from the activity's crashReporter field and checked before
        // navController, so when both are unset the error names activityNavigator.
        ArticleNavigationListener articleNavigationListener = this.this$0.crashReporter;
        if (articleNavigationListener != null) {
            NavController navController = this.this$0.navController;
            if (navController != null) {
                // Both the event and the controller go to the listener; this class navigates
                // nothing itself.
                articleNavigationListener.onArticleNavigation(this.navigationEvent, navController);
                return Unit.INSTANCE;
            }
            // Always throws, so the following throw null is unreachable.
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activityNavigator");
        throw null;
    }
}
