package app.start

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import androidx.fragment.app.FragmentActivity
import app.explanations.AppPreferences
import app.injection.FakeAndroidKeyStore
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.navigation.contest.ContestInvitationBundle
import com.veldario.navigation.goals.AddGoalBundle
import com.veldario.veldario.androidui.VeldarioApplication
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowView

/**
 * The start command (README, "Start"): runs the app under Robolectric as its launcher starts it
 * (the real VeldarioApplication, then the manifest's launcher activity) and prints the visible
 * texts and buttons of the first screen. A PNG of the screen is written only where Robolectric's
 * native graphics are in use (-Drobolectric.graphicsMode=NATIVE); elsewhere it is skipped.
 * With -Dstart.host=localhost:PORT the app's stored host points at the stand-in backend
 * (stubs/server) and with -Dstart.login=<mail address or phone number> it then goes through the
 * login job on the real screens (LoginDriver), printing each screen it reaches (-Dstart.appCode=...
 * where the backend asks the new participant for the programme's app code); then it opens the
 * built screens that read the backend's data and writes a message in a challenge's chat
 * (-Dstart.message=..., by default "Hello from <login>").
 * Not a test (its name keeps it out of the test run): mvn -B -o test -Dtest=AppStart ...
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class AppStart {
    companion object {
        /** The screens that read the backend's data, opened after the login, with their arguments (ids of the stand-in's data). */
        val DATA_SCREENS = listOf<Pair<String, Bundle?>>(
            "goalsDiscoverFragment" to null,
            "addGoalFragment" to bundleOf("add_goal_bundle" to AddGoalBundle("goal-walk")),
            "questionnaireOverviewFragment" to null,
            "activities_fragment" to null,
            "offers_fragment" to null,
            "offer_group_fragment" to bundleOf("groupId" to "group-yoga"),
            "contest_overview_fragment" to bundleOf("contest_invitation_bundle" to ContestInvitationBundle("contest-alps")),
            "activeTrackersFragment" to null,
            "faqOverviewFragment" to null,
            "challenge_history_fragment" to null,
            "account_fragment" to null,
        )

        /** The running challenge of the stand-in's data (stubs/server/data/challenges.json) and a tracker of its trackers.json. */
        const val CHALLENGE = "challenge-steps"
        const val TRACKER = "tracker-fitbit"

        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        println("Application: ${context.javaClass.name}")
        System.getProperty("start.host")?.let {
            (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost(it)
            println("Backend host: $it")
        }
        LoginDriver.printUncaught()
        LoginDriver.deviceSettings(context)
        LoginDriver.startManifestProviders(context)
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val name = launch?.component?.className
        println("Launcher activity: $name")
        val activityClass = try {
            Class.forName(name ?: return).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            println("The launcher activity is not in this build yet (app/not-built.txt).")
            return
        }
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The splash stays up for 1.5 s before the first screen.
        Thread.sleep(2000)
        shadowOf(Looper.getMainLooper()).idle()
        println("First screen (${activity.javaClass.simpleName}${if (activity.isFinishing) ", finishing" else ""}):")
        printTree(activity.window.decorView, 1)
        writePng(activity.window.decorView)
        val identity = System.getProperty("start.login") ?: return
        val host = System.getProperty("start.host") ?: error("-Dstart.login needs -Dstart.host (the stand-in backend)")
        val driver = LoginDriver(activity as FragmentActivity, host) { name, view ->
            println("Screen $name:")
            printTree(view, 1)
        }
        val end = driver.login(identity, System.getProperty("start.appCode"))
        println("Logged in as $identity; the app is on $end")
        if (end != "rewardSystemTodoFragment") return
        // The screens that read the backend's data, then a message in a challenge's chat.
        for ((screen, args) in DATA_SCREENS) driver.open(screen, args)
        val message = System.getProperty("start.message", "Hello from $identity")
        driver.chat(CHALLENGE, TRACKER, message)
        println("Sent \"$message\" in the chat of $CHALLENGE: the chat shows it as the backend hands it back, and so do later runs")
    }

    private fun printTree(view: View, depth: Int) {
        if (!view.isShown) return
        val indent = "  ".repeat(depth)
        val id = if (view.id != View.NO_ID && view.id ushr 24 != 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val label = when (view) {
            is CompoundButton -> "[${view.javaClass.simpleName}] ${view.text} (${if (view.isChecked) "on" else "off"})"
            is Button -> "[Button] ${view.text}"
            is android.widget.EditText -> "[Field${view.hint?.let { " $it" } ?: ""}] ${view.text}"
            is TextView -> if (view.text.isNullOrBlank()) null else "\"${view.text}\""
            is ImageView -> view.contentDescription?.let { "[Image] $it" }
            else -> if (view.isClickable && view !is ViewGroup) "[${view.javaClass.simpleName}]" else null
        }
        if (label != null) println(indent + label + (id?.let { "  #$it" } ?: ""))
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), depth + 1)
    }

    private fun writePng(root: View) {
        if (!ShadowView.useRealGraphics() || root.width == 0 || root.height == 0) {
            println("(no PNG: Robolectric's native graphics are not in use)")
            return
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("start.png", "target/first-screen.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG: ${file.absolutePath}")
    }
}
