/*
 * Tests HealthProfileCacheImpl against a real in-memory Room database by saving a checkup and
 * reading its pages, blocks and paragraphs back. Stored page ids, block ids and page-target ids
 * come back with the checkup id appended (p1 of c9 becomes p1c9), except a goal block's target.
 * JUnit makes a new instance per test, so each test gets a fresh database, which the @After method
 * closes.
 */
package app.checkup4

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.media.MediaUrlResolver
import app.model.Block
import app.model.Checkup
import app.model.Page
import app.model.Paragraph
import app.model.TableRow2
import app.report.type.CheckupType
import app.report.type.ReportSectionType
import app.support.RoomTransactionRunner
import app.workout.Step
import com.veldario.veldario.androidui.core.database.VeldarioDatabase
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HealthProfileCacheImplTest {

    /**
     * Room refuses queries on the main thread unless allowed, and these DAOs are called straight
     * from the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), VeldarioDatabase::class.java)
        .allowMainThreadQueries().build()

    /**
     * Every call on this proxy returns null, so a Step method with a primitive return type would
     * throw NullPointerException if MediaUrlResolver called it.
     */
    private val settings = Proxy.newProxyInstance(Step::class.java.classLoader, arrayOf(Step::class.java)) { _, _, _ -> null } as Step

    private val cache = HealthProfileCacheImpl(db.valueDaoBase(), db.highlightDao(), db.messageSender(), db.localStore(),
        db.resourceCache(), MediaUrlResolver(settings), RoomTransactionRunner(db))

    @After
    fun close() = db.close()

    /** A saved checkup's page comes back by its type under its checkup with the ids scoped by the checkup id, the block's link too. */
    @Test
    fun savedCheckupPagesReadBackScopedByCheckup() = runBlocking {
        val paragraph = Paragraph("t1", "b1", 0, null, TableRow2("t1", "5.1", "4", "6", 1, "mmol/l", "Glucose", "GLU"), 0, null, null, 3, "Blood", 1, 5.1, null)
        val block = Block("b1", "p1", 0, 2, "Blood values", null, null, 0, null, null, null, null, listOf(paragraph), 1, "p2", null)
        val page = Page("p1", "c9", listOf(block), "Overview", "Your values", null, null, 1, null, null, 4)
        // The Page was built with 1 just before its last three arguments, and fetchPages is asked
        // for that same number with the checkup id.
        cache.saveCheckup(Checkup(listOf(page), "Checkup", "", "c9", 1, null, null, "2026-01-02", CheckupType.TYPE_CHECKUP_RAW, null, 2), "")

        val pages = cache.fetchPages(1, "c9")

        assertEquals(listOf("p1c9"), pages.map { it.id })
        val read = pages.single().blocks.single()
        // The block id, its page id and its link target p2 all get the c9 suffix.
        assertEquals(listOf("b1c9", "p1c9", "p2c9"), listOf(read.id, read.pageId, read.pageTargetId))
        // The paragraph's table row survives the round trip.
        assertEquals("GLU", read.paragraphs.single().tableRow.abbreviation)
        // observeCheckups lists the saved checkup with its type.
        assertEquals(listOf("c9" to CheckupType.TYPE_CHECKUP_RAW), cache.observeCheckups().first().map { it.id to it.checkupType })
    }

    /** A goal block's target is its goal's id: it comes back unscoped, while a link block's page target is scoped. */
    @Test
    fun aGoalBlocksTargetKeepsTheGoalsId() = runBlocking {
        // The GOAL block targets "goal-sleep"; the LINK block targets page p2.
        val goal = Block("b1", "p1", 0, ReportSectionType.GOAL.value, "Sleep seven hours", null, null, 0, null, null, null, null, emptyList(), 0, "goal-sleep", null)
        val link = Block("b2", "p1", 1, ReportSectionType.LINK.value, "More", null, null, 0, null, null, null, null, emptyList(), 0, "p2", null)
        val page = Page("p1", "c9", listOf(goal, link), "Sleep", "Your sleep", null, null, 7, null, null, 0)
        cache.saveCheckup(Checkup(listOf(page), "Checkup", "", "c9", 1, null, null, "2026-01-02", CheckupType.TYPE_CHECKUP_RAW, null, 2), "")

        // Sorting by position makes the assertion independent of the order in which the cache
        // returns blocks.
        val blocks = cache.fetchPages(7, "c9").single().blocks.sortedBy { it.position }

        assertEquals(listOf("goal-sleep", "p2c9"), blocks.map { it.pageTargetId })
    }
}
