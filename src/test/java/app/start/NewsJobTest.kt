package app.start

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.feed2.BigNewsItemBinder
import app.feed2.DefaultNewsItemBinder
import app.feed2.ItemBinderAdapter
import app.injection.FakeAndroidKeyStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veldario.feed.ui.article.ArticleFragment
import com.veldario.feed.ui.quiz.QuizFragment
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.androidui.features.main.MainActivity
import com.veldario.veldario.core.widgets.widget.pdf.PDFFragment
import news.NewsItemBigUIModel
import news.NewsItemUIModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The news tab's jobs against the stand-in backend started in this process: after the login the
 * tab lists the stand-in's feed; its article shows its text and opens its PDF, its quiz shows its
 * answers and takes one, and a link in the article's rich text opens the offer it names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class NewsJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    private var server: Any? = null

    private lateinit var activity: MainActivity

    private lateinit var driver: LoginDriver

    @After
    fun stop() {
        server?.let { it.javaClass.getMethod("shutdown").invoke(it) }
    }

    private val screen: Fragment?
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** Logs in against the stand-in, opens the news tab with its bottom navigation and taps the card of the feed item [id]. */
    private fun openFromNewsTab(login: String, id: String) {
        server = LoginDriver.startStandIn()
        activity = LoginDriver.startApp()
        driver = LoginDriver(activity, LoginDriver.hostOf(server!!)) { _, _ -> }
        driver.login(login)

        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.news_navigation
        tapCard(id)
    }

    /** Taps the card of the feed item [id] on the news tab, once the tab lists it. */
    private fun tapCard(id: String) {
        val list = { screen?.view?.findViewById<RecyclerView>(R.id.frag_feed_list) }
        val position = { (list()?.adapter as ItemBinderAdapter?)?.currentList?.indexOfFirst { (it as? NewsItemUIModel)?.id == id || (it as? NewsItemBigUIModel)?.id == id } ?: -1 }
        driver.await("the card of $id") { position() >= 0 && list()!!.findViewHolderForAdapterPosition(position()) != null }
        when (val holder = list()!!.findViewHolderForAdapterPosition(position())) {
            is DefaultNewsItemBinder.DefaultItemViewHolder -> holder.binding.card.performClick()
            is BigNewsItemBinder.BigItemViewHolder -> holder.binding.card.performClick()
        }
    }

    /** The article, once its text has come from the backend. */
    private fun article(): ArticleFragment {
        driver.await("the article's text") { (screen as? ArticleFragment)?.takeIf { it.view != null }?.binding?.explanation?.text?.isNotEmpty() == true }
        return screen as ArticleFragment
    }

    @Test
    fun anArticleShowsItsTextAndAQuizTakesAnAnswer() {
        openFromNewsTab("erik@example.org", "feed-article")
        val article = article()
        assertEquals("Why sleep matters", article.binding.subtitle.text.toString())
        assertTrue(article.binding.explanation.text.toString().startsWith("Rest is part of training. Desk yoga helps"))
        assertEquals("Seven hours of sleep help recovery.",
            article.binding.containerDescription.getChildAt(0).findViewById<TextView>(R.id.item_feed_description_block_rtf).text.toString())

        // Back on the news tab, the quiz's card: its answers come with the quiz from the backend.
        activity.onBackPressedDispatcher.onBackPressed()
        tapCard("feed-quiz")
        driver.await("the quiz's answers") { ((screen as? QuizFragment)?.takeIf { it.view != null }?.binding?.answersContainer?.childCount ?: 0) >= 2 }
        val quiz = screen as QuizFragment
        val answers = (0 until 2).map { quiz.binding.answersContainer.getChildAt(it) }
        assertEquals(listOf("About 5,000", "About 10,000"), answers.map { it.findViewById<TextView>(R.id.item_quiz_text_answer).text.toString() })
        answers[1].performClick()
        assertEquals("About 10,000", quiz.binding.selectedAnswerText.text.toString())
        assertEquals("Guess the usual recommendation.", quiz.binding.explanationText.text.toString())
        assertEquals(View.GONE, quiz.binding.answersContainer.visibility)
        // The quiz item comes again once the app has stored the answer (about 2 s later): the answer stays taken.
        val until = System.currentTimeMillis() + 5000
        driver.await("the quiz item again") { quiz.binding.answersContainer.visibility == View.VISIBLE || System.currentTimeMillis() > until }
        assertEquals(View.GONE, quiz.binding.answersContainer.visibility)
    }

    @Test
    fun theArticlesPdfReferenceOpensThePdfItDownloads() {
        openFromNewsTab("frida@example.org", "feed-article")
        val references = article().binding.containerReferences
        driver.await("the article's references") { references.findViewHolderForAdapterPosition(0) != null }
        references.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        driver.await("the PDF downloaded") {
            val pdf = (screen as? PDFFragment)?.takeIf { it.view != null }
            (pdf?.pdfFragmentViewModel?.pdfDownloaderUseCase?.pdfTempFileCreator?.file?.length() ?: 0) > 0 && !pdf!!.binding.downloadProgressBar.isShown
        }
        val pdf = screen as PDFFragment
        assertEquals("pdfFragment", driver.destination)
        assertTrue(pdf.bundle.path.endsWith("/documents/sleep-guide.pdf"))
        assertTrue(!pdf.binding.errorTextView.isShown)
        val document = pdf.pdfFragmentViewModel.pdfDownloaderUseCase.pdfTempFileCreator.file!!.readText(Charsets.ISO_8859_1)
        assertTrue(document.startsWith("%PDF") && "Sleep guide" in document)
    }

    @Test
    fun aRichTextLinkOpensTheOfferItNames() {
        openFromNewsTab("gustav@example.org", "feed-article")
        val text = article().binding.explanation
        val link = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single()
        assertEquals("Desk yoga", text.text.subSequence((text.text as Spanned).getSpanStart(link), (text.text as Spanned).getSpanEnd(link)).toString())
        assertEquals("offer-yoga-1", driver.openLinkedOffer(text))
        assertEquals(R.id.offers_navigation, activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
    }
}
