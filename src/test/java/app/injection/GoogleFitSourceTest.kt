package app.injection

import activity.ActivityEntry
import activity.TrackerSource
import androidx.test.core.app.ApplicationProvider
import app.tracking.TrackerConnection
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.veldario.veldario.androidui.VeldarioApplication
import dates.DateRange
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The activity repository of the app's component reads a Google Fit connection through Google Fit's source. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class GoogleFitSourceTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    private val repository = TrackingInjectors.activityRepository(
        AppComponent.factory().create(ApplicationProvider.getApplicationContext<VeldarioApplication>()) as AppComponentImpl)
    private val connection = TrackerConnection("g1", TrackerSource.GOOGLEFIT.typeId, null, null, null, "anna@example.org", null, "googlefit")
    private val week = DateRange(1_706_745_600_000L, 1_707_350_400_000L)

    /** The steps are read from the Google account signed in on the device; with none, the read fails with the sign-in error. */
    @Test
    fun aStepsReadWithoutASignedInGoogleAccountFailsWithTheSignInError() = runBlocking {
        try {
            repository.fetchMessagesPage(week, 1, connection, false)
            fail("expected the sign-in error")
        } catch (e: Exception) {
            assertEquals(CommonStatusCodes.INTERNAL_ERROR, (e.cause as ApiException).statusCode)
        }
    }

    /** Google Fit gives nothing for the capabilities other than steps, floors and cycling, with or without a sign-in. */
    @Test
    fun theOtherCapabilitiesReadNoEntries() = runBlocking {
        assertEquals(emptyList<ActivityEntry>(), repository.fetchMessagesPage(week, 4, connection, false))
    }
}
