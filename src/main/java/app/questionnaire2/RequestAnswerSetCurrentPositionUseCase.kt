/*
 * Fetches the offer detail for the answer-set id passed as params and returns only its current
 * position, which may be null, in a Bundle.
 */
package app.questionnaire2

import app.coroutines.AppCoroutineDispatchers
import app.remote.api.RemoteApi
import app.usecase.SingleUseCase

class RequestAnswerSetCurrentPositionUseCase(
  private val questionnaireRepository: RemoteApi,
  appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<String, RequestAnswerSetCurrentPositionUseCase.Bundle>(
  appCoroutineDispatchers
) {
  override suspend fun execute(
    params: String?
  ): Bundle {
    // A null id throws here before any remote call is made.
    val call = questionnaireRepository.fetchOfferDetail(params!!)
    return Bundle(currentPosition = call.currentPosition)
  }

  data class Bundle(
    val currentPosition: Int?
  )
}
