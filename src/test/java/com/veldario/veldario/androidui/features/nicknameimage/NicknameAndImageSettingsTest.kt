/*
 * Drives the nickname and picture settings screen under Robolectric, through the app's own
 * injection and a fake key store. openScreen builds a component, stores a participant in its
 * repository and adds the fragment to a bare AppCompat activity. It then polls until the content
 * scroll view is visible, which is the sign that the screen has loaded. Most tests then act on the
 * view binding or the view model and check the dialogs or started activities they cause. One test
 * instead builds the view model by hand over proxy data sources, which lets it record exactly what
 * reaches updateNickname.
 */
package com.veldario.veldario.androidui.features.nicknameimage

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.coroutines.AppCoroutineDispatchers
import app.explanations.AppPreferences
import app.injection.AppComponent
import app.injection.AppComponentImpl
import app.injection.FakeAndroidKeyStore
import app.participant.ParticipantLogUseCase
import app.participant.ParticipantSyncUseCase
import app.participant.RequestParticipantUseCase
import app.participant.UpdateNicknameUseCase
import app.participant.UpdatePhotoUseCase
import app.participant5.ParticipantRepositoryImpl
import app.rewards2.RewardListUseCase
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.core.ui.NicknameVerifier
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import participant.Participant
import profile.ProfileDataSource

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class NicknameAndImageSettingsTest {
    companion object {
        /**
         * Runs once before any test of the class, so the fake key store is in place before the
         * application and its injection start for each test.
         */
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * The first test expects the eighth argument, Own Sam, to appear in the nickname field.
     */
    private val participant = Participant("Sam", "Smith", null, null, null, null, "https://img/own", "Own Sam", null, "p-1",
        false, false, true, null, null, null, null, emptyList())

    /**
     * Alternates between running the main looper's pending work and sleeping 10 ms for up to 5000
     * ms. On timeout it returns silently, so the assertion that follows reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun openScreen(participant: Participant = this.participant): NicknameAndImageSettingsFragment {
        // The participant's refresh goes nowhere: no backend listens on this host.
        (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:1")
        // FileProvider keeps the roots it read first, in an earlier test app's data directory.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        // Builds a component over the test application, cast to the implementation so that its
        // data graph and repository can be reached.
        val component = AppComponent.factory().create(app) as AppComponentImpl
        // The participant is stored before the fragment is created, so it is already there when
        // the screen loads.
        runBlocking { (component.data.participantRepository.get() as ParticipantRepositoryImpl).storeParticipant(participant) }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup runs onCreate, so the views are inflated with the app's
        // AppCompat theme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val screen = NicknameAndImageSettingsFragment()

        // commitNow attaches the fragment synchronously, so its binding exists before the wait
        // starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        waitFor { screen.binding.contentScroll.visibility == android.view.View.VISIBLE }
        return screen
    }

    @Test
    fun theScreenOpensThroughTheAppsInjectionWithTheStoredNickname() {
        val screen = openScreen()

        assertEquals("Own Sam", screen.binding.nicknameInput.text.toString())
    }

    @Test
    fun aTooShortNicknameShowsItsDialog() {
        val screen = openScreen()

        screen.binding.nicknameInput.setText("ab")
        // Sending the done action runs the same path as pressing the keyboard's done key.
        screen.binding.nicknameInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        // Both the header and the description are collected, so the check passes whichever of the
        // two carries the too-short text.
        val texts = listOf(R.id.dialog_info_header, R.id.dialog_info_description).map { dialog.findViewById<TextView>(it).text.toString() }
        assertTrue(texts.contains(screen.getString(R.string.contest_registration_nickname_too_short_description)))
    }

    /** A participant without a nickname sees an empty field; leaving it empty is no change to check. */
    @Test
    fun leavingWithNoStoredNicknameShowsNoDialog() {
        val screen = openScreen(Participant("Sam", "Smith", null, null, null, null, "https://img/own", null, null, "p-1",
            false, false, true, null, null, null, null, emptyList()))

        // Sends the field's current text, which is empty because the participant has no nickname;
        // getLatestDialog stays null only if no dialog was shown at all.
        screen.viewModel.updateName(screen.binding.nicknameInput.text.toString(), false)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun aNewNicknameIsStored() {
        val stored = mutableListOf<Any?>()
        // Answers every load or refresh with the test participant and records the first argument
        // of each updateNickname call. Any other method gets Unit.
        val profile = Proxy.newProxyInstance(ProfileDataSource::class.java.classLoader, arrayOf(ProfileDataSource::class.java)) { _, method, args ->
            when (method.name) {
                "refreshProfile", "getCachedProfile", "loadProfile" -> participant
                "updateNickname" -> stored.add(args[0]).let { Unit }
                else -> Unit
            }
        } as ProfileDataSource
        // Every method of the point store returns an empty flow.
        val points = Proxy.newProxyInstance(data.source.LocalDataStore::class.java.classLoader, arrayOf(data.source.LocalDataStore::class.java)) { _, _, _ ->
            emptyFlow<Any>()
        } as data.source.LocalDataStore
        // Unconfined dispatchers run the use cases on the calling thread until their first
        // suspension, so most of the work finishes inside the calls below.
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val analytics = Proxy.newProxyInstance(analytics.AnalyticsTracker::class.java.classLoader, arrayOf(analytics.AnalyticsTracker::class.java)) { _, _, _ -> Unit } as analytics.AnalyticsTracker
        val log = ParticipantLogUseCase(profile, analytics, dispatchers)
        val viewModel = NicknameAndImageSettingsViewModel(RequestParticipantUseCase(profile, dispatchers), UpdateNicknameUseCase(profile, log, dispatchers),
            ParticipantSyncUseCase(profile, log, dispatchers), UpdatePhotoUseCase(profile, log, dispatchers),
            NicknameVerifier(ApplicationProvider.getApplicationContext()), RewardListUseCase(points, dispatchers), log)
        // Loads the participant first, so the view model knows that Own Sam is the current
        // nickname.
        viewModel.getRegistrationDataIfPossible()
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.updateName("Own Sam", false)
        // Only SamTheNew is recorded: setting the unchanged name Own Sam on the line before
        // reaches updateNickname not at all.
        viewModel.updateName("SamTheNew", false)
        waitFor { stored.isNotEmpty() }

        assertEquals(listOf("SamTheNew"), stored)
    }

    /** A new picture: the camera gets a file of the app's cache to write to, as a content uri of the app's FileProvider. */
    @Test
    fun takingAPictureHandsTheCameraAContentUri() {
        val screen = openScreen()

        screen.startImageCropping()

        // nextStartedActivityForResult removes the entry it returns, so a later call sees the next
        // started activity.
        val camera = shadowOf(screen.requireActivity()).nextStartedActivityForResult.intent
        val uri = camera.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        assertEquals(listOf("content", "com.veldario.veldario.androidui.contentprovider.fileprovider"), listOf(uri.scheme, uri.authority))
    }

    /** A screen recreated from its saved state while the camera ran (the app ended meanwhile) still crops the picture. */
    @Test
    fun aPictureTakenWhileTheScreenWasRecreatedGoesToTheCrop() {
        val screen = openScreen()
        val activity = shadowOf(screen.requireActivity())
        val fragments = screen.parentFragmentManager
        screen.startImageCropping()
        val uri = activity.nextStartedActivityForResult.intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)
        // The new instance starts only from the first fragment's saved state. The assertion below
        // therefore needs the camera's output uri to survive in that state.
        val recreated = NicknameAndImageSettingsFragment().apply { setInitialSavedState(fragments.saveFragmentInstanceState(screen)) }
        fragments.beginTransaction().replace(android.R.id.content, recreated).commitNow()

        // The result data is null because the camera writes to the uri it was given and returns no
        // intent.
        recreated.onActivityResult(300, android.app.Activity.RESULT_OK, null) // the camera's request code

        val crop = activity.nextStartedActivityForResult.intent
        // The crop is started on the same uri that the camera was handed before the fragment was
        // recreated.
        assertEquals(uri, crop.getParcelableExtra<android.net.Uri>(com.yalantis.ucrop.UCrop.EXTRA_INPUT_URI))
    }
}
