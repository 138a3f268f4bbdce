package app.start

import app.explanations.AppPreferences
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.veldario.goals.ui.add.AddGoalFragment
import com.veldario.login.ui.appcode.bottomsheet.AppCodeBottomSheetFragment
import com.veldario.login.ui.dataprocessing.DataProcessingAgreementFragment
import com.veldario.login.ui.logintypes.LoginTypesFragment
import com.veldario.login.ui.personaldata.PersonalDataFragment
import com.veldario.navigation.challenges.model.ChallengeContainerBundle
import com.veldario.navigation.goals.AddGoalBundle
import com.veldario.navigation.challenges.model.ChallengeInvitationBundle
import com.veldario.navigation.offers.OfferBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.features.main.MainActivity
import com.veldario.veldario.challenges.ui.chat.ChallengeChatFragment
import com.veldario.veldario.challenges.ui.container.ChallengeContainerFragment
import com.veldario.veldario.challenges.ui.invitation.ChallengeInvitationFragment
import com.veldario.veldario.challenges.ui.registration.ChallengeRegistrationViewModel
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assume.assumeTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import challenge.JoinChallengeUseCase

/**
 * Drives the app's login job through its own screens, as a user would: a tap on the onboarding,
 * the data processing consent, the login type (e-mail or phone), the address, the verification
 * code (read from the stand-in backend's outbox, where the codes that the real backend mails or
 * texts are kept), then the screens that follow until the home screen. Each screen reached is
 * handed to [show]. A helper of the start command (AppStart) and of LoginJobTest.
 */
class LoginDriver(
    val activity: FragmentActivity,
    private val backend: String,
    private val show: (String, View) -> Unit,
) {
    companion object {
        const val HOME_SCREEN = "com.veldario.veldario.dalnero.ui.todo.DalneRoTodoFragment"

        /**
         * Prints an uncaught exception instead of handing it to AppCenter's crash handler, which ends
         * the JVM (exit 10). AppCenter keeps its state in statics across the Robolectric apps of one
         * test JVM, so a later app's Crashes.trackError can fail on AppCenter's own thread with no
         * channel; on a device the process holds one app.
         */
        fun printUncaught() {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                println("Uncaught on ${thread.name}: ${e.stackTraceToString()}")
            }
        }

        /**
         * Starts the stand-in backend (stubs/server) in this process on a free port and points the
         * app's stored host at it; skips the test where the stand-in is not on the test classpath.
         */
        fun startStandIn(): Any {
            val server = try {
                Class.forName("com.veldario.standin.StandInServer").getMethod("start", Int::class.javaPrimitiveType).invoke(null, 0)
            } catch (e: ClassNotFoundException) {
                null
            }
            assumeTrue("the stand-in backend (stubs/server) is not on the test classpath", server != null)
            (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost(hostOf(server!!))
            return server
        }

        /** The stand-in's "localhost:port". */
        fun hostOf(server: Any): String = "localhost:" + server.javaClass.getMethod("getPort").invoke(server)

        /**
         * What a device gives the app's process and the host leaves out: the device's id
         * (Settings.Secure.ANDROID_ID, the push token's uniqueDeviceId) and a Spinner that tells
         * its listener of a changed selection only (Robolectric's shadow tells it of every
         * setSelection, so a screen that shows its state in a Spinner would go round forever).
         */
        fun deviceSettings(context: Context) {
            Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5f2a9c01d3b4e678")
            System.setProperty("robolectric.useRealSpinnerSelection", "true")
        }

        /**
         * Starts the content providers that the manifest declares (Firebase's start among them),
         * as Android does when the app's process starts; Robolectric leaves them to the test.
         */
        fun startManifestProviders(context: Context) {
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
            info.providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        }

        /**
         * A device starts each app in a new process; the test JVM keeps the statics of the apps
         * before, so the shared-request cache starts empty, without a request of an app whose main
         * looper no longer runs (LoginScreensTest's screens leave theirs running for ever: the
         * personal data's read of the participant, the login types' read).
         */
        fun newProcess() {
            app.coroutine.DeferredCache.deferreds.clear()
            app.coroutine.DeferredCache.cleanupScheduled.set(false)
        }

        /**
         * Starts the app as its launcher does (uncaught exceptions printed, the manifest's providers
         * started, the launcher's intent's activity set up) and returns that activity once the main
         * looper is idle.
         */
        fun startApp(): MainActivity {
            val context = ApplicationProvider.getApplicationContext<Context>()
            printUncaught()
            newProcess()
            startManifestProviders(context)
            val activity = Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)!!).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            return activity
        }
    }

    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

    /** The resource name of the current destination, e.g. "onboarding_fragment". */
    val destination: String
        get() = navHost.navController.currentDestination?.let { activity.resources.getResourceEntryName(it.id) } ?: "none"

    private val screen: Fragment? get() = navHost.childFragmentManager.primaryNavigationFragment

    /**
     * Logs in with a mail address (one with '@') or a phone number; returns the screen it ends on.
     * Where the backend asks a new participant for the programme's app code, [appCode] is typed,
     * after [onAppCode] has run on its screen.
     */
    fun login(identity: String, appCode: String? = null, onAppCode: () -> Unit = {}): String {
        val email = identity.contains('@')
        arrive("onboarding_fragment")
        // A tap on the onboarding's pages opens the data processing consent.
        view<ViewPager2>(R.id.frag_onboarding_pager).performClick()

        arrive("data_processing_fragment")
        val consent = screen as DataProcessingAgreementFragment
        await("the data processing text") { consent.dataProcessingViewModel.state.value?.value?.dataProcessingRtfText != null }
        idle()
        show(destination, consent.requireView())
        view<BottomButtonView>(R.id.frag_data_processing_bottom).performBottomClick()

        arrive("login_selection_fragment")
        val types = screen as LoginTypesFragment
        await("the login types") { loginTypes(types)?.isNotEmpty() == true }
        idle()
        show(destination, types.requireView())
        // The buttons follow the state's login types in order: grant type 2 is e-mail, 3 phone.
        val index = loginTypes(types)!!.indexOfFirst { it.grantTypeId == if (email) 2 else 3 }
        view<android.view.ViewGroup>(R.id.frag_login_types_container_login_types).getChildAt(index).performClick()

        arrive(if (email) "login_email_fragment" else "login_phone_fragment")
        view<TextView>(R.id.frag_veldario_login_edit_text_email_or_sms).text = identity
        view<BottomButtonView>(R.id.frag_veldario_login_bottom).performBottomClick()

        verify(identity)
        if (appCode != null) {
            arrive("app_code_fragment")
            onAppCode()
            view<TextView>(R.id.frag_registration_edit_app_code).text = appCode
            view<BottomButtonView>(R.id.fag_veldario_login_registration_bottom_button).performBottomClick()
        }

        arrive("personal_data_fragment")
        val personalData = screen as PersonalDataFragment
        await("the participant's data") { personalData.personalDataViewModel.state.value?.value?.availableCompanySites != null }
        // The site first: picking it does not check the form again, the other fields do.
        view<View>(R.id.frag_personal_data_view_company_selection).performClick()
        idle()
        val sites = ShadowDialog.getLatestDialog()
        show("company site dialog", sites.window!!.decorView)
        sites.findViewById<View>(R.id.frag_veldario_login_text_via_email).performClick()
        idle()
        view<TextView>(R.id.frag_personal_data_edit_text_first_name).text = "Anna"
        view<TextView>(R.id.frag_personal_data_edit_text_last_name).text = "Example"
        view<View>(R.id.frag_personal_data_checkbox_female).performClick()
        // What the birthday's date picker hands back when its date is set.
        personalData.onDateSet(null, 1990, 4, 12)
        idle()
        show(destination, personalData.requireView())
        view<BottomButtonView>(R.id.frag_personal_data_bottom_button).performBottomClick()

        // The home screen: the rewards area's to-do list, or, while its fragment is not in the
        // build (app/not-built.txt), the navigation's attempt to open it.
        val home = runCatching { Class.forName(HOME_SCREEN) }.isSuccess
        await("the home screen") {
            if (home) destination == "rewardSystemTodoFragment" && screen?.view?.isShown == true else destination != "personal_data_fragment"
        }
        idle()
        if (!home) return "rewardSystemTodoFragment ($HOME_SCREEN is not in this build yet)"
        show(destination, activity.window.decorView)
        return destination
    }

    /** On the verification screen: types the code that the backend sent to [to] and sends it. */
    private fun verify(to: String) {
        arrive("verification_fragment")
        val code = outbox(to)
        println("Verification code from the stand-in's outbox: $code")
        view<TextView>(R.id.frag_veldario_verification_edit_text_token).text = code
        view<BottomButtonView>(R.id.frag_veldario_verification_bottom_button_view).performBottomClick()
    }

    /**
     * Changes the participant's mail address from the home screen: its picture opens the account
     * screen, whose personal data button opens the extended personal data; the new address is
     * typed there and sent, and the backend mails its code. With [confirm] the code is typed on
     * the verification screen that follows; returns the texts of the dialog it ends with, or null.
     */
    fun changeMail(mail: String, confirm: Boolean): String? {
        view<View>(R.id.frag_reward_system_img_profile).performClick()
        openPersonalData()
        val address = view<EditText>(R.id.frag_personal_data_edit_email_adress)
        address.setText(mail)
        address.onEditorAction(EditorInfo.IME_ACTION_DONE)
        if (!confirm) {
            arrive("verification_fragment")
            return null
        }
        verify(mail)
        return dialog()
    }

    /** From the account screen: its personal data button opens the extended personal data. */
    fun openPersonalData() {
        arrive("account_fragment")
        view<View>(R.id.frag_account_btn_personal_data).performClick()
        arrive("extended_personal_settings_fragment")
        await("the participant's data") { view<EditText>(R.id.frag_personal_data_edit_email_adress).text.isNotEmpty() }
    }

    /** On the extended personal data: picks the company site named [site] in the site dialog. */
    fun pickSite(site: String) {
        view<View>(R.id.frag_personal_data_view_company_selection).performClick()
        idle()
        val rows = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(rows, site, View.FIND_VIEWS_WITH_TEXT)
        rows.single().performClick()
    }

    /** The texts that the current screen shows. */
    fun shown(): String = texts(screen!!.requireView())

    /** Closes the dialog shown last with its button. */
    fun closeDialog() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_info_btn_close).performClick()
        idle()
    }

    /**
     * On the re-verification screen that a launch with an unconfirmed mail address opens: taps
     * "Send the e-mail again"; returns the texts of the dialog that tells where it went.
     */
    fun resendMail(): String {
        arrive("re_verification_fragment")
        val before = ShadowDialog.getLatestDialog()
        view<View>(R.id.frag_re_verification_btn_resend_email).performClick()
        await("the dialog of the mail sent again") { ShadowDialog.getLatestDialog()?.let { it != before && it.isShowing } == true }
        return dialog()
    }

    /** On the app code screen: taps its info text and returns the help sheet's text, then closes the sheet. */
    fun appCodeHelp(): String {
        view<View>(R.id.frag_app_code_txt_info).performClick()
        val sheet = { screen!!.parentFragmentManager.findFragmentByTag(AppCodeBottomSheetFragment::class.java.name) as? AppCodeBottomSheetFragment }
        val text = { sheet()?.view?.findViewById<TextView>(R.id.frag_data_processing_rtf_content)?.text?.toString().orEmpty() }
        await("the app code's help") { text().isNotEmpty() }
        show("app code help", sheet()!!.requireView())
        return text().also { sheet()!!.dismiss(); idle() }
    }

    /** On the re-verification screen: its left button opens the verification help; returns the help's text. */
    fun verificationHelp(): String {
        view<View>(R.id.frag_re_verification_double_bottom_button_view).findViewById<View>(R.id.partial_double_button_bottom_view_btn_left).performClick()
        arrive("verification_help_fragment")
        val text = view<TextView>(R.id.frag_re_verification_rtf_content)
        await("the verification help") { text.text.isNotEmpty() }
        show(destination, screen!!.requireView())
        return text.text.toString()
    }

    /** Taps the one link in [text]'s rich text; returns the id of the offer that it opens (the offers tab, the group, the offer). */
    fun openLinkedOffer(text: TextView): String {
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single().onClick(text)
        await("the linked offer") { destination == "offer_sequence_fragment" && screen?.view?.isShown == true }
        @Suppress("DEPRECATION")
        return screen!!.requireArguments().getParcelable<OfferBundle>("offer_bundle")!!.offerId
    }

    /** The texts of the dialog shown last, once it shows. */
    private fun dialog(): String {
        await("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        show("dialog", dialog.window!!.decorView)
        return texts(dialog.window!!.decorView)
    }

    /**
     * Opens a destination of the app's graph with its arguments, as the app's navigators do, waits
     * until its screen has loaded what it reads (its texts stop changing) and hands it to [show].
     * [ready] tells when the screen shows what it loaded, where its texts do not change at once.
     * Returns null where the destination's fragment is not in this build yet (app/not-built.txt).
     */
    fun open(name: String, args: Bundle? = null, ready: (View) -> Boolean = { true }): Fragment? {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        val node = find(navHost.navController.graph, id)
        val className = (node as? FragmentNavigator.Destination)?.className
        if (className == null || runCatching { Class.forName(className) }.isFailure) {
            println("($name: ${className ?: "no such destination"} is not in this build yet)")
            return null
        }
        // The app reaches these destinations of other areas' graphs through the actions of
        // other screens (the activities tab, the goals overview); NavController's
        // navigate(id) looks only among the current graph's own destinations, so the destination
        // found in the whole graph is handed to its navigate step for a destination.
        NavController::class.java.getDeclaredMethod("navigate", NavDestination::class.java, Bundle::class.java,
            NavOptions::class.java, Navigator.Extras::class.java).apply { isAccessible = true }
            .invoke(navHost.navController, node, node!!.addInDefaultArgs(args), null, null)
        await(name) { destination == name && screen?.view?.isShown == true && ready(screen!!.requireView()) }
        settle()
        show(name, screen!!.requireView())
        return screen
    }

    /** Sets the goal [goalId] with the Set button of its add-goal screen, once that screen shows the goal's name. */
    fun setGoal(goalId: String) {
        val addGoal = open("addGoalFragment", bundleOf("add_goal_bundle" to AddGoalBundle(goalId))) {
            (screen as AddGoalFragment).binding.subtitleText.text.isNotEmpty()
        } as AddGoalFragment
        addGoal.binding.bottomButton.performBottomClick()
        await("the goal set") { destination != "addGoalFragment" }
    }

    /**
     * Takes part in a challenge and writes in its chat. The invitation shows the challenge as the
     * backend describes it; its registration screen joins only with a connected tracker, which the
     * start does not set up, so the registration's own join (its view model's JoinChallengeUseCase
     * over ChallengeApi) takes part with the given tracker connection;
     * then the challenge's container opens on its chat tab, where [message] is typed and sent with
     * the send button: ChallengeChatFragment's own path (the post, the messages read again, the
     * backend's push over the message websocket). Returns the chat's texts once the message shows.
     */
    fun chat(challengeId: String, tracker: String, message: String): String {
        val invitation = open("challenge_invitation_fragment", bundleOf("challenge_invitation_data" to ChallengeInvitationBundle(challengeId))) {
            !it.findViewById<View>(R.id.frag_challenge_invitation_progress).isShown
        } as ChallengeInvitationFragment
        val registration = ViewModelProvider(invitation, invitation.viewModelFactory)[ChallengeRegistrationViewModel::class.java]
        val participantId = runBlocking { registration.joinChallengeUseCase(JoinChallengeUseCase.Params(challengeId, tracker)) }
        println("Joined $challengeId as its participant $participantId")
        val container = open("challenge_state_container_fragment",
            bundleOf("challenge_state_container_data" to ChallengeContainerBundle(challengeId, false, participantId))) as ChallengeContainerFragment
        container.binding.viewPager.currentItem = 2
        val chat = container.childFragmentManager.fragments.filterIsInstance<ChallengeChatFragment>().single()
        settle()
        show("chat tab", chat.requireView())
        chat.requireView().findViewById<EditText>(R.id.frag_contest_detail_messages_edit_text).setText(message)
        chat.requireView().findViewById<View>(R.id.frag_contest_detail_messages_image_send).performClick()
        val list = chat.requireView().findViewById<RecyclerView>(R.id.frag_contest_detail_messages_list)
        await("the message in the chat") { message in texts(list) }
        settle()
        show("chat tab", chat.requireView())
        return texts(list)
    }

    /** The destination with the given id anywhere in the graph, its nested and included graphs too. */
    private fun find(graph: NavGraph, id: Int): NavDestination? =
        graph.firstNotNullOfOrNull { if (it.id == id) it else (it as? NavGraph)?.let { nested -> find(nested, id) } }

    /** Runs the main looper until the shown texts have not changed for a second (at most 15 s). */
    private fun settle() {
        var last = ""
        var since = System.currentTimeMillis()
        val deadline = since + 15_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            val now = texts(activity.window.decorView)
            if (now != last) {
                last = now
                since = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - since > 1000) return
            Thread.sleep(50)
        }
    }

    private fun texts(view: View): String = when {
        !view.isShown -> ""
        view is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        view is TextView -> view.text.toString() + "\n"
        else -> ""
    }

    private fun loginTypes(screen: LoginTypesFragment) = screen.loginViewModel.state.value?.value?.loginTypes

    /** Waits until the destination is reached and its screen is shown, then hands it to [show]. */
    private fun arrive(name: String) {
        await(name) { destination == name && screen?.view?.isShown == true }
        idle()
        show(name, screen!!.requireView())
    }

    private fun <T : View> view(id: Int): T =
        screen!!.requireView().findViewById<T>(id) ?: error("No view ${activity.resources.getResourceEntryName(id)} on $destination")

    /** The last code that the stand-in backend sent to the given address. */
    fun outbox(to: String): String {
        val text = URL("http://$backend/standin/outbox/" + URLEncoder.encode(to, "UTF-8")).readText()
        return Regex("\"code\"\\s*:\\s*\"([^\"]+)\"").find(text)!!.groupValues[1]
    }

    /** When [idle] last moved the main looper's clock. */
    private var clock = System.currentTimeMillis()

    /**
     * Runs the main looper's due work, with its clock moved on by the time passed since the last
     * call: Robolectric's paused looper keeps the clock still, a device's runs on, so the app's
     * delays (a deep link's wait before it opens the contest) end as they do on a device.
     */
    private fun idle() {
        val now = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - clock))
        clock = now
    }

    /** Runs the main looper while the app's background calls (network, database) go on. */
    fun await(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > deadline) {
                screen?.view?.let { show("$destination (still here)", it) }
                ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { show("dialog", it.window!!.decorView) }
                throw IllegalStateException("Waited 30 s for $what; the app is on $destination")
            }
            Thread.sleep(50)
        }
    }

    /**
     * On the extended personal data: sets the birthday as its date picker hands it back (month from
     * 0); returns the birthday field's text once the screen has taken it.
     */
    fun pickBirthday(year: Int, monthOfYear: Int, dayOfMonth: Int): String {
        (screen as com.veldario.login.ui.personaldata.extended.PersonalDataExtendedFragment).onDateSet(null, year, monthOfYear, dayOfMonth)
        idle()
        return view<TextView>(R.id.frag_personal_data_edit_text_birthday).text.toString()
    }
}
