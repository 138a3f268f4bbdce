package app.checkup.repository

import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import app.injection.AppComponentImpl
import app.injection.FakeAndroidKeyStore
import com.veldario.veldario.androidui.VeldarioApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class FeedRepositoryCurrentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /** Before the first feed is stored there is no current feed, so the news tab's refresh goes on to load the default feed. */
    @Test
    fun withNoStoredFeedThereIsNoCurrentFeed() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val feeds = (AppComponent.factory().create(app) as AppComponentImpl).data.feedRepository.get()

        assertNull(runBlocking { feeds.loadCurrent() })
    }
}
