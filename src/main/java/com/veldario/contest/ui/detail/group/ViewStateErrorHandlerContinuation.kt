/*
 * Extension that suspends while this completable use case is invoked with the given value.
 */
package com.veldario.contest.ui.detail.group

import app.usecase.CompletableUseCase

suspend fun CompletableUseCase<Any?>.`invokeWithViewStateHandleError`(value: Any?) {
    invoke(value)
}
