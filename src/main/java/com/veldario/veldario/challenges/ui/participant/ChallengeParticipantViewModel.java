/*
 * Sets up the participant screen's view model on top of StateViewModel, typed with
 * ChallengeParticipantState for state and ParticipantEvent for events. It starts from the
 * all-defaults state and keeps eight collaborators for later use. These are use cases for
 * participant stats, refresh, challenge lookup, cheer and clap, plus a date formatting helper, a
 * NumberFormat and a contest validation object.
 */
package com.veldario.veldario.challenges.ui.participant;

import app.challenge.usecase.ChallengeLookupUseCase;
import app.challenge5.ChallengeCheerUseCase;
import app.challenge5.ChallengeClapUseCase;
import app.datetime.DateFormatHelper;
import app.solvirio.StateViewModel;
import challenge2.ParticipantStatsUseCase;
import challenge2.RefreshChallengeParticipantUseCase;
import com.veldario.core.ui.challenge.ChallengeContestValidation;
import java.text.NumberFormat;
import org.jetbrains.annotations.NotNull;

/**
 * Each collaborator field is public final and set once in the constructor, in the same order as
 * the parameters.
 */
public final class ChallengeParticipantViewModel extends StateViewModel<ChallengeParticipantState, ParticipantEvent> {
  public final ParticipantStatsUseCase observeParticipantDetailsUseCase;
  public final RefreshChallengeParticipantUseCase refreshParticipantUseCase;
  public final ChallengeLookupUseCase observeChallengeUseCase;
  public final DateFormatHelper simpleDateFormatter;
  public final NumberFormat numberFormatter;
  public final ChallengeCheerUseCase cheerUseCase;
  public final ChallengeClapUseCase clapUseCase;
  public final ChallengeContestValidation contestValidation;

  public ChallengeParticipantViewModel(
      @NotNull ParticipantStatsUseCase observeChallengeParticipantDetailsUseCase,
      @NotNull RefreshChallengeParticipantUseCase refreshChallengeParticipantUseCase,
      @NotNull ChallengeLookupUseCase observeChallengeUseCase,
      @NotNull DateFormatHelper simpleDateFormatter,
      @NotNull NumberFormat numberFormatterInstance,
      @NotNull ChallengeCheerUseCase challengeCheerUseCase,
      @NotNull ChallengeClapUseCase challengeClapUseCase,
      @NotNull ChallengeContestValidation challengeContestValidation
      ) {
    // The base receives the no-argument state, so until the state is replaced the name and streak
    // texts are empty strings, the lists are empty and the nullable fields are null.
    super(new ChallengeParticipantState());
    this.observeParticipantDetailsUseCase = observeChallengeParticipantDetailsUseCase;
    this.refreshParticipantUseCase = refreshChallengeParticipantUseCase;
    this.observeChallengeUseCase = observeChallengeUseCase;
    this.simpleDateFormatter = simpleDateFormatter;
    this.numberFormatter = numberFormatterInstance;
    this.cheerUseCase = challengeCheerUseCase;
    this.clapUseCase = challengeClapUseCase;
    this.contestValidation = challengeContestValidation;
  }

}
