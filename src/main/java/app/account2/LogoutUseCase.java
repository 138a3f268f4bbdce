package app.account2;

import app.content.ContentRepository;
import app.usecase.SingleUseCase;
import app.util.AppCoroutineDispatchers;
import p4.c_2;
import rt.d_2;

public final class LogoutUseCase extends SingleUseCase {
  public final ContentRepository loginRepository;

  public LogoutUseCase(ContentRepository loginRepository, AppCoroutineDispatchers appCoroutineDispatchers) {
    super(appCoroutineDispatchers, null);
    c_2.h(loginRepository, "loginRepository");
    c_2.h(appCoroutineDispatchers, "appCoroutineDispatchers");
    this.loginRepository = loginRepository;
  }

  @Override
  public Object execute(Object params, d_2 continuation) {
    // params is ignored. The result of getCurrentCheckup is returned unchanged, with the same
    // continuation passed through.
    return this.loginRepository.getCurrentCheckup(continuation);
  }
}
