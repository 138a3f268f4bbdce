/*
 * A Dagger factory whose get() builds either a FitbitBodyFatUseCase (variant 0) or a FeedCacheImpl
 * (any other variant) from seven positional provider slots. Under variant 0 the slots hold three
 * date formatters, a date helper, a reward source, a tracker cache and dispatchers. Under the
 * other variant they hold feed repositories, sync helpers, a feed source, a media resolver and a
 * transaction runner. Each get() resolves all seven in order and returns a newly constructed
 * object.
 */
package fitbit.usecase;

import app.datetime.DateFormatHelper;

import app.feed.cache.FeedCacheImpl;

import app.feed.dao.FeedBatchRepository;

import app.feed.dao.FeedRepository;

import app.feed.dao.FeedSource;

import app.feed.dao.GroupSyncHelper;

import app.feed.dao.ProfileSyncHelper;

import app.media.MediaUrlResolver;

import database.DatabaseTransactionRunner;

import javax.inject.Provider;

import app.coroutines.AppCoroutineDispatchers;

import dagger.internal.Factory;

import remote.api.RemoteRewardSource;

import java.text.SimpleDateFormat;

import app.tracking.cache.TrackerCache;

public final class SyncEngineProvider implements Factory {

  public final Provider provider1;
  public final Provider provider2;
  public final Provider provider3;
  public final Provider provider4;
  public final Provider provider5;
  public final Provider provider6;
  public final Provider provider7;

  /**
   * 0 builds the body-fat use case; any other value builds the feed cache.
   */
  public final int variant;

  /**
   * The only static factory, always variant 0; the feed-cache variant needs the public
   * constructor.
   */
  public static SyncEngineProvider of(
      Provider monthFormatter,
      Provider dailyFormatter,
      Provider yearlyFormatter,
      Provider dateFormatHelper,
      Provider sleepRepository,
      Provider intradayRepository,
      Provider dispatchers
  ) {
    return new SyncEngineProvider(
        monthFormatter, dailyFormatter, yearlyFormatter, dateFormatHelper, sleepRepository,
        intradayRepository, dispatchers, 0);
  }

  /**
   * Slot names fit variant 0 only; under the other variant slot 1 is cast to FeedRepository and
   * slot 7 to DatabaseTransactionRunner.
   */
  public SyncEngineProvider(
      Provider monthFormatter,
      Provider dailyFormatter,
      Provider yearlyFormatter,
      Provider dateFormatHelper,
      Provider sleepRepository,
      Provider intradayRepository,
      Provider dispatchers,
      int variant
  ) {
    this.variant = variant;
    this.provider1 = monthFormatter;
    this.provider2 = dailyFormatter;
    this.provider3 = yearlyFormatter;
    this.provider4 = dateFormatHelper;
    this.provider5 = sleepRepository;
    this.provider6 = intradayRepository;
    this.provider7 = dispatchers;
  }

  @Override
  public Object get() {
    switch (this.variant) {
      case 0: {
        // Unlike the sibling factories, variant 0 here starts with the formatters in slots 1 to 3,
        // and the data source follows in slot 5.
        final SimpleDateFormat monthFormatter = (SimpleDateFormat) this.provider1.get();
        final SimpleDateFormat dailyFormatter = (SimpleDateFormat) this.provider2.get();
        final SimpleDateFormat yearlyFormatter = (SimpleDateFormat) this.provider3.get();
        final DateFormatHelper dateFormatHelper = (DateFormatHelper) this.provider4.get();
        // Slot 5 is cast to RemoteRewardSource; a provider of another type throws
        // ClassCastException here.
        final RemoteRewardSource sleepRepository = (RemoteRewardSource) this.provider5.get();
        final TrackerCache intradayRepository = (TrackerCache) this.provider6.get();
        final AppCoroutineDispatchers dispatcherProvider = (AppCoroutineDispatchers) this.provider7.get();
        return new FitbitBodyFatUseCase(monthFormatter, dailyFormatter, yearlyFormatter, dateFormatHelper,
            sleepRepository, intradayRepository, dispatcherProvider);
      }

      // Reached for every non-zero variant; the seven slots feed FeedCacheImpl in order.
      default: {
        final FeedRepository feedDao = (FeedRepository) provider1.get();
        final FeedBatchRepository batchDao = (FeedBatchRepository) provider2.get();
        final ProfileSyncHelper profileSyncHelper = (ProfileSyncHelper) provider3.get();
        final FeedSource feedSourceProvider = (FeedSource) provider4.get();
        final GroupSyncHelper groupSyncHelper = (GroupSyncHelper) provider5.get();
        final MediaUrlResolver mediaUrlResolver = (MediaUrlResolver) provider6.get();
        final DatabaseTransactionRunner runner = (DatabaseTransactionRunner) provider7.get();
        return new FeedCacheImpl(feedDao, batchDao, profileSyncHelper, feedSourceProvider,
            groupSyncHelper, mediaUrlResolver, runner);
      }
    }
  }
}
