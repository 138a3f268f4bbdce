/*
 * A Dagger factory that yields one of two objects from seven positional provider slots, chosen by
 * a variant fixed at construction. Variant 0 builds a FitbitActiveMinutesUseCase from a contest
 * repository, three date formatters, a date helper, a tracker cache and dispatchers. Any other
 * variant reads the same slots as participant use cases, a date helper, a tracking action, a
 * refresh use case, an error mapper and a Step, then builds a PersonalDataViewModel. Each get()
 * resolves all seven providers in order and returns a newly constructed object.
 */
package fitbit.usecase;

import analytics.usecase.TrackAndSettingsAction;

import app.contest.ContestRepository;

import app.datetime.DateFormatHelper;

import app.error2.ErrorDialogMapper;

import app.participant.ParticipantLoadUseCase;

import app.participant.SendParticipantUseCase;

import app.personaldata.PersonalDataViewModel;

import app.refresh2.RefreshAllDataUseCase;

import app.workout.Step;

import javax.inject.Provider;

import app.coroutines.AppCoroutineDispatchers;

import dagger.internal.Factory;

import java.text.SimpleDateFormat;

import app.tracking.cache.TrackerCache;

public final class ContestMessageProvider implements Factory {

  public final Provider provider1;
  public final Provider provider2;
  public final Provider provider3;
  public final Provider provider4;
  public final Provider provider5;
  public final Provider provider6;
  public final Provider provider7;

  /**
   * 0 selects the active-minutes use case; any other value selects the personal-data view model.
   */
  public final int variant;

  /**
   * Fixes variant 0, so slot 1 must supply a ContestRepository and slot 7 AppCoroutineDispatchers.
   */
  public static ContestMessageProvider forDefaultVariant(
      Provider contestRepository,
      Provider monthFormatter,
      Provider dailyFormatter,
      Provider yearlyFormatter,
      Provider dateFormatHelper,
      Provider intradayRepository,
      Provider dispatchers
  ) {
    return new ContestMessageProvider(
        contestRepository, monthFormatter, dailyFormatter, yearlyFormatter, dateFormatHelper,
        intradayRepository, dispatchers, 0);
  }

  /**
   * Fixes variant 1; despite the parameter names, get() casts these slots to
   * SendParticipantUseCase, ParticipantLoadUseCase, DateFormatHelper, TrackAndSettingsAction,
   * RefreshAllDataUseCase, ErrorDialogMapper and Step in that order.
   */
  public static ContestMessageProvider forAlternateVariant(
      Provider contestRepository,
      Provider monthFormatter,
      Provider dailyFormatter,
      Provider yearlyFormatter,
      Provider dateFormatHelper,
      Provider intradayRepository,
      Provider dispatchers
  ) {
    return new ContestMessageProvider(
        contestRepository, monthFormatter, dailyFormatter, yearlyFormatter, dateFormatHelper,
        intradayRepository, dispatchers, 1);
  }

  /**
   * Stores providers by position only, so the parameter names hold just for variant 0.
   */
  public ContestMessageProvider(
      Provider contestRepository,
      Provider monthFormatter,
      Provider dailyFormatter,
      Provider yearlyFormatter,
      Provider dateFormatHelper,
      Provider intradayRepository,
      Provider dispatchers,
      int variant
  ) {
    this.variant = variant;
    this.provider1 = contestRepository;
    this.provider2 = monthFormatter;
    this.provider3 = dailyFormatter;
    this.provider4 = yearlyFormatter;
    this.provider5 = dateFormatHelper;
    this.provider6 = intradayRepository;
    this.provider7 = dispatchers;
  }

  @Override
  public Object get() {
    switch (this.variant) {
      case 0: {
        // A provider of the wrong type fails with ClassCastException at this point, not when the
        // factory is created.
        final ContestRepository contestRepository = (ContestRepository) this.provider1.get();
        final SimpleDateFormat monthFormatter = (SimpleDateFormat) this.provider2.get();
        final SimpleDateFormat dailyFormatter = (SimpleDateFormat) this.provider3.get();
        final SimpleDateFormat yearlyFormatter = (SimpleDateFormat) this.provider4.get();
        final DateFormatHelper dateFormatHelper = (DateFormatHelper) this.provider5.get();
        final TrackerCache intradayRepository = (TrackerCache) this.provider6.get();
        final AppCoroutineDispatchers dispatcherProvider = (AppCoroutineDispatchers) this.provider7.get();
        return new FitbitActiveMinutesUseCase(contestRepository,
            monthFormatter, dailyFormatter, yearlyFormatter, dateFormatHelper, intradayRepository,
            dispatcherProvider);
      }

      // Here slot 3 supplies the DateFormatHelper, unlike variant 0 where the helper sits in slot
      // 5.
      default: {
        final SendParticipantUseCase sendParticipantUseCase = (SendParticipantUseCase) this.provider1.get();
        final ParticipantLoadUseCase participantLoadUseCase = (ParticipantLoadUseCase) this.provider2.get();
        final DateFormatHelper dateFormatHelper = (DateFormatHelper) this.provider3.get();
        final TrackAndSettingsAction trackAndSettingsAction = (TrackAndSettingsAction) this.provider4.get();
        final RefreshAllDataUseCase refreshAllDataUseCase = (RefreshAllDataUseCase) this.provider5.get();
        final ErrorDialogMapper errorDialogMapper = (ErrorDialogMapper) this.provider6.get();
        // Slot 7, which holds dispatchers under variant 0, is read here as a Step.
        final Step stepHelper = (Step) this.provider7.get();
        return new PersonalDataViewModel(sendParticipantUseCase,
            participantLoadUseCase, dateFormatHelper, trackAndSettingsAction, refreshAllDataUseCase,
            errorDialogMapper, stepHelper);
      }
    }
  }
}
