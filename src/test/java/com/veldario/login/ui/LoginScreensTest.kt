/*
 * Robolectric tests that open each login screen inside the real `main_nav` graph. The login
 * subgraph's start destination is replaced by the screen under test, and the screen's arguments go
 * through `setGraph`. `open` builds a fresh activity and `NavHostFragment` per call, drains the
 * main looper and asserts that the screen reached `RESUMED`. Tests that only call `open` therefore
 * check that a screen starts with its bundle. Before each test the stored host is pointed at
 * `localhost:1`. Dialogs are read through `ShadowDialog`'s latest dialog and its header text.
 * `submitPersonalData` sets the participant on the view model directly, then presses the bottom
 * button.
 */
package com.veldario.login.ui

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.explanations.AppPreferences
import app.injection.FakeAndroidKeyStore
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.veldario.login.ui.appcode.VeldarioAppCodeFragment
import com.veldario.login.ui.core.SMSBroadcastReceiver
import com.veldario.login.ui.appcode.bottomsheet.AppCodeBottomSheetFragment
import com.veldario.login.ui.calvodor.CalvoDorBottomSheetFragment
import com.veldario.login.ui.login.email.LoginEmailFragment
import com.veldario.login.ui.login.phone.LoginPhoneFragment
import com.veldario.login.ui.logintypes.LoginTypesFragment
import com.veldario.login.ui.logintypes.LoginTypesState
import app.account.events.LoginTypeItem
import com.veldario.login.ui.personaldata.PersonalDataFragment
import com.veldario.login.ui.personaldata.extended.PersonalDataExtendedFragment
import com.veldario.login.ui.termsofuse.TermsOfUseFragment
import com.veldario.login.ui.verification.help.VerificationHelpFragment
import com.veldario.login.ui.verification.verification.VeldarioReVerificationFragment
import com.veldario.login.ui.verification.verification.VeldarioVerificationFragment
import com.veldario.navigation.login.AppCodeBundle
import com.veldario.navigation.login.PersonalDataBundle
import com.veldario.navigation.login.VerificationFragmentBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import java.time.LocalDate
import oauth.Gender
import participant.Participant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The login area's screens open from its navigation graph, injected by the app's own injector. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class LoginScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * Runs before every test, after the application has been created; the cast requires the
     * generator's preferences to be an `AppPreferences`.
     */
    @Before
    fun hostOnThisMachine() {
        // Nothing listens on port 1: the screens' requests fail at once.
        (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:1")
    }

    /**
     * Because `T` is reified, the cast to `T` below is checked at run time, so opening the wrong
     * screen fails with a `ClassCastException`.
     */
    private inline fun <reified T : Fragment> open(destination: Int, args: Bundle? = null): T {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.main_nav)
        (graph.findNode(R.id.login_navigation) as NavGraph).setStartDestination(destination)
        // `args` becomes the start destination's arguments; it is null for screens opened without
        // a bundle.
        host.navController.setGraph(graph, args)
        // Idling runs the pending navigation and lifecycle work, so the screen is resumed before
        // it is checked.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as T
        assertTrue(screen.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        return screen
    }

    /**
     * Builds a verification bundle for an e-mail address with no phone number; `forced` is the
     * last constructor argument.
     */
    private fun verification(forced: Boolean) =
        bundleOf("user_registration_request" to VerificationFragmentBundle("a@b.example", null, "tmp", null, forced))

    @Test
    fun theLoginTypesShowOneButtonPerTypeAndTheEmailTypeLeadsToTheEmailLogin() {
        val screen = open<LoginTypesFragment>(R.id.login_selection_fragment)
        // The first item is the SMS type and the second the e-mail type; the test relies on the
        // buttons following list order, so child 1 is the e-mail button.
        screen.renderState(LoginTypesState(listOf(
            LoginTypeItem(null, null, 3, null, null, false, "SMS", null, null, 1, null),
            LoginTypeItem(null, null, 2, null, null, true, "E-mail", null, null, 0, null)), "How do you sign in?"))
        val buttons = screen.loginTypesBinding.fragLoginTypesContainerLoginTypes
        assertEquals(2, buttons.childCount)

        (buttons.getChildAt(1) as TextView).performClick()
        // Navigation from the click is posted, so the looper is idled before the destination is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.login_email_fragment, NavHostFragment.findNavController(screen).currentDestination!!.id)
    }

    @Test
    fun anAddressWithoutItsStructureIsRefusedWithADialog() {
        val screen = open<LoginEmailFragment>(R.id.login_email_fragment)
        // The text has no e-mail structure, so the screen refuses it with a dialog after a single
        // idle, without waiting for any request.
        screen.loginBinding.fragVeldarioLoginEditTextEmailOrSms.setText("no-address")
        screen.loginBinding.fragVeldarioLoginBottom.performBottomClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Invalid e-mail address", dialog.findViewById<TextView>(R.id.dialog_info_header).text.toString())
    }

    @Test
    fun aRegistrationOfAnAddressThatFailsShowsTheErrorDialog() {
        val screen = open<LoginEmailFragment>(R.id.login_email_fragment)
        // A well-formed address passes the local check, so the registration request actually goes
        // out to the unreachable host.
        screen.loginBinding.fragVeldarioLoginEditTextEmailOrSms.setText("anna@example.org")
        screen.loginBinding.fragVeldarioLoginBottom.performBottomClick()
        // The request to port 1 fails on OkHttp's thread; its error comes back on the main looper.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowDialog.getLatestDialog() != null) break
            Thread.sleep(20)
        }

        val dialog = ShadowDialog.getLatestDialog()
        // The expected header is taken from the screen's own resources, so the check holds
        // whatever the resource text is.
        assertEquals(screen.getString(R.string.operation_failed_head),
            dialog.findViewById<TextView>(R.id.dialog_info_header).text.toString())
    }

    @Test
    fun aNumberThatIsNoPhoneNumberIsRefusedWithADialog() {
        val screen = open<LoginPhoneFragment>(R.id.login_phone_fragment)
        // Two digits are not a phone number, so the refusal dialog appears after a single idle.
        screen.loginBinding.fragVeldarioLoginEditTextEmailOrSms.setText("12")
        screen.loginBinding.fragVeldarioLoginBottom.performBottomClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(screen.getString(R.string.sign_in_mobile_number_structure_invalid_head),
            dialog.findViewById<TextView>(R.id.dialog_info_header).text.toString())
    }

    @Test
    fun theRetrievedSmsFillsInThePhoneVerificationsCode() {
        // The bundle carries a phone number and no e-mail, which makes this a phone verification.
        val phone = VerificationFragmentBundle(null, "+491511234567", "tmp", null, false)
        val screen = open<VeldarioVerificationFragment>(R.id.verification_fragment, bundleOf("user_registration_request" to phone))
        // The intent carries the same action, status and message extras that `SmsRetriever` puts
        // into its broadcast.
        val sms = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code: ABC-123 (valid 10 min)")

        // The receiver's `onReceive` is called directly, with no real broadcast, on a new receiver
        // instance.
        SMSBroadcastReceiver().onReceive(screen.requireContext(), sms)

        // Only the code part of the message must reach the token field: "ABC-123", not the
        // surrounding text.
        assertEquals("ABC-123", screen.loginVerificationBinding.fragVeldarioVerificationEditTextToken.text.toString())
    }

    @Test
    fun aForcedReVerificationShowsOneBottomButton() {
        // With `forced` true the screen shows the single bottom button and hides the double one.
        val screen = open<VeldarioReVerificationFragment>(R.id.re_verification_fragment, verification(true))
        assertEquals(View.VISIBLE, screen.loginVerificationBinding.fragReVerificationBottomButtonView.visibility)
        assertEquals(View.GONE, screen.loginVerificationBinding.fragReVerificationDoubleBottomButtonView.visibility)
    }

    @Test
    fun anOfferedReVerificationShowsResendAndBack() {
        // With `forced` false the screen shows the double button row.
        val screen = open<VeldarioReVerificationFragment>(R.id.re_verification_fragment, verification(false))
        assertEquals(View.VISIBLE, screen.loginVerificationBinding.fragReVerificationDoubleBottomButtonView.visibility)
    }

    @Test
    fun theReVerificationCodeGetsItsDashAfterThreeCharacters() {
        val screen = open<VeldarioReVerificationFragment>(R.id.re_verification_fragment, verification(true))
        val token = screen.loginVerificationBinding.fragReVerificationEditTextToken
        token.setText("12")
        // The dash is added as the third character arrives: "12" followed by "3" becomes "123-".
        token.append("3")
        assertEquals("123-", token.text.toString())
    }

    @Test
    fun theVerificationHelpOpens() {
        open<VerificationHelpFragment>(R.id.verification_help_fragment)
    }

    @Test
    fun theAppCodeOpensWithItsBundle() {
        open<VeldarioAppCodeFragment>(R.id.app_code_fragment, bundleOf("app_code_bundle" to AppCodeBundle("t", "tmp")))
    }

    @Test
    fun thePersonalDataOfARegistrationHideTheBackButton() {
        val screen = open<PersonalDataFragment>(R.id.personal_data_fragment, bundleOf("personal_data" to PersonalDataBundle(true)))
        // `PersonalDataBundle(true)` is the registration case, in which the back button is hidden.
        assertTrue(screen.hideBackButton)
    }

    @Test
    fun theAppCodeHelpOpensItsSheet() {
        val screen = open<VeldarioAppCodeFragment>(R.id.app_code_fragment, bundleOf("app_code_bundle" to AppCodeBundle("t", "tmp")))
        // The sheet is looked up in the parent fragment manager under its class name as tag, and
        // its root must be attached to a window.
        screen.showAppCodeHelp()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.parentFragmentManager.findFragmentByTag(AppCodeBottomSheetFragment::class.java.name) as AppCodeBottomSheetFragment
        assertFalse(sheet.showBottomButton)
        assertTrue(sheet.appCodeBinding.root.isAttachedToWindow)
    }

    @Test
    fun thePersonalDataShowTheLicenceTextSheet() {
        val screen = open<PersonalDataFragment>(R.id.personal_data_fragment, bundleOf("personal_data" to PersonalDataBundle(false)))
        // The sheet is shown here by the test itself, in the screen's child fragment manager under
        // the tag "licence"; the test checks that its view gets attached.
        CalvoDorBottomSheetFragment().show(screen.childFragmentManager, "licence")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.childFragmentManager.findFragmentByTag("licence")!!.requireView().isAttachedToWindow)
    }

    /** Opens the personal data form, fills it with [firstName], [birthday] and the first limited identification flag, and submits it. */
    private fun submitPersonalData(firstName: String, birthday: String, limitedIdentification: Boolean): PersonalDataFragment {
        val screen = open<PersonalDataFragment>(R.id.personal_data_fragment, bundleOf("personal_data" to PersonalDataBundle(true)))
        with(screen.personalDataViewModel) {
            // `Participant` takes positional arguments: the first name, the birthday and the
            // limited identification flag go into fixed places, and all other values stay the same
            // across tests.
            participantData = Participant(firstName, "Smith", birthday, Gender.MALE.code, null, null, null, null, null, "p-1",
                limitedIdentification, false, true, "site-1", null, null, null, emptyList())
            // `validateForm` is called after `participantData` holds the test's values, before the
            // bottom button is pressed.
            validateForm()
        }
        screen.personalDataBinding.fragPersonalDataBottomButton.performBottomClick()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun aParticipantUnderEighteenIsRefusedWithTheAgeDialog() {
        // A birthday exactly 17 years before today, as an ISO date, puts the participant under
        // eighteen.
        val screen = submitPersonalData("Sam", LocalDate.now().minusYears(17).toString(), false)

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(screen.getString(R.string.personal_data_error_age_too_low_title),
            dialog.findViewById<TextView>(R.id.dialog_info_header).text.toString())
    }

    @Test
    fun aShortFirstNameIsRefusedWhenOnlyOneLimitedIdentificationFlagIsSet() {
        // The birthday 30 years back passes the age check, so only the one-letter first name can
        // cause the refusal.
        val screen = submitPersonalData("S", LocalDate.now().minusYears(30).toString(), true)

        // Without the check no dialog shows: the names go out unchecked.
        val dialog: android.app.Dialog? = ShadowDialog.getLatestDialog()
        // The safe calls turn a missing dialog into a failed comparison with null instead of a
        // `NullPointerException`.
        assertEquals(screen.getString(R.string.personal_data_error_first_name_too_short_title),
            dialog?.findViewById<TextView>(R.id.dialog_info_header)?.text?.toString())
    }

    @Test
    fun theExtendedPersonalDataOpen() {
        open<PersonalDataExtendedFragment>(R.id.extended_personal_settings_fragment)
    }

    @Test
    fun theTermsOfUseOpen() {
        open<TermsOfUseFragment>(R.id.terms_of_use_fragment)
    }
}
