/*
 * Returns the content repository's current checkup as this use case's single result, which is
 * typed as an introspection result. execute ignores its params and passes the coroutine
 * continuation straight to the repository's suspend call, so the repository's result is returned
 * unchanged.
 */
package app.account2;

import app.account.events.IntrospectionResult;
import app.content.ContentRepository;
import app.usecase.SingleUseCase;
import app.coroutines.AppCoroutineDispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class LogoutUseCase extends SingleUseCase<Object, IntrospectionResult> {
  public final ContentRepository loginRepository;

  /**
   * Both dependencies are null-checked after super runs, so a null argument throws before the
   * repository field is set.
   */
  public LogoutUseCase(ContentRepository loginRepository, AppCoroutineDispatchers appCoroutineDispatchers) {
    super(appCoroutineDispatchers);
    Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
    Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
    this.loginRepository = loginRepository;
  }

  @Override
  public Object execute(Object params, Continuation continuation) {
    return this.loginRepository.getCurrentCheckup(continuation);
  }
}
