/*
 * Application class that builds the Dagger component, exposes the injected WorkManager
 * configuration and does the startup work: it runs the initializers, sets the preferences used for
 * image requests and starts App Center crash reporting. DaggerApplication injects the lateinit
 * fields during super.onCreate, so the fields are used only after that call.
 */
package com.veldario.veldario.androidui

import android.telephony.TelephonyManager
import androidx.work.Configuration
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.AppCenterService
import com.microsoft.appcenter.crashes.Crashes
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import app.explanations.AppPreferences
import app.explanations.LicenseStatus
import initializer.AppInitializer
import app.injection.AppComponent
import javax.inject.Inject
import app.media.LicenseProvider
import androidx.security.crypto.MasterKey
import app.support.DeviceInfoProvider
import app.support.HelpLinkProvider

class VeldarioApplication : DaggerApplication(), Configuration.Provider {
    @Suppress("USELESS_CAST")
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        AppComponent.factory().create(this) as AndroidInjector<out DaggerApplication>

    @Inject
    lateinit var appInitializer: AppInitializer

    @Inject
    lateinit var workConfiguration: Configuration

    @Inject
    lateinit var masterKey: MasterKey

    @Inject
    lateinit var licenseProvider: LicenseProvider

    /**
     * Returns the injected configuration, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    override val workManagerConfiguration: Configuration get() = workConfiguration

    override fun onCreate() {
        super.onCreate()

        // Runs each registered initializer in list order, before preferences and App Center are
        // set up.
        for (initializer in appInitializer.initializers)
            initializer.initialize(this)

        val context = applicationContext
        val telephonyManager = applicationContext.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        val info = DeviceInfoProvider(context, telephonyManager)
        val preferences = AppPreferences(
            applicationContext,
            LicenseStatus(info, HelpLinkProvider()),
            masterKey
        )
        // Shared through a property on ImageAuthorizationHeaderGenerator, so image code can read
        // the preferences without injection; it holds nothing until this line runs.
        ImageAuthorizationHeaderGenerator.preferences = preferences

        val brand = licenseProvider.getStoreName()
        // The store name and the build type together choose the secret. A matching store name
        // picks one of two secrets depending on whether the build type is "alpha", and any other
        // store gets a separate pair for alpha and non-alpha builds.
        val appSecret = when {
            brand == "daimler" -> if (BuildConfig.BUILD_TYPE == "alpha")
                "<APP_CENTER_SECRET_1>" else "<APP_CENTER_SECRET_2>"
            BuildConfig.BUILD_TYPE == "alpha" -> "<APP_CENTER_SECRET_3>"
            else -> "<APP_CENTER_SECRET_4>"
        }

        val services: Array<Class<out AppCenterService>> = arrayOf( Crashes::class.java )
        AppCenter.start(this, appSecret, *services)
    }
}
