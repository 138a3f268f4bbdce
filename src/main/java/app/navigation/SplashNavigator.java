package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;

import com.veldario.contest.ui.detail.container.BundleUtils;
import com.veldario.contest.ui.detail.container.ClassNameUtils;
import com.veldario.veldario.androidui.R;
import com.veldario.login.ui.verification.verification.VeldarioVerificationFragmentArgs;
import com.veldario.navigation.login.VerificationFragmentBundle;

import java.io.Serializable;

import androidx.navigation.NavOptions;

/**
 * This is the only navigator here built with the one-argument constructor.
 */
public final class SplashNavigator extends BaseNavigator {
    public SplashNavigator() {
        super(true);
    }

    /**
     * Reads the verification argument from bundle. Throws IllegalArgumentException if the key is
     * absent or its value is null.
     */
    public VerificationFragmentBundle fromBundle(Bundle bundle) {
        if (!BundleUtils.hasBundleKey(VeldarioVerificationFragmentArgs.class, bundle, "user_registration_request")) {
            throw new IllegalArgumentException("Required argument \"user_registration_request\" is missing and does not have an android:defaultValue");
        }
        // The type check runs before the cast, so an unsupported class fails with a readable
        // message.
        if (!Parcelable.class.isAssignableFrom(VerificationFragmentBundle.class) && !Serializable.class.isAssignableFrom(VerificationFragmentBundle.class)) {
            throw new UnsupportedOperationException(ClassNameUtils.appendClassName(VerificationFragmentBundle.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns Object, so a value of another type throws ClassCastException here.
        VerificationFragmentBundle verificationFragmentBundle = (VerificationFragmentBundle) bundle.get("user_registration_request");
        if (verificationFragmentBundle == null) {
            throw new IllegalArgumentException("Argument \"user_registration_request\" is marked as non-null but was passed a null value.");
        }
        return verificationFragmentBundle;
    }

    public void navigateToOnboarding() {
        // Ignored unless the splash fragment is current, so calls made after leaving splash do
        // nothing.
        navigateIfCurrent(R.id.splash_fragment, new ActionOnlyNavDirections(R.id.action_splash_to_onboarding));
    }

    public void navigateToDalneRo() {
        // Unlike onboarding, this navigates from any destination and throws if no controller is
        // set.
        NavOptions navOptions = new NavOptions(false, false, R.id.login_navigation, true, false, -1, -1, -1, -1);
        navigate(com.veldario.core.ui.R.id.reward_system_navigation, new Bundle(), navOptions);
    }

    /** The re-verification screen's way out: the help page for a code that did not arrive. */
    public void navigateFromReVerification() {
        navigate(new ActionOnlyNavDirections(R.id.action_re_verification_to_verification_help));
    }

    /** Leaves the current screen of the login graph (one step back). */
    public void popBackStackSingleTop() {
        getNavController().popBackStack();
    }

    /**
     * Goes on by the directions and leaves the current screen, so that back does not return to it.
     * The directions are the current screen's actions, so they are taken from it (popping it
     * first would look for them on the screen below).
     */
    public void popBackStackAndNavigateTo(androidx.navigation.NavDirections directions) {
        int current = getNavController().getCurrentDestination().getId();
        getNavController().navigate(directions, new NavOptions.Builder().setPopUpTo(current, true).build());
    }
}
