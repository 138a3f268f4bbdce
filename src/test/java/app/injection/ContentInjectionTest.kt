/*
 * Checks under Robolectric that the application's Android injector fills in the article, FAQ
 * overview and PDF fragments, and that each fragment's injected view model factory can then build
 * the view models those screens use. The key store provider is installed once before the class's
 * tests so that the app, which Robolectric starts for each test, finds an "AndroidKeyStore"
 * provider.
 */
package app.injection

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.article2.ArticleViewModel
import app.pdf.PdfViewModel
import com.veldario.feed.ui.article.ArticleFragment
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.androidui.features.faq.overview.FaqOverviewFragment
import com.veldario.veldario.core.widgets.widget.pdf.PDFFragment
import faq.overview.FaqOverviewViewModel
import com.veldario.feed.ui.news.NewsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The article, FAQ and PDF screens get their view models from the app's graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class ContentInjectionTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @Test
    fun theContentScreensAreInjectedWithTheirViewModels() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val article = ArticleFragment()
        val faq = FaqOverviewFragment()
        val pdf = PDFFragment()

        // Each fragment goes through the application's injector first; the viewModelFactory and
        // featureFlags read below are only set once this has run.
        listOf(article, faq, pdf).forEach { app.androidInjector().inject(it) }

        val store = ViewModelStore()
        assertNotNull(ViewModelProvider(store, article.viewModelFactory)[ArticleViewModel::class.java])
        assertNotNull(ViewModelProvider(store, faq.viewModelFactory)[FaqOverviewViewModel::class.java])
        assertNotNull(ViewModelProvider(store, pdf.viewModelFactory)[PdfViewModel::class.java])
        // The article fragment's factory must also build the news view model, so one factory
        // serves more than one view model class.
        assertNotNull(ViewModelProvider(store, article.viewModelFactory)[NewsViewModel::class.java])
        assertEquals("3.18", pdf.featureFlags.thumbnailUrl)
        // Clearing the store calls onCleared on every view model it holds, ending their work
        // before the next test.
        store.clear()
    }
}
