/*
 * A Dagger factory that builds one of two unrelated objects, chosen by the variant number fixed at
 * construction. The six stored providers are positional slots. Variant 0 casts them to a reward
 * source, three date formatters, a date helper and dispatchers, then builds a
 * FitbitHeartRatesUseCase. Any other variant casts the same slots to different types and builds a
 * RefreshHealthProfileUseCase. Each get() call resolves all six providers in slot order and
 * constructs a new object.
 */
package fitbit.usecase;

import app.challenges.data.ParticipantDataSource;

import app.checkup.usecase.ImportCheckupUseCase;

import app.checkup.usecase.MergeCheckupWithQuestionnaireUseCase;

import app.checkup2.RefreshHealthProfileUseCase;

import app.datetime.DateFormatHelper;

import app.questionnaire2.PushQuestionnaireAnswersUseCase;

import app.workout.PlaybackController;

import javax.inject.Provider;

import app.coroutines.AppCoroutineDispatchers;

import dagger.internal.Factory;

import remote.api.RemoteRewardSource;

import java.text.SimpleDateFormat;

public final class ChannelProvider implements Factory {

  public final Provider provider1;
  public final Provider provider2;
  public final Provider provider3;
  public final Provider provider4;
  public final Provider provider5;
  public final Provider provider6;

  /**
   * 0 selects the heart-rate use case; every other value, not only 1, selects the health-profile
   * refresh.
   */
  public final int variant;

  /**
   * Builds the variant 0 factory; argument order must match slot order, with slot 1 cast to
   * RemoteRewardSource.
   */
  public static ChannelProvider of(
      Provider activityRepository,
      Provider monthFormatter,
      Provider dailyFormatter,
      Provider yearlyFormatter,
      Provider dateFormatHelper,
      Provider dispatchers
  ) {
    return new ChannelProvider(
        activityRepository, monthFormatter, dailyFormatter, yearlyFormatter, dateFormatHelper,
        dispatchers, 0);
  }

  /**
   * Builds the variant 1 factory; slot 1 is read as ParticipantDataSource and slot 5 as
   * PlaybackController.
   */
  public static ChannelProvider ofAlternate(
      Provider dataSource,
      Provider pushQuestionnaireAnswersUseCase,
      Provider mergeCheckupWithQuestionnaireUseCase,
      Provider importCheckupUseCase,
      Provider channel,
      Provider dispatchers
  ) {
    return new ChannelProvider(
        dataSource, pushQuestionnaireAnswersUseCase, mergeCheckupWithQuestionnaireUseCase,
        importCheckupUseCase, channel, dispatchers, 1);
  }

  /**
   * Parameter names describe variant 0 only; under variant 1 the same slots hold the other
   * providers, so the names do not describe what a slot contains.
   */
  public ChannelProvider(
      Provider activityRepository,
      Provider monthFormatter,
      Provider dailyFormatter,
      Provider yearlyFormatter,
      Provider dateFormatHelper,
      Provider dispatchers,
      int variant
  ) {
    this.variant = variant;
    this.provider1 = activityRepository;
    this.provider2 = monthFormatter;
    this.provider3 = dailyFormatter;
    this.provider4 = yearlyFormatter;
    this.provider5 = dateFormatHelper;
    this.provider6 = dispatchers;
  }

  @Override
  public Object get() {
    switch (this.variant) {
      case 0: {
        // A provider of the wrong type for the chosen variant fails here with ClassCastException,
        // at get() time rather than at construction.
        final RemoteRewardSource activityRepository = (RemoteRewardSource) this.provider1.get();
        final SimpleDateFormat monthFormatter = (SimpleDateFormat) this.provider2.get();
        final SimpleDateFormat dailyFormatter = (SimpleDateFormat) this.provider3.get();
        final SimpleDateFormat yearlyFormatter = (SimpleDateFormat) this.provider4.get();
        final DateFormatHelper dateFormatHelper = (DateFormatHelper) this.provider5.get();
        final AppCoroutineDispatchers dispatcherProvider = (AppCoroutineDispatchers) this.provider6.get();
        return new FitbitHeartRatesUseCase(activityRepository,
            monthFormatter, dailyFormatter, yearlyFormatter, dateFormatHelper, dispatcherProvider);
      }

      // Reached for variant 1 and for any value other than 0.
      default: {
        final ParticipantDataSource dataSource = (ParticipantDataSource) provider1.get();
        final PushQuestionnaireAnswersUseCase pushQuestionnaireAnswersUseCase = (PushQuestionnaireAnswersUseCase) provider2.get();
        final MergeCheckupWithQuestionnaireUseCase mergeCheckupWithQuestionnaireUseCase = (MergeCheckupWithQuestionnaireUseCase) provider3.get();
        final ImportCheckupUseCase importCheckupUseCase = (ImportCheckupUseCase) provider4.get();
        final PlaybackController channel = (PlaybackController) provider5.get();
        final AppCoroutineDispatchers dispatcherProvider = (AppCoroutineDispatchers) this.provider6.get();
        return new RefreshHealthProfileUseCase(dataSource,
            pushQuestionnaireAnswersUseCase, mergeCheckupWithQuestionnaireUseCase,
            importCheckupUseCase, channel, dispatcherProvider);
      }
    }
  }
}
