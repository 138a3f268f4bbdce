/*
 * Runs the contest activities workload once per execution as a WorkManager coroutine job. Factory
 * builds the worker with that workload already bound, given only the Context and WorkerParameters.
 */
package com.veldario.veldario.androidui.core.worker.contest

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.contest.sync.SyncAllContestActivitiesWorkload

class ContestSyncWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val syncAllContestActivitiesWorkload: SyncAllContestActivitiesWorkload
)
    :CoroutineWorker(context, workerParameters)
{
    override suspend fun doWork(): Result {
        return try {
            syncAllContestActivitiesWorkload.buildWorkload()

            Result.success()

        } catch (exception: Exception) {

            // Failure, not retry, so WorkManager does not reschedule this run after an exception.
            Result.failure()
        }
    }

    interface Factory {
        fun create(context: Context, workerParameters: WorkerParameters): ContestSyncWorker
    }
}
