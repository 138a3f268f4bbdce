/*
 * A Dagger factory that always builds a new GetFitbitSleepUseCase from six typed providers, so no
 * casts or variant switch are needed. Arguments pass straight through by position, from the static
 * factory into the constructor, then into fields and the use-case constructor.
 */
package fitbit.usecase;

import app.datetime.DateFormatHelper;

import javax.inject.Provider;

import app.coroutines.AppCoroutineDispatchers;

import dagger.internal.Factory;

import remote.api.RemoteRewardSource;

import java.text.SimpleDateFormat;

public final class MessageListProvider implements Factory {

  /**
   * Receives whatever provider arrives first; the name differs from the parameter names, but
   * binding is purely positional.
   */
  public final Provider<SimpleDateFormat> dayOfWeekFormatterProvider;
  public final Provider<SimpleDateFormat> monthFormatterProvider;
  public final Provider<SimpleDateFormat> dayMonthFormatterProvider;
  public final Provider<DateFormatHelper> dateFormatHelperProvider;
  public final Provider<RemoteRewardSource> remoteRewardSourceProvider;
  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  /**
   * Third argument becomes dayMonthFormatterProvider even though it is named yearFormatter;
   * callers must keep this order.
   */
  public static MessageListProvider of(
      Provider<SimpleDateFormat> dayFormatter,
      Provider<SimpleDateFormat> monthFormatter,
      Provider<SimpleDateFormat> yearFormatter,
      Provider<DateFormatHelper> dateFormatHelper,
      Provider<RemoteRewardSource> remoteRewardSource,
      Provider<AppCoroutineDispatchers> dispatcherProvider
  ) {
    return new MessageListProvider(
        dayFormatter, monthFormatter, yearFormatter, dateFormatHelper, remoteRewardSource,
        dispatcherProvider);
  }

  public MessageListProvider(
      Provider<SimpleDateFormat> dailyFormatter,
      Provider<SimpleDateFormat> monthFormatter,
      Provider<SimpleDateFormat> yearlyFormatter,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<RemoteRewardSource> remoteRewardSourceProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider
  ) {
    this.dayOfWeekFormatterProvider = dailyFormatter;
    this.monthFormatterProvider = monthFormatter;
    // The formatter named yearlyFormatter is stored as the day-month formatter, and it is the
    // third argument to GetFitbitSleepUseCase.
    this.dayMonthFormatterProvider = yearlyFormatter;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.remoteRewardSourceProvider = remoteRewardSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public Object get() {
    // Providers are resolved in field order on every call, and their values go to the use case in
    // that same order.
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
