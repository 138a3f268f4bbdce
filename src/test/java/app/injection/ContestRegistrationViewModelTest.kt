/*
 * Checks the registration view model made by the app graph's own view model factory, driving its
 * state through updateNote and setSelectedImage and through a viewState property the test can also
 * overwrite. The first test shows that joinAble needs a nickname, a group and a tracker connection
 * together, and that repeating the current nickname leaves displayValuesChanged untouched.
 */
package app.injection

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.contest.state.copy
import com.veldario.contest.ui.register.ContestRegistrationViewModel
import app.solvirio.viewState
import com.veldario.veldario.androidui.VeldarioApplication
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class ContestRegistrationViewModelTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    private fun viewModel(): ContestRegistrationViewModel {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        // Each call builds a new component and a new store, so no two tests share a view model.
        val factory = (AppComponent.factory().create(app) as AppComponentImpl).viewModelFactory()
        return ViewModelProvider(ViewModelStore(), factory)[ContestRegistrationViewModel::class.java]
    }

    @Test
    fun theNicknameMakesTheRegistrationJoinableOnlyWithAGroupAndATracker() {
        val viewModel = viewModel()
        viewModel.updateNote("Sam")
        assertEquals("Sam", viewModel.viewState.nickname)
        assertTrue(viewModel.viewState.displayValuesChanged)
        assertFalse(viewModel.viewState.joinAble)

        // Setting group and connection and resetting the change flag isolates what the following
        // updateNote calls change.
        viewModel.viewState = viewModel.viewState.copy(contestGroupId = "g-1", currentTrackerConnectionId = "tc-1", displayValuesChanged = false)
        // The same nickname again changes nothing.
        viewModel.updateNote("Sam")
        assertFalse(viewModel.viewState.displayValuesChanged)
        viewModel.updateNote("Sammy")
        assertTrue(viewModel.viewState.joinAble)
    }

    @Test
    fun anImageChosenWithoutUpdateIsKeptOutOfTheState() {
        val viewModel = viewModel()
        // With false the file is not written to the state; only the call with true puts it there.
        viewModel.setSelectedImage(File("a.jpg"), false)
        assertNull(viewModel.viewState.imageFile)
        viewModel.setSelectedImage(File("b.jpg"), true)
        assertEquals(File("b.jpg"), viewModel.viewState.imageFile)
    }
}
