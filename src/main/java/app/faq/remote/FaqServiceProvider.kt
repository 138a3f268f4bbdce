/*
 * Acts as a Dagger Factory that turns one wrapped provider into one of many kinds of object,
 * chosen by an integer id fixed at construction. Each get() call reads the wrapped provider once
 * and casts its value to the input that id needs: a Context, Retrofit, a service, the database or
 * dispatchers. It then builds or looks up the result from that input. The caller must pair each id
 * with a provider of the matching type. The companion methods do this only for ids 14, 15 and 16.
 */
package app.faq.remote

import android.content.Context
import android.telephony.TelephonyManager
import app.checkup4.SelectedCheckupStore
import app.coroutines.AppCoroutineDispatchers
import app.media2.DeleteAllDownloadsFlowUseCase
import app.pdf.PdfCacheFile
import app.questionnaire.QuestionnaireService
import app.res.OfferItemFactory
import app.support.CountryCodeProvider
import app.worker2.AppContextHolder
import analytics3.ChallengeParticipantStore
import analytics3.ComposedAnalytics
import di.factory.RegistrationApi
import goals.remote.GoalService
import com.veldario.veldario.androidui.core.database.VeldarioDatabase
import dagger.internal.Factory
import javax.inject.Provider
import offers.remote.OffersApi
import offers.remote.OffersRemoteImpl
import remote.tracking.TrackingRemoteImpl
import remote.tracking.TrackingService
import retrofit2.Retrofit

// Builds the dependency selected by id from the single wrapped provider
class FaqServiceProvider constructor(
    private val applicationDependencyProvider: Provider<*>,
    private val id: Int,
) : Factory<Any> {
    /**
     * The return type is Any, so callers cast the result to the type their id produces. Each call
     * reads the provider again and, for constructor branches, builds a new instance.
     */
    override fun get(): Any {
        // If the provider's value does not match the type cast for this id, the as cast throws a
        // ClassCastException.
        return when (id) {
            0 -> {
                val faqService = applicationDependencyProvider.get() as FaqService
                FaqRemoteImpl(faqService)
            }

            1 -> {
                // Ids 1, 17 and 19 share the Retrofit input and differ only in the interface
                // passed to create.
                val baseRetrofit = applicationDependencyProvider.get() as Retrofit
                baseRetrofit.create(RegistrationApi::class.java)
            }

            2 -> {
                val offersApi = applicationDependencyProvider.get() as OffersApi
                OffersRemoteImpl(offersApi)
            }

            3 -> {
                val trackingService = applicationDependencyProvider.get() as TrackingService
                TrackingRemoteImpl(trackingService)
            }

            4 -> {
                // Ids 4, 6, 14, 15, 18 and the fallback branch all expect a Context from the
                // wrapped provider.
                val context = applicationDependencyProvider.get() as Context
                CountryCodeProvider(context)
            }

            5 -> {
                val analytics = applicationDependencyProvider.get() as ChallengeParticipantStore
                ComposedAnalytics(analytics)
            }

            6 -> {
                val context = applicationDependencyProvider.get() as Context
                // This branch returns a platform service looked up from the Context rather than a
                // new object.
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            }

            7 -> {
                // Ids 7 to 13 all read an accessor from the same VeldarioDatabase, so the wrapped
                // provider must yield that database for each of them.
                val db = applicationDependencyProvider.get() as VeldarioDatabase
                db.pageDao()
            }

            8 -> {
                val db = applicationDependencyProvider.get() as VeldarioDatabase
                db.participantDiffer()
            }

            9 -> {
                val db = applicationDependencyProvider.get() as VeldarioDatabase
                db.remoteSyncDao()
            }

            10 -> {
                val db = applicationDependencyProvider.get() as VeldarioDatabase
                db.companySiteDao()
            }

            11 -> {
                val db = applicationDependencyProvider.get() as VeldarioDatabase
                db.feedRepository()
            }

            12 -> {
                val db = applicationDependencyProvider.get() as VeldarioDatabase
                db.tagSync()
            }

            13 -> {
                val db = applicationDependencyProvider.get() as VeldarioDatabase
                db.tagLinkDao()
            }

            14 -> {
                // A provider built by provideFaqService lands here, so it yields an
                // AppContextHolder, not a FaqService.
                val context = applicationDependencyProvider.get() as Context
                AppContextHolder(context)
            }

            15 -> {
                val context = applicationDependencyProvider.get() as Context
                PdfCacheFile(context)
            }

            16 -> {
                // Only this branch takes the coroutine dispatchers as its input.
                val dispatchers = applicationDependencyProvider.get() as AppCoroutineDispatchers
                DeleteAllDownloadsFlowUseCase(dispatchers)
            }

            17 -> {
                val baseRetrofit = applicationDependencyProvider.get() as Retrofit
                baseRetrofit.create(GoalService::class.java)
            }

            18 -> {
                val applicationContext = applicationDependencyProvider.get() as Context
                SelectedCheckupStore(applicationContext)
            }

            19 -> {
                val baseRetrofit = applicationDependencyProvider.get() as Retrofit
                baseRetrofit.create(QuestionnaireService::class.java)
            }

            else -> {
                // Any id outside 0 to 19, including negative ids, falls through to this branch and
                // builds an OfferItemFactory from a Context.
                val context = applicationDependencyProvider.get() as Context
                OfferItemFactory(context)
            }
        }
    }

    /**
     * These static helpers fix the id, so callers only supply the wrapped provider.
     */
    companion object {
        @JvmStatic
        fun provideFaqService(applicationDependencyProvider: Provider<*>): FaqServiceProvider {
            // Id 14 makes get() build an AppContextHolder from a Context.
            return FaqServiceProvider(applicationDependencyProvider, 14)
        }

        @JvmStatic
        fun offerService(applicationDependencyProvider: Provider<*>): FaqServiceProvider {
            // Id 15 makes get() build a PdfCacheFile from a Context.
            return FaqServiceProvider(applicationDependencyProvider, 15)
        }

        @JvmStatic
        fun pdfService(applicationDependencyProvider: Provider<*>): FaqServiceProvider {
            // Id 16 makes get() build a DeleteAllDownloadsFlowUseCase, so the wrapped provider
            // must yield AppCoroutineDispatchers.
            return FaqServiceProvider(applicationDependencyProvider, 16)
        }
    }
}
