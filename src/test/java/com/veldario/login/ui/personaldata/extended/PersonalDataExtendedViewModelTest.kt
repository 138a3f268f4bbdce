/*
 * Checks how the extended personal data view model handles a participant update that changes the
 * mail address. One reflection proxy serves as the profile data source in every use case that
 * needs one. It accepts only updateSettings and records each update in the updates list. It then
 * either throws the given failure or answers with change type MAIL and temporary code temp-1. The
 * tests read the view model's mail field and the one-shot events in its view state.
 */
package com.veldario.login.ui.personaldata.extended

import analytics.AnalyticsTracker
import app.coroutines.AppCoroutineDispatchers
import app.data2.MoshiResponseParser
import app.datetime.DateFormatHelper
import app.error2.ErrorDialogMapper
import app.factory.ApiErrorMapper
import app.participant.ParticipantLogUseCase
import app.participant.ParticipantPhotoFlowUseCase
import app.participant.UpdateParticipantUseCase
import app.personaldata.PersonalDataNavigationAction
import app.solvirio.viewState
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import participant.ParticipantUpdate
import participant.ParticipantUpdateResponse
import profile.ProfileDataSource

/** Changing the mail address in the extended personal data: the server's answer leads to verification, a failure to the error dialog. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PersonalDataExtendedViewModelTest {

    /**
     * Both dispatchers are unconfined and the main dispatcher is set to an unconfined test
     * dispatcher, so the update finishes inside updateParticipant and the assertions need no
     * waiting.
     */
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
    /**
     * JUnit creates a new test class instance per test, so each test starts with an empty list.
     */
    private val updates = mutableListOf<ParticipantUpdate>()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun viewModel(failure: Throwable?): PersonalDataExtendedViewModel {
        // Any method name other than updateSettings fails the check, so a use case that reaches
        // the profile source in another way makes the test fail.
        val profiles = Proxy.newProxyInstance(ProfileDataSource::class.java.classLoader, arrayOf(ProfileDataSource::class.java)) { _, method, args ->
            check(method.name == "updateSettings") { "unexpected ${method.name}" }
            updates += args[0] as ParticipantUpdate
            // The update is recorded before the failure is thrown, so a failing call is still
            // logged.
            failure?.let { throw it }
            ParticipantUpdateResponse("MAIL", "temp-1")
        } as ProfileDataSource
        // Every analytics call returns null.
        val analytics = Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker
        val moshi = Moshi.Builder().build()
        return PersonalDataExtendedViewModel(
            UpdateParticipantUseCase(profiles, ParticipantLogUseCase(profiles, analytics, dispatchers), dispatchers),
            DateFormatHelper(),
            ErrorDialogMapper(ApiErrorMapper(MoshiResponseParser(moshi), moshi)),
            ParticipantPhotoFlowUseCase(profiles, dispatchers),
        )
    }

    @Test
    fun changedMailGoesToVerification() {
        val viewModel = viewModel(failure = null)
        viewModel.mail = "new@example.org"

        viewModel.updateParticipant(ParticipantUpdate(null, null, null, null, null, "new@example.org", null, null, 223))

        assertEquals("new@example.org", updates.single().mail)
        // consume() takes the one-shot navigation event, and the !! fails the test if none was
        // set. The change type and temporary code must be the ones from the proxy's answer.
        val edited = viewModel.viewState.navigationAction!!.consume() as PersonalDataNavigationAction.Edited
        assertEquals("new@example.org", edited.newAccessCode)
        assertNull(edited.oldAccessCode)
        assertEquals("MAIL", edited.changed)
        assertEquals("temp-1", edited.tempAccessCode)
        // After a successful update the pending mail field is cleared.
        assertNull(viewModel.mail)
    }

    @Test
    fun failedUpdateShowsTheErrorAndDropsThePendingMail() {
        val viewModel = viewModel(failure = IOException("offline"))
        viewModel.mail = "new@example.org"

        viewModel.updateParticipant(ParticipantUpdate(null, null, null, null, null, "new@example.org", null, null, 223))

        val state = viewModel.viewState
        // An IOException still yields an error code event, which is consumed here.
        assertNotNull(state.personalDataErrorCode!!.consume())
        assertTrue(state.ifNumberIsNotValid)
        assertNull(state.navigationAction)
        // The pending mail is cleared on failure as well as on success.
        assertNull(viewModel.mail)
    }
}
