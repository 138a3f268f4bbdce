/*
 * Builds the service detail view model from real use cases over fake interfaces and checks which
 * child items it shows. The repository fake returns a ServiceData for observeProfile and the five
 * records for every other call. The profile source answers null, and the tracker takes every call.
 * With unconfined dispatchers, the work finishes once the main looper is idled.
 */
package com.veldario.services.ui.detail

import analytics.AnalyticsTracker
import analytics.usecase.TrackEventAction
import android.os.Looper
import app.blocks.ServiceData
import app.blocks.ServiceItem
import app.coroutines.AppCoroutineDispatchers
import app.data.repository.DataRepository
import app.datetime.DateFormatHelper
import app.participant.ParticipantLogUseCase
import app.participant.RequestParticipantUseCase
import app.services2.GetServicesUseCase
import app.services2.ObserveServiceUseCase
import app.solvirio.getValue
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profile.ProfileDataSource

/** A service's detail: its overlay buttons show only to the genders and ages their content names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class ServiceDetailViewModelTest {

    /**
     * A dynamic proxy that answers every interface method by its name alone and ignores the
     * arguments, so overloads and repeated calls all get the same result.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private fun item(id: String, parent: String, position: Int, type: Int, value: String?) =
        ServiceItem(id, parent, null, position, id, type, value, null, null, null)

    @Test
    fun overlayButtonsFollowTheParticipantsGenderAndAge() {
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        // Under the default age 18 and gender "f", for-men (m:18-30) and for-older-women (f:40-60)
        // drop out. for-young-women stays through its f:18-30 part, and about, which carries no
        // such condition, stays too.
        val records = listOf(item("svc", "services", 1, 5, null), item("for-men", "svc", 1, 10, "m:18-30"),
            item("for-young-women", "svc", 2, 10, "m:40-60|f:18-30"), item("for-older-women", "svc", 3, 10, "f:40-60"),
            item("about", "svc", 4, 14, "Runs on Thursdays"))
        val services = fake<DataRepository> { name ->
            if (name == "observeProfile") flowOf(ServiceData(null, "services", null, emptyList(), 1, "Services", 1, null, null)) else flowOf(records)
        }
        // No participant is stored: the age falls back to 18 and the gender to "f".
        val participants = fake<ProfileDataSource> { null }
        val tracker = fake<AnalyticsTracker> { Unit }
        val viewModel = ServiceDetailViewModel(ObserveServiceUseCase(GetServicesUseCase(services, dispatchers), dispatchers),
            RequestParticipantUseCase(participants, dispatchers), DateFormatHelper(), ParticipantLogUseCase(participants, tracker, dispatchers),
            TrackEventAction(tracker, dispatchers))

        viewModel.getItems("svc")
        // Runs what was posted to the main looper, so the state holds the loaded items before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("for-young-women", "about"), viewModel.getValue().items.map { it.id })
        assertEquals("18", viewModel.getValue().age)
    }
}
