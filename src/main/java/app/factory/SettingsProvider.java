/*
 * A Dagger factory with four providers that builds one of three objects by kind. The options are a
 * signed request interceptor, a tracing use case, or a login verification use case. The static
 * create fixes kind 2, which reaches the default branch, so kinds 0 and 1 need the constructor.
 * Each provider's value goes, in declaration order, to the matching constructor argument.
 */
package app.factory;

import analytics.AnalyticsEventSink;
import analytics.usecase.TraceUseCase;

import app.account2.LogoutUseCase;
import app.auth2.AuthHeaderFactory;
import app.auth2.HmacSigner;
import app.auth2.SignedRequestInterceptor;
import app.coroutines.AppCoroutineDispatchers;
import app.domain.usecase.LoginVerificationUseCase;
import app.settings.ClearDatabaseUseCase;
import app.workout.MediaInfo;
import app.workout.Step;

import profile.ProfileDataSource;

public final class SettingsProvider implements dagger.internal.Factory {
    /**
     * Only 0 and 1 have cases. Kind 2, and every other value, builds LoginVerificationUseCase.
     */
    public final int kind;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;

    public static SettingsProvider create(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, javax.inject.Provider dependencyProvider3, javax.inject.Provider dependencyProvider4) {
        return new SettingsProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, 2);
    }

    public SettingsProvider(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, javax.inject.Provider dependencyProvider3, javax.inject.Provider dependencyProvider4, int i) {
        this.kind = i;
        this.firstProvider = dependencyProvider;
        this.secondProvider = dependencyProvider2;
        this.thirdProvider = dependencyProvider3;
        this.fourthProvider = dependencyProvider4;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                // All four providers are resolved before Intrinsics.checkNotNullParameter sees any of them.
                Step step = (Step) this.firstProvider.get();
                HmacSigner hmacSigner = (HmacSigner) this.secondProvider.get();
                AuthHeaderFactory authHeaderFactory = (AuthHeaderFactory) this.thirdProvider.get();
                // The fourth provider must yield an ApiErrorMapper, the type that FeatureProvider
                // kind 0 constructs.
                ApiErrorMapper apiErrorMapper = (ApiErrorMapper) this.fourthProvider.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(step, "settingsProvider");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hmacSigner, "authorizationHeaderGenerator");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authHeaderFactory, "defaultHeaderGenerator");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiErrorMapper, "nortexResponseParser");
                // Because the checks come first, a null dependency throws NullPointerException
                // naming its label instead of failing inside SignedRequestInterceptor.
                return new SignedRequestInterceptor(step, hmacSigner, authHeaderFactory, apiErrorMapper);
            case 1:
                // Dispatchers come last here, as in the default branch, so reordering the
                // providers would fail the casts.
                return new TraceUseCase((AnalyticsEventSink) this.firstProvider.get(), (ProfileDataSource) this.secondProvider.get(), (MediaInfo) this.thirdProvider.get(), (AppCoroutineDispatchers) this.fourthProvider.get());
            default:
                return new LoginVerificationUseCase((Step) this.firstProvider.get(), (ClearDatabaseUseCase) this.secondProvider.get(), (LogoutUseCase) this.thirdProvider.get(), (AppCoroutineDispatchers) this.fourthProvider.get());
        }
    }
}
