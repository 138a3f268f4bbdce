/*
 * Runs two analytics use cases in a fixed order within a WorkManager coroutine job: TraceUseCase
 * first, then SynchroniseAnalyticsAction, each invoked with a null argument. Factory builds the
 * worker from only the Context and WorkerParameters.
 */
package com.veldario.veldario.androidui.core.worker.analytics

import android.content.Context
import analytics.usecase.SynchroniseAnalyticsAction
import analytics.usecase.TraceUseCase
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Worker is responsible for synchronising analytics data and sanitizing it afterwards
 */
class AnalyticsSyncWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val analyticsSanitizationUseCase: SynchroniseAnalyticsAction,
    private val analyticsSynchronisationUseCase: TraceUseCase
) : CoroutineWorker(context, workerParameters)
{
    override suspend fun doWork(): Result
    {
        return try
        {
            analyticsSynchronisationUseCase.invoke(null)
            analyticsSanitizationUseCase.invoke(null)
            Result.success()
        }
        catch (exception: Exception)
        {
            // Any Exception ends the run without a retry. If the first call throws, the second
            // never runs.
            Result.failure()
        }
    }

    interface Factory
    {
        fun create(context: Context, workerParameters: WorkerParameters): AnalyticsSyncWorker
    }
}
