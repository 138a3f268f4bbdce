package fitbit.usecase;

import app.datetime.DateFormatHelper;

import app.ui.animation.DependencyProvider;

import app.coroutines.AppCoroutineDispatchers;

import factory.InstanceFactory;

import remote.api.RemoteRewardSource;

import java.text.SimpleDateFormat;

/**
 * Single-product factory for GetFitbitSleepUseCase. The providers are typed, so no casts are
 * needed and there is no variant.
 */
public final class MessageListProvider implements InstanceFactory {

  public final DependencyProvider<SimpleDateFormat> dayOfWeekFormatterProvider;
  public final DependencyProvider<SimpleDateFormat> monthFormatterProvider;
  public final DependencyProvider<SimpleDateFormat> dayMonthFormatterProvider;
  public final DependencyProvider<DateFormatHelper> dateFormatHelperProvider;
  public final DependencyProvider<RemoteRewardSource> remoteRewardSourceProvider;
  public final DependencyProvider<AppCoroutineDispatchers> dispatchersProvider;

  public static MessageListProvider of(
      DependencyProvider<SimpleDateFormat> dayFormatter,
      DependencyProvider<SimpleDateFormat> monthFormatter,
      DependencyProvider<SimpleDateFormat> yearFormatter,
      DependencyProvider<DateFormatHelper> dateFormatHelper,
      DependencyProvider<RemoteRewardSource> remoteRewardSource,
      DependencyProvider<AppCoroutineDispatchers> dispatcherProvider
  ) {
    return new MessageListProvider(
        dayFormatter, monthFormatter, yearFormatter, dateFormatHelper, remoteRewardSource,
        dispatcherProvider);
  }

  /**
   * Position, not name, decides each formatter's role. The first SimpleDateFormat provider is
   * stored as dayOfWeekFormatterProvider, the second as monthFormatterProvider and the third as
   * dayMonthFormatterProvider, whatever "of" or this constructor call them. All three share one
   * type, so a swap still compiles.
   */
  public MessageListProvider(
      DependencyProvider<SimpleDateFormat> dailyFormatter,
      DependencyProvider<SimpleDateFormat> monthFormatter,
      DependencyProvider<SimpleDateFormat> yearlyFormatter,
      DependencyProvider<DateFormatHelper> dateFormatHelperProvider,
      DependencyProvider<RemoteRewardSource> remoteRewardSourceProvider,
      DependencyProvider<AppCoroutineDispatchers> dispatchersProvider
  ) {
    this.dayOfWeekFormatterProvider = dailyFormatter;
    this.monthFormatterProvider = monthFormatter;
    this.dayMonthFormatterProvider = yearlyFormatter;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.remoteRewardSourceProvider = remoteRewardSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Fetches each dependency on every call and builds a new use case, passing the formatters in
   * stored order.
   */
  @Override
  public Object get() {
    final SimpleDateFormat dayOfWeekFormatter = this.dayOfWeekFormatterProvider.get();
    final SimpleDateFormat monthFormatter = this.monthFormatterProvider.get();
    final SimpleDateFormat dayMonthFormatter = this.dayMonthFormatterProvider.get();
    final DateFormatHelper dateFormatHelper = this.dateFormatHelperProvider.get();
    final RemoteRewardSource remoteRewardSource = this.remoteRewardSourceProvider.get();
    final AppCoroutineDispatchers dispatcherProvider = this.dispatchersProvider.get();

    return new GetFitbitSleepUseCase(
        dayOfWeekFormatter, monthFormatter, dayMonthFormatter, dateFormatHelper,
        remoteRewardSource, dispatcherProvider);
  }
}
