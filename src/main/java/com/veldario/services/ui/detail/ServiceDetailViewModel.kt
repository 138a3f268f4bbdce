/*
 * Loads a service's detail blocks and keeps only those meant for the current participant's gender
 * and age, then publishes them in the view state. getItems fills age and gender from a participant
 * request when either is missing, then calls getServiceDetailItems. That method collects the
 * service flow and copies each emission into the state. The page-open event is tracked on the
 * first non-null emission only, and failures go to handleException.
 */
package com.veldario.services.ui.detail

import analytics.usecase.TrackEventAction
import analytics2.AnalyticsEvent2
import androidx.lifecycle.viewModelScope
import app.age.isInAgeRange
import app.blocks.ContentBlockType
import app.blocks.ServiceData
import app.datetime.DateFormatHelper
import app.solvirio.StateViewModel
import app.solvirio.value
import app.participant.ParticipantLogUseCase
import app.participant.RequestParticipantUseCase
import app.services2.ObserveServiceUseCase
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import oauth.Gender
import servicedetail.ServiceDetailEvent
import servicedetail.ServiceDetailViewState

class ServiceDetailViewModel(
    private val getServiceDetailsUseCase: ObserveServiceUseCase,
    private val requestParticipantUseCase: RequestParticipantUseCase,
    private val simpleDateFormatter: DateFormatHelper,
    private val refreshParticipantUseCase: ParticipantLogUseCase,
    private val trackUseCase: TrackEventAction
) : StateViewModel<ServiceDetailViewState, ServiceDetailEvent>(
    ServiceDetailViewState()
) {

    /**
     * Read by the overlay filter. age!! there is reached only after gender matched an entry, so
     * age must be set whenever gender is.
     */
    var age: String? = null
    var gender: String? = null

    /**
     * Keeps the open event to one per view model, across flow emissions and repeated getItems
     * calls.
     */
    private var tracked = false

    fun getItems(beanId: String) {
        if (age != null && gender != null) {
            getServiceDetailItems(beanId)
        } else {
            viewModelScope.launch(ExceptionHandler(this@ServiceDetailViewModel)) {
                val response = requestParticipantUseCase.invoke(
                    RequestParticipantUseCase.Params(
                        fullParticipantData = false
                    )
                )
                // A null response or birthday gives "18"; otherwise the age in years comes from
                // yearsSinceFlexible.
                age = (response?.birthday?.let {
                    simpleDateFormatter.yearsSinceFlexible(it).toString()
                } ?: "18")
                // Any gender code other than MALE's, including a null response, maps to "f".
                gender = (if (response?.gender == Gender.MALE.code) "m" else "f")

                // Runs inside the coroutine after the request, so the filter sees the fetched
                // values.
                getServiceDetailItems(beanId)
            }

            // This runs right after the launch above, without waiting for the participant request.
            invokeWithViewState(refreshParticipantUseCase, null)
        }
    }

    fun getServiceDetailItems(beanId: String) {
        viewModelScope.launch {
            (getServiceDetailsUseCase(beanId) as Flow<ServiceData?>)
                .catch { handleException(it) }
                .collect {
                    val currentState = value

                    // A null emission republishes the current state unchanged.
                    val newState = if (it == null) {
                        currentState.copy()
                    } else {
                        // The name falls back to the first item's text, then to an empty string.
                        val serviceName = it.text
                            ?: it.items?.firstOrNull()?.text
                            ?: ""
                        if (!tracked) {
                            invokeWithViewState(trackUseCase, AnalyticsEvent2.ServicePageOpenEvent(beanId, serviceName))
                            tracked = true
                        }
                        currentState.copy(
                            items = it.items?.filter { serviceItem ->
                                val content = serviceItem.value
                                // Only overlay buttons with content are filtered; all other blocks
                                // are kept, and a null item list becomes empty.
                                if (serviceItem.typeId == ContentBlockType.BUTTON_OVERLAY.getTypeId() && content != null) {
                                    // Overlay content lists "gender:ageRange" entries separated by "|"
                                    var valid = false
                                    // For gender "m" and content "f:A|m:B", the block stays only
                                    // if age is in range B. An entry without ":" is used as both
                                    // gender and range.
                                    content.split("|").forEach { item ->
                                        item.split(":").let { value ->
                                            if (value.firstOrNull() == gender && age!!.isInAgeRange(value.lastOrNull())) {
                                                valid = true
                                            }
                                        }
                                    }
                                    valid
                                } else {
                                    true
                                }
                            } ?: emptyList(),
                            gender = gender,
                            age = age
                        )
                    }
                    value = newState
                }
        }
    }

    /**
     * Sends uncaught failures from getItems' launch to the view model's handleException.
     */
    private class ExceptionHandler(private val stateViewModel: StateViewModel<*, *>) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            stateViewModel.handleException(exception)
        }
    }
}
