/*
 * A Dagger factory whose get() builds either a FitbitFloorsUseCase (variant 0) or a
 * HealthProfileCacheImpl (any other variant) from seven positional provider slots. Which type each
 * slot is cast to depends entirely on the variant, so the same slot holds a contest repository in
 * one case and a value DAO in the other. Each get() call reads all seven providers once and
 * returns a newly constructed object.
 */
package fitbit.usecase;

import app.block.dao.HighlightDao;

import app.block.dao.LocalStore;

import app.block.dao.MessageSender;

import app.block.dao.ValueDaoBase;

import app.checkup4.HealthProfileCacheImpl;

import app.contest.ContestRepository;

import app.datetime.DateFormatHelper;

import app.folders.ResourceCache;

import app.media.MediaUrlResolver;

import database.DatabaseTransactionRunner;

import javax.inject.Provider;

import app.coroutines.AppCoroutineDispatchers;

import dagger.internal.Factory;

import java.text.SimpleDateFormat;

import app.tracking.cache.TrackerCache;

public final class ChatServiceProvider implements Factory {

  public final Provider provider1;
  public final Provider provider2;
  public final Provider provider3;
  public final Provider provider4;
  public final Provider provider5;
  public final Provider provider6;
  public final Provider provider7;

  /**
   * 0 builds the floors use case; any other value builds the health-profile cache.
   */
  public final int variant;

  /**
   * The only static factory, and it always fixes variant 0; a non-zero variant is reachable only
   * through the public constructor.
   */
  public static ChatServiceProvider of(
      Provider contestRepository,
      Provider monthFormatter,
      Provider dailyFormatter,
      Provider yearlyFormatter,
      Provider dateFormatHelper,
      Provider intradayRepository,
      Provider dispatchers
  ) {
    return new ChatServiceProvider(
        contestRepository, monthFormatter, dailyFormatter, yearlyFormatter, dateFormatHelper,
        intradayRepository, dispatchers, 0);
  }

  /**
   * Slot names follow variant 0; under the other variant slot 1 is cast to ValueDaoBase and slot 7
   * to DatabaseTransactionRunner.
   */
  public ChatServiceProvider(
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
        // The casts enforce slot types only when get() runs, so a mismatched provider surfaces as
        // ClassCastException here.
        final ContestRepository contestRepository = (ContestRepository) this.provider1.get();
        final SimpleDateFormat monthFormatter = (SimpleDateFormat) this.provider2.get();
        final SimpleDateFormat dailyFormatter = (SimpleDateFormat) this.provider3.get();
        final SimpleDateFormat yearlyFormatter = (SimpleDateFormat) this.provider4.get();
        final DateFormatHelper dateFormatHelper = (DateFormatHelper) this.provider5.get();
        final TrackerCache intradayRepository = (TrackerCache) this.provider6.get();
        final AppCoroutineDispatchers dispatcherProvider = (AppCoroutineDispatchers) this.provider7.get();
        return new FitbitFloorsUseCase(contestRepository,
            monthFormatter, dailyFormatter, yearlyFormatter, dateFormatHelper, intradayRepository,
            dispatcherProvider);
      }

      // Covers every variant except 0, feeding the seven slots in order to the cache constructor.
      default: {
        final ValueDaoBase valueDao = (ValueDaoBase) provider1.get();
        final HighlightDao highlightDao = (HighlightDao) provider2.get();
        final MessageSender restClient = (MessageSender) provider3.get();
        final LocalStore fileStore = (LocalStore) provider4.get();
        final ResourceCache resourceDao = (ResourceCache) provider5.get();
        final MediaUrlResolver mediaProvider = (MediaUrlResolver) provider6.get();
        final DatabaseTransactionRunner transactionProvider = (DatabaseTransactionRunner) provider7.get();
        return new HealthProfileCacheImpl(valueDao, highlightDao, restClient, fileStore,
            resourceDao, mediaProvider, transactionProvider);
      }
    }
  }
}
