/*
 * Supplies one of seventeen kinds of dependency from a single upstream Provider, chosen by the
 * integer index fixed at construction. Each get() call reads one value from the upstream provider
 * and casts it to the type its branch expects. It then turns that value into the result: a new
 * wrapper or repository built around it, a Retrofit service interface created from it, or a DAO
 * taken from the database. Nothing is cached here, so every get() repeats the upstream call and
 * the build step. The static factory always fixes index 11.
 */
package activity.remote;

import analytics.AnalyticsEventSink;

import analytics3.ChallengeParticipantStore;

import app.alerts.DuplicateTagGrouper;

import app.challenge.MemberDao;

import app.challenge.remote.ChallengeApi;

import app.checkup.remote.CheckupService;

import app.contest5.ContestTrackDao;

import app.data.db.LessonSyncViewModel;

import app.di.provider.ExplanationService;

import app.goals.dao.ShelfSync;

import retrofit2.Retrofit;

import app.offers.dao.RequestDao;

import app.participant.remote.ParticipantRemoteApi;

import app.pdf.PdfDownloader;
import app.pdf.PdfViewModel;

import app.service.ReminderDao;

import cache.CacheDataSource;
import cache.CacheRepository;

import com.veldario.veldario.androidui.core.database.VeldarioDatabase;

import javax.inject.Provider;

import goals.remote.GoalRemoteImpl;
import goals.remote.GoalService;


import kotlin.jvm.internal.Intrinsics;

import remote.RemoteDataSource;
import remote.RemoteRepository;

public final class ModuleProvider implements Provider {
    /**
     * Branch selector for get(); values 0 to 15 each pick their own case, and every other value,
     * negative ones included, falls through to the CacheRepository branch.
     */
    public final int index;
    /**
     * The only input source; what it must yield depends on index, for example a Retrofit for 1, 2,
     * 10 and 14 or a VeldarioDatabase for 3 to 9.
     */
    public final Provider provider;

    /**
     * Index 11 means each get() on the result reads a PdfDownloader from the given provider and
     * wraps it in a new PdfViewModel.
     */
    public static ModuleProvider create(Provider provider) {
        return new ModuleProvider(provider, 11);
    }

    /**
     * The id is not checked here; if the provider yields a different type than the id's branch
     * expects, this only shows up in get() as a ClassCastException from the cast.
     */
    public ModuleProvider(Provider provider, int id) {
        this.index = id;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (this.index) {
            case 0: {
                // A new ServerRemote is built on every call, so two results are two distinct
                // objects around whatever ActivityService the upstream returned each time.
                ActivityService activityService = (ActivityService) this.provider.get();
                return new ServerRemote(activityService);
            }
            case 1: {
                Retrofit retrofit = (Retrofit) this.provider.get();
                // Rejects a null Retrofit with an exception naming baseRetrofit before create is
                // tried.
                Intrinsics.checkNotNullParameter(retrofit, "baseRetrofit");
                // Retrofit.create returns an implementation of the annotated interface whose
                // methods issue HTTP calls through this Retrofit's configuration.
                Object service = retrofit.create(ExplanationService.class);
                // Guards the non-null contract of the returned service; the message string is only
                // the text of the exception.
                Intrinsics.checkNotNullExpressionValue(service, "baseRetrofit.create(Expl\u2026ationService::class.java)");
                return (ExplanationService) service;
            }
            case 2: {
                Retrofit retrofit = (Retrofit) this.provider.get();
                Intrinsics.checkNotNullParameter(retrofit, "baseRetrofit");
                Object service = retrofit.create(ParticipantRemoteApi.class);
                Intrinsics.checkNotNullExpressionValue(service, "baseRetrofit.create(Part\u2026ipantService::class.java)");
                return (ParticipantRemoteApi) service;
            }
            case 3: {
                VeldarioDatabase db = (VeldarioDatabase) this.provider.get();
                Intrinsics.checkNotNullParameter(db, "db");
                ContestTrackDao dao = db.contestTrackDao();
                // A null DAO is turned into a NullPointerException with the message below, so the
                // database branches 3 to 9 never return null.
                if (dao != null) {
                    return dao;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            case 4: {
                VeldarioDatabase db = (VeldarioDatabase) this.provider.get();
                Intrinsics.checkNotNullParameter(db, "db");
                RequestDao requestDao = db.requestDao();
                if (requestDao != null) {
                    return requestDao;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            case 5: {
                VeldarioDatabase db = (VeldarioDatabase) this.provider.get();
                Intrinsics.checkNotNullParameter(db, "db");
                ReminderDao dao = db.reminderDao();
                if (dao != null) {
                    return dao;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            case 6: {
                VeldarioDatabase db = (VeldarioDatabase) this.provider.get();
                Intrinsics.checkNotNullParameter(db, "db");
                MemberDao dao = db.memberDao();
                if (dao != null) {
                    return dao;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            case 7: {
                VeldarioDatabase db = (VeldarioDatabase) this.provider.get();
                Intrinsics.checkNotNullParameter(db, "db");
                DuplicateTagGrouper dao = db.duplicateTagGrouper();
                if (dao != null) {
                    return dao;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            case 8: {
                VeldarioDatabase db = (VeldarioDatabase) this.provider.get();
                Intrinsics.checkNotNullParameter(db, "db");
                ShelfSync dao = db.shelfSync();
                if (dao != null) {
                    return dao;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            case 9: {
                VeldarioDatabase db = (VeldarioDatabase) this.provider.get();
                Intrinsics.checkNotNullParameter(db, "db");
                LessonSyncViewModel dao = db.lessonSyncViewModel();
                if (dao != null) {
                    return dao;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            case 10: {
                // Same Retrofit pattern as indexes 1, 2 and 14, here producing the ChallengeApi
                // interface.
                Retrofit retrofit = (Retrofit) this.provider.get();
                Intrinsics.checkNotNullParameter(retrofit, "baseRetrofit");
                Object service = retrofit.create(ChallengeApi.class);
                Intrinsics.checkNotNullExpressionValue(service, "baseRetrofit.create(ChallengesService::class.java)");
                return (ChallengeApi) service;
            }
            case 11: {
                // This is the branch that create() selects.
                PdfDownloader pdfDownloader = (PdfDownloader) this.provider.get();
                return new PdfViewModel(pdfDownloader);
            }
            case 12: {
                AnalyticsEventSink client = (AnalyticsEventSink) this.provider.get();
                return new ChallengeParticipantStore(client);
            }
            case 13: {
                GoalService goalService = (GoalService) this.provider.get();
                return new GoalRemoteImpl(goalService);
            }
            case 14: {
                Retrofit retrofit = (Retrofit) this.provider.get();
                Intrinsics.checkNotNullParameter(retrofit, "baseRetrofit");
                Object service = retrofit.create(CheckupService.class);
                Intrinsics.checkNotNullExpressionValue(service, "baseRetrofit.create(CheckupService::class.java)");
                return (CheckupService) service;
            }
            case 15: {
                RemoteDataSource dataSource = (RemoteDataSource) this.provider.get();
                return new RemoteRepository(dataSource);
            }
            default: {
                // Reached for index 16 and above and for any negative index; for example, index -1
                // builds a CacheRepository from a CacheDataSource.
                CacheDataSource cacheDataSource = (CacheDataSource) this.provider.get();
                return new CacheRepository(cacheDataSource);
            }
        }
    }
}
