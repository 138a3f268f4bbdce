/*
 * Dagger factory that builds one dependency per instance. The provider supplies a single input,
 * and get() casts it to the type that the index expects and turns it into the result. Indexes 3 to
 * 10 ask the database for a DAO and reject a null one. Index 1 and the default branch create
 * Retrofit services, 0 and 2 wrap the input in a new object, and 11 and 12 hand it to a
 * constructor. If the provider yields a type the chosen branch does not expect, the cast throws
 * ClassCastException.
 */
package app.data2;

import android.content.Context;

import com.veldario.core.ui.challenge.ChallengeContestValidation;
import com.veldario.veldario.androidui.core.database.VeldarioDatabase;

import java.util.Objects;

import app.contest.validation.ContestValidationHolder;
import app.contest5.ProfileSyncer;
import app.entries.ActivityEntryDao;
import app.entries.TrackerConnectionDao;
import app.evsato.EvsaToApi;
import app.goals.dao.ProfileSync;
import media.sync.DownloadVideoWorkloadImpl;
import app.offers.dao.DownloadDao;
import app.participant3.AppParticipantDao;
import app.provider.PhotoApi;
import app.questionnaire.dao.OfferSync;
import app.questionnaire.dao.ParticipantSource;
import app.services.ServicesService;

import com.squareup.moshi.Moshi;

import retrofit2.Retrofit;

public final class DependencyFactory implements dagger.internal.Factory {
    /**
     * Fixed at construction, so every get() on one instance takes the same branch. Any value other
     * than 0 to 12, including a negative one, lands in the default branch.
     */
    public final int index;
    /**
     * Called once per get(). It must yield Moshi for 0, Retrofit for 1 and the default branch,
     * Context for 2, VeldarioDatabase for 3 to 10, EvsaToApi for 11 and ChallengeContestValidation
     * for 12.
     */
    public final javax.inject.Provider provider;
    
    public DependencyFactory(javax.inject.Provider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The index selects which dependency this factory provides.
        switch (index) {
            case 0: {
                Moshi moshi = (Moshi) provider.get();
                // A new parser on every call; the MoshiResponseParser constructor only null-checks
                // the Moshi instance.
                return new MoshiResponseParser(moshi);
            }
            case 1: {
                Retrofit retrofit = (Retrofit) provider.get();
                // A null Retrofit from the provider fails here with an exception naming the
                // parameter, before create is reached.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "baseRetrofit");
                Object service = retrofit.create(PhotoApi.class);
                // Throws if create returned null, so callers never receive a null service.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "baseRetrofit.create(Uplo\u2026PhotoService::class.java)");
                return (PhotoApi) service;
            }
            case 2: {
                Context context = (Context) provider.get();
                // Fails fast on a null context before it is passed on.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "applicationContext");
                return new net.openid.appauth.b_2(context);
            }
            case 3: {
                VeldarioDatabase database = (VeldarioDatabase) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "db");
                OfferSync dao = database.offerSyncDao();
                // A null DAO from the database throws NullPointerException here instead of
                // surfacing later in a consumer; cases 4 to 10 repeat this pattern with a
                // different DAO accessor.
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            case 4: {
                VeldarioDatabase database = (VeldarioDatabase) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "db");
                ParticipantSource dao = database.participantSourceDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            case 5: {
                VeldarioDatabase database = (VeldarioDatabase) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "db");
                AppParticipantDao dao = database.appParticipantDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            case 6: {
                VeldarioDatabase database = (VeldarioDatabase) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "db");
                ActivityEntryDao dao = database.activityEntryDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            case 7: {
                VeldarioDatabase database = (VeldarioDatabase) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "db");
                ProfileSyncer dao = database.profileSyncerDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            case 8: {
                VeldarioDatabase database = (VeldarioDatabase) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "db");
                ProfileSync dao = database.profileSyncDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            case 9: {
                VeldarioDatabase database = (VeldarioDatabase) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "db");
                DownloadDao dao = database.downloadDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            case 10: {
                VeldarioDatabase database = (VeldarioDatabase) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "db");
                TrackerConnectionDao dao = database.trackerConnectionDao();
                Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                return dao;
            }
            case 11:
                // Unlike the other branches, the input is only cast, with no null check, before it
                // is handed to the constructor.
                return new DownloadVideoWorkloadImpl((EvsaToApi) provider.get());
            case 12:
                return new ContestValidationHolder((ChallengeContestValidation) provider.get());
            // Catches every index not matched above, so a mistyped index silently yields a
            // ServicesService rather than an error.
            default: {
                Retrofit retrofit = (Retrofit) provider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "baseRetrofit");
                Object service = retrofit.create(ServicesService.class);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "baseRetrofit.create(ServicesService::class.java)");
                return (ServicesService) service;
            }
        }
    }

    public static DependencyFactory create(javax.inject.Provider provider) {
        // Always uses index 12, so factories from here produce a ContestValidationHolder; other
        // dependencies need the constructor with an explicit index.
        return new DependencyFactory(provider, 12);
    }
}
