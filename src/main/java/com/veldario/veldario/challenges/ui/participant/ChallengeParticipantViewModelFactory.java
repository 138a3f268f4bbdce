/*
 * Builds ChallengeParticipantViewModel instances for dependency injection. It keeps one Provider
 * per view model dependency, and on each get it asks every provider for a value and passes the
 * results in the view model's parameter order. The static create method builds the same factory
 * from the same eight providers, as an alternative to calling the constructor.
 */
package com.veldario.veldario.challenges.ui.participant;

import app.challenge.usecase.ChallengeLookupUseCase;
import app.challenge5.ChallengeCheerUseCase;
import app.challenge5.ChallengeClapUseCase;
import app.datetime.DateFormatHelper;
import javax.inject.Provider;
import dagger.internal.Factory;
import challenge2.ParticipantStatsUseCase;
import challenge2.RefreshChallengeParticipantUseCase;
import com.veldario.core.ui.challenge.ChallengeContestValidation;
import java.text.NumberFormat;
import org.jetbrains.annotations.NotNull;

/**
 * Implements the raw dagger Factory type, so get is declared to return Object and callers must
 * cast the result to ChallengeParticipantViewModel.
 */
public final class ChallengeParticipantViewModelFactory implements Factory {
  public final Provider<ParticipantStatsUseCase> observeParticipantDetailsUseCaseProvider;
  public final Provider<RefreshChallengeParticipantUseCase> refreshParticipantUseCaseProvider;
  public final Provider<ChallengeLookupUseCase> observeChallengeUseCaseProvider;
  public final Provider<DateFormatHelper> simpleDateFormatterProvider;
  public final Provider<NumberFormat> numberFormatProvider;
  public final Provider<ChallengeCheerUseCase> cheerUseCaseProvider;
  public final Provider<ChallengeClapUseCase> clapUseCaseProvider;
  public final Provider<ChallengeContestValidation> contestValidationProvider;

  /**
   * Only stores the providers and calls none of them, so every dependency is resolved later, at
   * each get.
   */
  public ChallengeParticipantViewModelFactory(
      @NotNull Provider<ParticipantStatsUseCase> observeParticipantDetailsUseCaseProvider,
      @NotNull Provider<RefreshChallengeParticipantUseCase> refreshParticipantUseCaseProvider,
      @NotNull Provider<ChallengeLookupUseCase> observeChallengeUseCaseProvider,
      @NotNull Provider<DateFormatHelper> simpleDateFormatterProvider,
      @NotNull Provider<NumberFormat> numberFormatProvider,
      @NotNull Provider<ChallengeCheerUseCase> cheerUseCaseProvider,
      @NotNull Provider<ChallengeClapUseCase> clapUseCaseProvider,
      @NotNull Provider<ChallengeContestValidation> contestValidationProvider
  ) {
    this.observeParticipantDetailsUseCaseProvider = observeParticipantDetailsUseCaseProvider;
    this.refreshParticipantUseCaseProvider = refreshParticipantUseCaseProvider;
    this.observeChallengeUseCaseProvider = observeChallengeUseCaseProvider;
    this.simpleDateFormatterProvider = simpleDateFormatterProvider;
    this.numberFormatProvider = numberFormatProvider;
    this.cheerUseCaseProvider = cheerUseCaseProvider;
    this.clapUseCaseProvider = clapUseCaseProvider;
    this.contestValidationProvider = contestValidationProvider;
  }

  @NotNull
  @Override
  public Object get() {
    // Each call builds a new view model and calls every provider once, in the order listed.
    // Whether those dependencies are new or shared depends on the providers themselves. The eight
    // dependency types all differ, so passing them in the wrong order would not compile.
    return new ChallengeParticipantViewModel(
        this.observeParticipantDetailsUseCaseProvider.get(),
        this.refreshParticipantUseCaseProvider.get(),
        this.observeChallengeUseCaseProvider.get(),
        this.simpleDateFormatterProvider.get(),
        this.numberFormatProvider.get(),
        this.cheerUseCaseProvider.get(),
        this.clapUseCaseProvider.get(),
        this.contestValidationProvider.get()
        );
  }

  /**
   * Gives the same result as calling the constructor with these providers in the same order, and
   * invokes none of them.
   */
  @NotNull
  public static ChallengeParticipantViewModelFactory create(
      @NotNull Provider<ParticipantStatsUseCase> observeParticipantDetailsUseCaseProvider,
      @NotNull Provider<RefreshChallengeParticipantUseCase> refreshParticipantUseCaseProvider,
      @NotNull Provider<ChallengeLookupUseCase> observeChallengeUseCaseProvider,
      @NotNull Provider<DateFormatHelper> simpleDateFormatterProvider,
      @NotNull Provider<NumberFormat> numberFormatProvider,
      @NotNull Provider<ChallengeCheerUseCase> cheerUseCaseProvider,
      @NotNull Provider<ChallengeClapUseCase> clapUseCaseProvider,
      @NotNull Provider<ChallengeContestValidation> contestValidationProvider
      ) {
    return new ChallengeParticipantViewModelFactory(
        observeParticipantDetailsUseCaseProvider,
        refreshParticipantUseCaseProvider,
        observeChallengeUseCaseProvider,
        simpleDateFormatterProvider,
        numberFormatProvider,
        cheerUseCaseProvider,
        clapUseCaseProvider,
        contestValidationProvider
        );
  }
}
