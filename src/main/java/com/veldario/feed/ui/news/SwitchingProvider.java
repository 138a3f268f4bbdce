/*
 * Dagger factory in which one class serves three bindings: the id fixed at construction picks what
 * get() builds, and the six providers supply that constructor's arguments in order. Id 0 builds a
 * NewsViewModel, id 1 an ImportCheckupUseCase, and any other id a FitbitBodyWeightUseCase. create
 * returns a provider with id 1 and createSecond one with id 2, so id 0 comes only through the
 * public constructor.
 */
package com.veldario.feed.ui.news;

import java.text.SimpleDateFormat;

import app.checkup.usecase.ImportCheckupUseCase;
import app.checkup.usecase.SaveVireoKeyUseCase;

import contestdata.SyncStateSource;

import app.datetime.DateFormatHelper;
import app.datetime.Logger;

import app.coroutines.AppCoroutineDispatchers;

import app.feed2.ContestListItemMapper;

import app.refresh2.DismissFeedItemUseCase;
import app.refresh2.GetFeedItemsUseCase;
import app.refresh2.PrefetchFeedUseCase;
import app.refresh2.RefreshFeedItemsUseCase;
import app.refresh2.SetFeedItemFlagUseCase;

import fitbit.usecase.FitbitBodyWeightUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.challenges.data.ParticipantDataSource;

import app.questionnaire2.GetQuestionGroupsWithActiveQuestionsUseCase;

import remote.api.RemoteRewardSource;

public final class SwitchingProvider implements Factory {
  public final int id;

  public final Provider firstProvider;

  public final Provider secondProvider;

  public final Provider thirdProvider;

  public final Provider fourthProvider;

  public final Provider fifthProvider;

  public final Provider sixthProvider;

  public SwitchingProvider(Provider firstProvider, Provider secondProvider,
      Provider thirdProvider, Provider fourthProvider,
      Provider fifthProvider, Provider sixthProvider, int id) {
    this.id = id;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
  }

  @Override
  public Object get() {
    // Each get() call fetches from all six providers and builds a new object, and nothing is
    // cached in this class.
    switch (id) {
      case 0: {
        // Arguments are positional and cast without checks, so a provider returning the wrong type
        // fails with ClassCastException only when get() runs.
        return new NewsViewModel((GetFeedItemsUseCase) firstProvider.get(), (RefreshFeedItemsUseCase) secondProvider.get(), (PrefetchFeedUseCase) thirdProvider.get(), (DismissFeedItemUseCase) fourthProvider.get(), (SetFeedItemFlagUseCase) fifthProvider.get(), (ContestListItemMapper) sixthProvider.get());
      }
      case 1: {
        return new ImportCheckupUseCase((ParticipantDataSource) firstProvider.get(), (GetQuestionGroupsWithActiveQuestionsUseCase) secondProvider.get(), (SaveVireoKeyUseCase) thirdProvider.get(), (SyncStateSource) fourthProvider.get(), (Logger) fifthProvider.get(), (AppCoroutineDispatchers) sixthProvider.get());
      }
      // The default branch covers id 2 from createSecond and any other value, negative ids
      // included.
      default: {
        // The first three providers must each yield a SimpleDateFormat, one for each of the
        // constructor's first three parameters.
        return new FitbitBodyWeightUseCase((SimpleDateFormat) firstProvider.get(), (SimpleDateFormat) secondProvider.get(), (SimpleDateFormat) thirdProvider.get(), (DateFormatHelper) fourthProvider.get(), (RemoteRewardSource) fifthProvider.get(), (AppCoroutineDispatchers) sixthProvider.get());
      }
    }
  }

  public static SwitchingProvider create(Provider firstProvider,
      Provider secondProvider, Provider thirdProvider,
      Provider fourthProvider, Provider fifthProvider,
      Provider sixthProvider) {
    return new SwitchingProvider(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, 1);
  }

  public static SwitchingProvider createSecond(Provider firstProvider,
      Provider secondProvider, Provider thirdProvider,
      Provider fourthProvider, Provider fifthProvider,
      Provider sixthProvider) {
    return new SwitchingProvider(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, 2);
  }
}
