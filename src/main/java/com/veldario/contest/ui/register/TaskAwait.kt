package com.veldario.contest.ui.register

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

// ContestRegistrationMappers' awaitTask (R8 merged kotlinx-coroutines-play-services' Task.await
// into that class) under the name Google Fit's remote imports: suspends until the task completes
// and returns its result or throws its failure.
suspend fun <T> Task<T>.awaitTask(): T = await()
