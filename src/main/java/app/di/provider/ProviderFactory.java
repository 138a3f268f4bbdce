/*
 * Builds one dependency per instance, chosen by a fixed index, from a single upstream Provider.
 * get() switches on the index, pulls the upstream value, casts it to the type that case expects
 * and either wraps it, asks Retrofit for a service implementation, or reads a DAO-style accessor
 * from the app database. The index and the upstream provider must be paired correctly at
 * construction, because the cast fails at get() time otherwise.
 */
package app.di.provider;

import android.content.Context;

import com.veldario.veldario.androidui.core.database.VeldarioDatabase;

import activity.remote.ActivityService;

import analytics.usecase.TrackAppStartAction;

import app.alerts.FaqContainerDao;
import app.challenge.PageDao;
import app.contest5.GroupSyncer;
import app.data.db.RedemptionDao;
import javax.inject.Provider;
import app.goals.dao.SyncHelper;
import app.media.LicenseProvider;
import retrofit2.Retrofit;
import app.offers.dao.OfferSync;
import app.questionnaire.dao.AnswerSetDao;
import app.support.AppIdProvider;
import app.support.ShortcutBadgeUpdater;
import errortracking.AppCenterErrorTracker;
import news.remote.FeedService;
import notification.NotificationApi;
import rewards.RewardService;

import java.util.Objects;

public final class ProviderFactory implements Provider {
    /**
     * Chooses the switch case in get(); it is final, so one instance always yields the same kind
     * of object.
     */
    public final int index;
    /**
     * The expected upstream type depends on index: ExplanationService for 0, Retrofit for 1, 2, 13
     * and any other unlisted value, Context for 3, LicenseProvider for 4, VeldarioDatabase for 5
     * through 11, TrackAppStartAction for 12.
     */
    public final Provider provider;

    /**
     * The arguments come in the order provider then index, the reverse of the field declarations.
     */
    public ProviderFactory(Provider dependencyProvider, int i) {
        this.index = i;
        this.provider = dependencyProvider;
    }

    @Override
    public Object get() {
        // The upstream provider is queried again on every call; nothing is cached here.
        switch (this.index) {
            case 0:
                return new ExplanationRemoteImpl((ExplanationService) this.provider.get());
            // Cases 1, 2, 13 and the default all build a service from the shared Retrofit by
            // interface class.
            case 1:
                Retrofit baseRetrofit = (Retrofit) this.provider.get();
                // Retrofit.create returns an implementation of the annotated service interface
                // that is backed by this Retrofit's configuration.
                Object create = baseRetrofit.create(ActivityService.class);
                return (ActivityService) create;
            case 2:
                Retrofit baseRetrofit2 = (Retrofit) this.provider.get();
                Object create2 = baseRetrofit2.create(NotificationApi.class);
                return (NotificationApi) create2;
            case 3:
                return new ShortcutBadgeUpdater((Context) this.provider.get());
            case 4:
                return new AppIdProvider((LicenseProvider) this.provider.get());
            case 5:
                // Cases 5 to 11 share one pattern: read an accessor from the database and reject a
                // null result.
                VeldarioDatabase db = (VeldarioDatabase) this.provider.get();
                GroupSyncer groupSyncer = db.groupSyncer();
                // A null accessor result throws NullPointerException with this message instead of
                // handing null to the consumer.
                Objects.requireNonNull(groupSyncer, "Cannot return null from a non-@Nullable @Provides method");
                return groupSyncer;
            case 6:
                VeldarioDatabase db2 = (VeldarioDatabase) this.provider.get();
                OfferSync offerSync = db2.offerSync();
                Objects.requireNonNull(offerSync, "Cannot return null from a non-@Nullable @Provides method");
                return offerSync;
            case 7:
                VeldarioDatabase db3 = (VeldarioDatabase) this.provider.get();
                AnswerSetDao answerSetDao = db3.answerSetDao();
                Objects.requireNonNull(answerSetDao, "Cannot return null from a non-@Nullable @Provides method");
                return answerSetDao;
            case 8:
                VeldarioDatabase db4 = (VeldarioDatabase) this.provider.get();
                PageDao pageDao = db4.pageDao();
                Objects.requireNonNull(pageDao, "Cannot return null from a non-@Nullable @Provides method");
                return pageDao;
            case 9:
                VeldarioDatabase db5 = (VeldarioDatabase) this.provider.get();
                FaqContainerDao faqContainerDao = db5.faqContainerDao();
                Objects.requireNonNull(faqContainerDao, "Cannot return null from a non-@Nullable @Provides method");
                return faqContainerDao;
            case 10:
                VeldarioDatabase db6 = (VeldarioDatabase) this.provider.get();
                SyncHelper syncHelper = db6.syncHelper();
                Objects.requireNonNull(syncHelper, "Cannot return null from a non-@Nullable @Provides method");
                return syncHelper;
            case 11:
                VeldarioDatabase db7 = (VeldarioDatabase) this.provider.get();
                RedemptionDao redemptionDao = db7.redemptionDao();
                Objects.requireNonNull(redemptionDao, "Cannot return null from a non-@Nullable @Provides method");
                return redemptionDao;
            case 12:
                return new AppCenterErrorTracker((TrackAppStartAction) this.provider.get());
            case 13:
                Retrofit baseRetrofit3 = (Retrofit) this.provider.get();
                Object create3 = baseRetrofit3.create(FeedService.class);
                return (FeedService) create3;
            // Any index outside 0 to 13, including a negative one, lands here and produces a
            // RewardService.
            default:
                Retrofit baseRetrofit4 = (Retrofit) this.provider.get();
                Object create4 = baseRetrofit4.create(RewardService.class);
                return (RewardService) create4;
        }
    }
}
