/*
 * Hosts the app's single navigation screen: a bottom navigation bar bound to a NavHostFragment,
 * with a MainViewModel whose state drives later navigation. onCreate builds the binding, wires
 * navigation and system bars, creates and observes the view model, then handles the launch intent,
 * starts Maps, checks for an immediate in-app update and runs a chain of root checks. Later
 * intents reach the same deep-link and extras handlers through onNewIntent. Navigation events
 * found in the view-model state are consumed once in handleState and run as coroutines on
 * lifecycleScope. routerImpl holds this activity only between onResume and onPause.
 */
package com.veldario.veldario.androidui.features.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings
import app.article.ArticleNavigationListener
import app.error.ExceptionHandler
import app.main.state.ArticleNavigation
import app.main.state.CoroutineErrorHandler
import app.main.state.getDeepLinkData
import app.main.state.copy
import app.main.state.HandleStateNavigation
import app.main.state.MainActivityState
import app.main.state.MainViewModel
import app.main.state.QuizNavigation
import app.main.state.SetupMapsErrorReporter
import app.main.state.StateObserver
import app.solvirio.ViewState
import app.solvirio.value
import app.navigation.MainRouteNavigator
import app.root.RootDetector
import rootcheck.RootDetectorPaths
import analytics2.LogEvent
import com.veldario.veldario.androidui.databinding.ActivityMainBinding
import com.google.android.gms.maps.MapsInitializer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.veldario.core.ui.LoginStateHandler
import com.veldario.core.ui.bottomsheet.BottomSheetVisibilityHandler
import com.veldario.veldario.androidui.R
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFViewModel
import com.veldario.rootdetection.RootDetectorNative
import dagger.android.support.DaggerAppCompatActivity
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.NoSuchElementException
import java.util.Scanner
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewmodel.ViewModelFactory
import logging.RootLog

class MainActivity : DaggerAppCompatActivity(), BottomSheetVisibilityHandler, LoginStateHandler {

    /**
     * Receives a "Low Memory" exception from onLowMemory.
     */
    @Inject
    lateinit var errorTracker: ExceptionHandler

    @Inject
    lateinit var crashReporter: ArticleNavigationListener

    /**
     * Assigned in onCreate; setBottomNavVisible and selectBottomNavItem read it, so calling them
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var mainBinding: ActivityMainBinding

    lateinit var navController: NavController

    /**
     * Holds a reference to this activity only while it is resumed, so routes issued while paused
     * see null.
     */
    @Inject
    lateinit var routerImpl: MainRouteNavigator

    /** Opens the internal links of the rich texts that the screens show (RTFView), over [routerImpl]. */
    lateinit var rtfViewModel: RTFViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created in onCreate and fetched again in onLoginStateChecked after onLoginRequired has run.
     */
    lateinit var mainViewModel: MainViewModel

    /**
     * Set only by onLoginRequired; once true, each onLoginStateChecked re-fetches the view model
     * and adds one more state observer.
     */
    var viewModelRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the main layout and bind its views
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // A missing view fails at once with its resource name, so activity_main must contain both
        // bottom_nav and nav_host_container.
        val bottomNav = ViewBindings.findChildViewById<BottomNavigationView>(view, R.id.bottom_nav)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.bottom_nav)
            )
        // The root doubles as the second ConstraintLayout argument of the binding.
        val rootLayout = view as ConstraintLayout
        val navHostContainer = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.nav_host_container)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.nav_host_container)
            )
        mainBinding = ActivityMainBinding(rootLayout, bottomNav, rootLayout, navHostContainer)
        setContentView(mainBinding.root)
        // Runs after setContentView so the fragment from the layout exists; the cast fails if that
        // container holds any other fragment type.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        navController = navHostFragment.navController
        mainBinding.bottomNav.setupWithNavController(navController)
        // On API 23 and up the light-status-bar flag is added for dark status icons; older
        // versions get only the layout flags.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        } else {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        // ViewModelProvider hands back the same instance after a configuration change, so state
        // and pending events survive rotation.
        mainViewModel = ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java]
        mainViewModel.state.observe(this, StateObserver<Any>(this))
        // true makes a notification intent wait 2500 ms before navigating, giving the first screen
        // time to settle.
        consumeIntent(intent, true)
        // A Maps initialization failure is not fatal; it is reported from a coroutine and startup
        // goes on.
        try {
            MapsInitializer.initialize(this)
        } catch (exception: Exception) {
            lifecycleScope.launch {
                SetupMapsErrorReporter(
                    this@MainActivity,
                    exception
                )()
            }
        }
        val updateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = updateManager.appUpdateInfo
        // The update flow starts only when an update is available and the IMMEDIATE type is
        // allowed; DEFAULT_VALUE (0) is the request code.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                updateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, DEFAULT_VALUE)
            }
        }
        // Runs after consumeIntent, so a launch intent carrying both extras and a data URI is
        // handled by both.
        handleDeepLink(intent)

        // Check for Root
        val rootDetector: RootDetector = RootDetector(this)
        // On a positive result the error event is logged with code 6999, and the activity finishes
        // after 10 seconds; the coroutine is tied to lifecycleScope, so it is cancelled if the
        // activity is destroyed first.
        if (isRooted(rootDetector)) {
            mainViewModel.launchIo(mainViewModel.traceUseCase, LogEvent.ErrorLogEvent(6999, "device is rooted"))
            // The wait runs off the main thread, so the screen does not freeze while it lasts.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    Thread.sleep(10000)
                }
                finish()
            }
        }
    }

    /**
     * Runs the checks in order and returns true at the first positive one, so later shell and
     * native checks run only when the cheaper package and binary lookups find nothing; false only
     * if every check is negative.
     */
    private fun isRooted(rootDetector: RootDetector): Boolean {
        if (rootDetector.hasRootManagementApp(RootDetectorPaths.ROOT_PACKAGES.toList())) {
            return true
        }
        val list: ArrayList<String> = ArrayList()
        list.addAll(RootDetectorPaths.ROOT_PACKAGES_EXTRA)
        if (rootDetector.hasRootManagementApp(list)) {
            return true
        }
        if (rootDetector.hasBinary("su")) {
            return true
        }
        if (hasDangerousProperty()) {
            return true
        }
        if (hasRwMount()) {
            return true
        }
        // A "test-keys" tag marks a build signed with test keys rather than release keys.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true
        }
        if (hasSuBinary()) {
            return true
        }
        if (hasNativeRoot()) {
            return true
        }
        if (rootDetector.hasBinary("magisk")) {
            return true
        }
        return false
    }

    /**
     * Runs a shell command and returns its stdout split into lines, or null on an IOException or
     * on empty output. Example: "a\nb\n" splits into ["a", "b", ""] and dropLastWhile trims it to
     * ["a", "b"].
     */
    private fun readCommandOutput(command: String): List<String>? {
        return try {
            val process = Runtime.getRuntime().exec(command)
            // However the reading ends, the process is ended, which also closes its streams.
            try {
                val `in` = process.inputStream ?: return null
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // stream as one token; empty output makes next() throw NoSuchElementException,
                // caught below.
                val scanner = Scanner(`in`).useDelimiter("\\A")
                val output = scanner.next()
                output.split("\n").dropLastWhile { it.isEmpty() }
            } finally {
                process.destroy()
            }
        } catch (exception: IOException) {
            exception.printStackTrace()
            null
        } catch (exception: NoSuchElementException) {
            exception.printStackTrace()
            null
        }
    }

    /**
     * getprop prints lines such as "[ro.debuggable]: [1]"; a line holding a listed key and its
     * bracketed bad value sets the result. Every line is scanned without stopping, so each match
     * is logged.
     */
    private fun hasDangerousProperty(): Boolean {
        val lines = readCommandOutput("getprop") ?: return false
        var rv = false
        val dangerousProp =
            hashMapOf(
                "ro.debuggable" to "1",
                "ro.secure" to "0"
            )
        for (line in lines) {
            for (key in dangerousProp.keys) {
                if (line.contains(key)) {
                    val badValue = "[" + dangerousProp[key] + "]"
                    if (line.contains(badValue)) {
                        RootLog.verbose(key + " = " + badValue + " detected!")
                        rv = true
                    }
                }
            }
        }
        return rv
    }

    /**
     * Checks every line of mount output for a listed path mounted with the rw option. Above API
     * 23, field 2 is compared with MOUNT_PATHS and field 5 holds the options; on API 23 and below,
     * fields 1 and 3 are used.
     */
    private fun hasRwMount(): Boolean {
        var mountLines: List<String>? = null
        mountLines = readCommandOutput("mount")
        if (mountLines == null) return false
        val build = Build.VERSION.SDK_INT
        var rv = false
        for (line in mountLines) {
            val args = line.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
            // Lines with too few space-separated fields for the version's layout are logged and
            // skipped, which keeps the indexing below in bounds.
            if (build <= Build.VERSION_CODES.M && args.size < 4 || build > Build.VERSION_CODES.M && args.size < 6) {
                RootLog.error("Error formatting mount line: $line")
                continue
            }
            var device: String? = null
            device = if (build > Build.VERSION_CODES.M) {
                args[2]
            } else {
                args[1]
            }
            var mountPoint: String
            // Example above API 23: "/dev/block/dm-0 on /system type ext4 (rw,seclabel)" gives
            // field 2 "/system" and field 5 "(rw,seclabel)".
            mountPoint = if (build > Build.VERSION_CODES.M) {
                args[5]
            } else {
                args[3]
            }
            for (path in RootDetectorPaths.MOUNT_PATHS) {
                if (device.equals(path, ignoreCase = true)) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        // Newer output wraps the options in parentheses, so "(rw,seclabel)"
                        // becomes "rw,seclabel" before splitting; older output has none.
                        mountPoint = mountPoint.replace("(", "").replace(")", "")
                    }
                    val list = mountPoint.split(",").toTypedArray()
                    for (option in list) {
                        if (option.equals("rw", ignoreCase = true)) {
                            RootLog.verbose("$path path is mounted with rw permissions! $line")
                            rv = true
                            // Leaves only the option loop; the remaining paths and lines are still
                            // checked and logged.
                            break
                        }
                    }
                }
            }
        }
        return rv
    }

    /**
     * Runs "which su"; any first output line counts as found. Any Throwable, such as a missing
     * which command, yields false, and the process is destroyed on both paths.
     */
    private fun hasSuBinary(): Boolean {
        var process: Process? = null
        return try {
            process = Runtime.getRuntime().exec(arrayOf("which", "su"))
            val `in` = BufferedReader(InputStreamReader(process.inputStream))
            val line = `in`.readLine()
            process.destroy()
            line != null
        } catch (t: Throwable) {
            if (process != null) {
                process.destroy()
            }
            false
        }
    }

    /**
     * Works only when the native library has loaded. "su" is appended straight to each base path,
     * so base paths need a trailing separator. A positive count from the native check means
     * rooted; an UnsatisfiedLinkError falls through to false.
     */
    private fun hasNativeRoot(): Boolean {
        if (!RootDetectorNative.loaded) {
            RootLog.error("We could not load the native library to test for root")
        } else {
            val basePaths = RootDetectorPaths.getPaths()
            val suPaths: Array<String?> = arrayOfNulls(basePaths.size)
            for (i in basePaths.indices) {
                suPaths[i] = basePaths[i] + "su"
            }
            val rootDetector = RootDetectorNative()
            try {
                rootDetector.setLogDebugMessages(true)
                return rootDetector.checkForRoot(suPaths) > 0
            } catch (exception: UnsatisfiedLinkError) {
            }
        }
        return false
    }

    override fun onLoginStateChecked() {
        if (viewModelRequested) {
            mainViewModel = ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java]
            mainViewModel.state.observe(this, object : Observer<ViewState<MainActivityState>?> {
                override fun onChanged(t: ViewState<MainActivityState>?) {
                    if (t != null) {
                        handleState(this@MainActivity, t)
                    }
                }
            })
        }
        mainViewModel.startBackgroundWork()
    }

    /**
     * Clears hasCheckup and sets the next three positional fields of the state copy to null.
     */
    override fun onLoginRequired() {
        viewModelRequested = true
        mainViewModel.value = mainViewModel.value.copy(hasCheckup = false, null, null, null)
    }

    /**
     * Reported in a coroutine because handle is called from lifecycleScope rather than directly.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        lifecycleScope.launch { errorTracker.handle(Exception("Low Memory")) }
    }

    /**
     * Later intents take the same two paths as the launch intent, but with no navigation delay.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
        consumeIntent(intent, false)
    }

    override fun onPause() {
        super.onPause()
        routerImpl.mainActivity = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume; the use case receives null as its parameter.
        mainViewModel.launchIo(mainViewModel.trackAppStartIfNecessaryUseCase, null)
        routerImpl.mainActivity = this
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
    }


    /**
     * Matches substrings of the whole data string. "coaching" is checked first, so a URI holding
     * both words only enables coaching. For "contest/", everything after its first occurrence is
     * the id: ".../contest/42" gives "42", and navigation is delayed.
     */
    fun handleDeepLink(intent: Intent?) {
        val appLinkData = intent?.dataString
        if (appLinkData?.contains("coaching") == true) {
            mainViewModel.launchIo(mainViewModel.setCoachingEnabledUseCase, null)
        } else if (appLinkData?.contains("contest/") == true) {
            mainViewModel.navigateToContest(
                appLinkData.substringAfter("contest/"),
                true
            )
        }
    }

    /**
     * A notification base id extra takes precedence and opens the goal overview. Otherwise both
     * contextId and messageTypeId are needed; getIntExtra returns the -1 default when the type
     * extra is absent, and contextType is null only for a null intent.
     */
    fun consumeIntent(intent: Intent?, delayNavigation: Boolean) {
        val id = intent?.getStringExtra("contextId")
        val contextType = intent?.getIntExtra("messageTypeId", -1)
        if (intent?.getStringExtra("key_notification_base_id") != null) {
            lifecycleScope.launch {
                if (delayNavigation) {
                    delay(2500)
                }
                try {
                    navController.navigate(R.id.action_global_to_goal_overview2)
                } catch (exception: Exception) {
                    // Navigation errors are ignored
                }
            }
        } else if (id != null && contextType != null && contextType != -1) {
            when (contextType) {
                // Types 9, 10 and 6 load a feed item by id, passing the id twice; types 1 to 5 and
                // 8 open a contest; any other type is ignored.
                9, 10, 6 -> {
                    val articleUseCase = mainViewModel.requestFeedItemUseCase as app.usecase.SingleUseCase<String, app.feed.FeedItem>
                    // Runs on the view model's scope with its error handler, so the load outlives
                    // a configuration change of the activity.
                    mainViewModel.viewModelScope.launch(
                        CoroutineErrorHandler(CoroutineExceptionHandler, mainViewModel)
                    ) {
                        mainViewModel.getDeepLinkData(articleUseCase, id, id)
                    }
                }
                1, 2, 3, 4, 5, 8 -> {
                    mainViewModel.navigateToContest(id, delayNavigation)
                }
                else -> {
                }
            }
        }
    }

    override fun setBottomNavVisible(visible: Boolean) {
        // GONE rather than INVISIBLE lets the layout reclaim the bar's space; the early return
        // skips a redundant visibility change.
        val visibilityValue = if (visible) View.VISIBLE else View.GONE
        if (mainBinding.bottomNav.visibility == visibilityValue) {
            return
        }
        mainBinding.bottomNav.visibility = visibilityValue
    }

    override fun selectBottomNavItem(id: Int) {
        // setupWithNavController makes a selection navigate, so the guard avoids navigating again
        // to the item already shown.
        if (mainBinding.bottomNav.selectedItemId != id) {
            mainBinding.bottomNav.selectedItemId = id
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * All three events are consumed before any branch runs, so an article event is used up
         * even when a quiz event wins. A contest navigation can run alongside a quiz or article
         * navigation, and quiz takes precedence over article. A null state value throws at the !!
         * below.
         */
        @JvmStatic
        fun handleState(
            layout: MainActivity,
            state: ViewState<MainActivityState>
        ) {
            val mainState = state.value!!
            val newContest = mainState.contestNavigationEvent?.consume()
            val articleId = mainState.articleNavigationEvent?.consume()
            val quizId = mainState.quizNavigationEvent?.consume()
            if (newContest != null) {
                // The activities tab is selected before the contest navigation is launched.
                layout.selectBottomNavItem(R.id.activities_navigation)
                layout.lifecycleScope.launch(block = HandleStateNavigation(
                        layout,
                        newContest, null
                    ) as suspend CoroutineScope.() -> Unit)
            }
            if (quizId != null) {
                layout.lifecycleScope.launch(block = QuizNavigation(
                        layout,
                        quizId, null
                    ) as suspend CoroutineScope.() -> Unit)
            } else if (articleId != null) {
                layout.lifecycleScope.launch(block = ArticleNavigation(
                        layout,
                        articleId, null
                    ) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
