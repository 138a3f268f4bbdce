/*
 * Dagger factory that builds a new GoalCacheImpl on each get call, taking one value from each of
 * nine providers.
 */
package goals.cache;

import app.goals.dao.ArticleSync;
import app.goals.dao.ContactSync;
import app.goals.dao.ProfileSync;
import app.goals.dao.PlaylistSync;
import app.goals.dao.ShelfSync;
import app.goals.dao.SyncHelper;
import app.goals.dao.TagSync;
import app.media.MediaUrlResolver;
import database.DatabaseTransactionRunner;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreProvidersFactory implements Factory {
  public final Provider<ArticleSync> profileDaoProvider;

  public final Provider<PlaylistSync> goalDaoProvider;

  public final Provider<TagSync> sessionDaoProvider;

  public final Provider<ProfileSync> activityDaoProvider;

  public final Provider<ContactSync> recordDaoProvider;

  public final Provider<SyncHelper> settingsDaoProvider;

  public final Provider<ShelfSync> syncDaoProvider;

  public final Provider<MediaUrlResolver> networkProvider;

  public final Provider<DatabaseTransactionRunner> preferencesProvider;

  /**
   * Stores the providers without null checks; none is called until get.
   */
  public StoreProvidersFactory(Provider<ArticleSync> profileDaoProvider, Provider<PlaylistSync> goalDaoProvider, Provider<TagSync> sessionDaoProvider, Provider<ProfileSync> activityDaoProvider, Provider<ContactSync> recordDaoProvider, Provider<SyncHelper> settingsDaoProvider, Provider<ShelfSync> syncDaoProvider, Provider<MediaUrlResolver> networkProvider, Provider<DatabaseTransactionRunner> preferencesProvider) {
    super();
    this.profileDaoProvider = profileDaoProvider;
    this.goalDaoProvider = goalDaoProvider;
    this.sessionDaoProvider = sessionDaoProvider;
    this.activityDaoProvider = activityDaoProvider;
    this.recordDaoProvider = recordDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.syncDaoProvider = syncDaoProvider;
    this.networkProvider = networkProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    // Every get call asks each provider again, so whether the dependencies are shared or fresh
    // depends on how those providers are scoped. The arguments go in this order: ArticleSync,
    // PlaylistSync, TagSync, ProfileSync, ContactSync, SyncHelper, ShelfSync, MediaUrlResolver,
    // DatabaseTransactionRunner.
    return new GoalCacheImpl(this.profileDaoProvider.get(), this.goalDaoProvider.get(), this.sessionDaoProvider.get(), this.activityDaoProvider.get(), this.recordDaoProvider.get(), this.settingsDaoProvider.get(), this.syncDaoProvider.get(), this.networkProvider.get(), this.preferencesProvider.get());
  }
}
