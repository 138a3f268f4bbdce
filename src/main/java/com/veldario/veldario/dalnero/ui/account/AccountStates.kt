package com.veldario.veldario.dalnero.ui.account

import analytics.usecase.TrackEventAction
import analytics2.AnalyticsEvent2
import app.account.AccountState
import app.model.GPComponent
import app.solvirio.StateViewModel

/** The account state with the given values changed, as the view model and its collectors update it. */
internal fun AccountState.copy(
    points: Int = this.points,
    level: Int = this.level,
    progressBarPercentage: Int = this.progressBarPercentage,
    versionNumber: String? = this.versionNumber,
    healthProfileComponent: GPComponent? = this.healthProfileComponent,
    imageUrl: String? = this.imageUrl,
    nickname: String? = this.nickname,
    healthProfileId: String? = this.healthProfileId,
    toImportCheckupId: String? = this.toImportCheckupId,
    showDoLifestyleSurvey: Boolean = this.showDoLifestyleSurvey,
    deleted: Boolean = this.deleted,
) = AccountState(
    points, level, progressBarPercentage, versionNumber, healthProfileComponent, imageUrl, nickname,
    healthProfileId, toImportCheckupId, showDoLifestyleSurvey, deleted,
)

/** Tracks the event through the analytics use case, in the view model's scope. */
internal fun StateViewModel<*, *>.track(trackUseCase: TrackEventAction, event: AnalyticsEvent2) =
    invokeWithViewState(trackUseCase, event)
