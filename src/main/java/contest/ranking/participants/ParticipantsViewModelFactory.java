/*
 * A single Dagger Factory class that builds one of several unrelated objects from two injected
 * Providers, chosen by the kind fixed at construction. get() reads both providers, casts their
 * values to what that kind needs and passes them to a constructor, except kind 3, which asks
 * NetworkModule to build a Retrofit instance. The createKind helpers cover kinds 0 and 7 to 14;
 * the remaining kinds are reached through the public constructor. If a provider yields the wrong
 * type for the kind, get() fails with ClassCastException.
 */
package contest.ranking.participants;

import android.content.Context;

import app.fitbit.api.FitbitApi;
import app.fitbit.api.FitbitRemoteImpl;
import app.workout.MediaInfo;
import app.workout.Step;
import app.contest.usecase.JoinContestGroupUseCase;
import app.remote.api.RemoteApi;
import app.tracking.cache.TrackerCache;
import contest3.ContestFlowUseCase;
import contest4.ContestLookupUseCase;
import contest4.SubmitParticipantUseCase;
import dagger.internal.Factory;
import java.text.NumberFormat;
import app.questionnaire2.GetQuestionGroupsWithActiveQuestionsUseCase;
import app.tracking.usecase.ObserveConnectedTrackingItemsUseCase;
import app.tracking.usecase.ObserveTrackingItemsUseCase;
import okhttp3.OkHttpClient;
import repository.ItemRepository;
import checkup.ui.CheckupItemsBuilder;
import javax.inject.Provider;
import app.refresh2.MarkTutorialSeenUseCase;
import app.cache.timestamp.TimestampProviderImpl;
import kotlin.jvm.internal.Intrinsics;
import app.cache.dao.TagLinkDao;
import app.challenges.data.ParticipantDataSource;
import app.analytics.repository.AnalyticsRepositoryImpl;
import app.analytics.repository.ContestStore;
import app.analytics.repository.SyncValidator;
import app.datetime.DateFormatHelper;
import app.checkup.usecase.RequestCheckupInformationUseCase;
import app.factory.NetworkModule;
import app.security3.EncryptedDatabaseKeyProvider;
import app.repository2.ContentRepository;
import analytics.remote.AnalyticsApi;
import analytics.remote.AnalyticsRemoteImpl;
import androidx.security.crypto.MasterKey;
import app.coroutines.AppCoroutineDispatchers;

public final class ParticipantsViewModelFactory implements Factory {
    /**
     * Values 0 to 14 each have a case in get(); any other value, such as 15 or -1, falls to the
     * default branch.
     */
    public final int kind;
    /**
     * What first and second must supply depends entirely on kind; kind 0, for example, needs a
     * ContestLookupUseCase and a NumberFormat.
     */
    public final Provider first;
    public final Provider second;

    /**
     * No validation happens here; a wrong kind or provider pairing only fails when get() is
     * called.
     */
    public ParticipantsViewModelFactory(Provider firstProvider, Provider secondProvider, int i) {
        this.kind = i;
        this.first = firstProvider;
        this.second = secondProvider;
    }

    /**
     * Each createKind helper is a shortcut for the constructor with the kind in its name.
     */
    public static ParticipantsViewModelFactory createKind0(Provider firstProvider, Provider secondProvider) {
        return new ParticipantsViewModelFactory(firstProvider, secondProvider, 0);
    }

    public static ParticipantsViewModelFactory createKind10(Provider firstProvider, Provider secondProvider) {
        return new ParticipantsViewModelFactory(firstProvider, secondProvider, 10);
    }

    public static ParticipantsViewModelFactory createKind11(Provider firstProvider, Provider secondProvider) {
        return new ParticipantsViewModelFactory(firstProvider, secondProvider, 11);
    }

    public static ParticipantsViewModelFactory createKind12(Provider firstProvider, Provider secondProvider) {
        return new ParticipantsViewModelFactory(firstProvider, secondProvider, 12);
    }

    public static ParticipantsViewModelFactory createKind13(Provider firstProvider, Provider secondProvider) {
        return new ParticipantsViewModelFactory(firstProvider, secondProvider, 13);
    }

    public static ParticipantsViewModelFactory createKind14(Provider firstProvider, Provider secondProvider) {
        return new ParticipantsViewModelFactory(firstProvider, secondProvider, 14);
    }

    public static ParticipantsViewModelFactory createKind7(Provider firstProvider, Provider secondProvider) {
        return new ParticipantsViewModelFactory(firstProvider, secondProvider, 7);
    }

    public static ParticipantsViewModelFactory createKind8(Provider firstProvider, Provider secondProvider) {
        return new ParticipantsViewModelFactory(firstProvider, secondProvider, 8);
    }

    public static ParticipantsViewModelFactory createKind9(Provider firstProvider, Provider secondProvider) {
        return new ParticipantsViewModelFactory(firstProvider, secondProvider, 9);
    }

    @Override
    public Object get() {
        // Both providers are queried on each call; this factory caches no result.
        switch (this.kind) {
            case 0:
                // Kind 0 yields the participants view model from this package.
                return new ContestParticipantsViewModel((ContestLookupUseCase) this.first.get(), (NumberFormat) this.second.get());
            case 1:
                // Kind 1 reads first as the application Context and second as the MasterKey.
                Context context = (Context) this.first.get();
                MasterKey masterKey = (MasterKey) this.second.get();
                // Kinds 1, 3 and 5 are the only ones with explicit null checks; they run after
                // both providers have been read, so both get() calls happen even when the first
                // value is null.
                Intrinsics.checkNotNullParameter(context, "applicationContext");
                Intrinsics.checkNotNullParameter(masterKey, "masterKey");
                return new EncryptedDatabaseKeyProvider(context, masterKey);
            case 2:
                return new TimestampProviderImpl((TagLinkDao) this.first.get(), (MediaInfo) this.second.get());
            case 3:
                // Kind 3 is the only branch that calls no constructor; whatever buildRetrofit
                // returns is handed back as is.
                Step preferenceUtilsImpl = (Step) this.first.get();
                OkHttpClient httpClient = (OkHttpClient) this.second.get();
                Intrinsics.checkNotNullParameter(preferenceUtilsImpl, "preferencesProvider");
                Intrinsics.checkNotNullParameter(httpClient, "httpClient");
                // The Step value's title string goes to buildRetrofit together with the HTTP
                // client.
                return NetworkModule.instance.buildRetrofit(preferenceUtilsImpl.getTitle(), httpClient);
            case 4:
                return new AnalyticsRemoteImpl((AnalyticsApi) this.first.get(), (DateFormatHelper) this.second.get());
            case 5:
                FitbitApi fitbitApi = (FitbitApi) this.first.get();
                DateFormatHelper dateFormatHelper = (DateFormatHelper) this.second.get();
                Intrinsics.checkNotNullParameter(fitbitApi, "fitbitService");
                Intrinsics.checkNotNullParameter(dateFormatHelper, "simpleDateFormatter");
                return new FitbitRemoteImpl(fitbitApi, dateFormatHelper);
            case 6:
                return new AnalyticsRepositoryImpl((ContestStore) this.first.get(), (SyncValidator) this.second.get());
            // Kinds 7 to 14 each build a use case from a data-layer object plus
            // AppCoroutineDispatchers, taken from first and second in that order.
            case 7:
                return new RequestCheckupInformationUseCase((ParticipantDataSource) this.first.get(), (AppCoroutineDispatchers) this.second.get());
            case 8:
                return new ContestFlowUseCase((ContentRepository) this.first.get(), (AppCoroutineDispatchers) this.second.get());
            case 9:
                return new JoinContestGroupUseCase((ContentRepository) this.first.get(), (AppCoroutineDispatchers) this.second.get());
            case 10:
                return new SubmitParticipantUseCase((ContentRepository) this.first.get(), (AppCoroutineDispatchers) this.second.get());
            case 11:
                return new MarkTutorialSeenUseCase((ItemRepository) this.first.get(), (AppCoroutineDispatchers) this.second.get());
            case 12:
                return new GetQuestionGroupsWithActiveQuestionsUseCase((RemoteApi) this.first.get(), (AppCoroutineDispatchers) this.second.get());
            case 13:
                return new ObserveConnectedTrackingItemsUseCase((TrackerCache) this.first.get(), (AppCoroutineDispatchers) this.second.get());
            case 14:
                return new ObserveTrackingItemsUseCase((TrackerCache) this.first.get(), (AppCoroutineDispatchers) this.second.get());
            // Any kind without a case, including every value above 14, builds a
            // CheckupItemsBuilder from a Context and a DateFormatHelper.
            default:
                return new CheckupItemsBuilder((Context) this.first.get(), (DateFormatHelper) this.second.get());
        }
    }
}
