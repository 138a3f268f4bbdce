/*
 * Checks which graph ContestNavigator chooses for an article item and what bundle it hands over. A
 * NavController subclass records each navigate(resId, args, navOptions) call instead of
 * navigating, so each test reads the target id and arguments directly from that list.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.test.core.app.ApplicationProvider
import app.article.ArticleNavigationItem
import com.veldario.navigation.contest.ContestDetailBundle
import com.veldario.veldario.androidui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContestNavigatorTest {

    /** Records the graph and arguments ContestNavigator navigates to. */
    private class RecordingNavController : NavController(ApplicationProvider.getApplicationContext()) {
        val calls = mutableListOf<Pair<Int, Bundle?>>()
        override fun navigate(resId: Int, args: Bundle?, navOptions: NavOptions?) {
            calls += resId to args
        }
    }

    @Test
    fun aRunningContestOpensTheContestDetailGraphWithItsBundle() {
        val navController = RecordingNavController()
        // An item of type 6 for participant p1 with the value 3 is expected to produce one call to
        // the contest detail graph.
        ContestNavigator().onArticleNavigation(ArticleNavigationItem("c1", 6, "p1", 3), navController)
        // single() fails the test when there are zero calls or several.
        val (graph, args) = navController.calls.single()
        assertEquals(R.id.contest_detail_navigation, graph)
        // The bundle under contest_bundle must carry c1, p1, true, false and 3. The typed
        // getParcelable overload is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        assertEquals(ContestDetailBundle("c1", "p1", true, false, 3), args!!.getParcelable<ContestDetailBundle>("contest_bundle"))
    }

    @Test
    fun aTypeWithoutAGraphNavigatesNowhere() {
        val navController = RecordingNavController()
        // Type 7 has no graph, so no navigate call may be recorded.
        ContestNavigator().onArticleNavigation(ArticleNavigationItem("c1", 7, null, 0), navController)
        assertTrue(navController.calls.isEmpty())
    }
}
