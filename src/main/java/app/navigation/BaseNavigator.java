package app.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.navigation.Navigation;

import androidx.navigation.NavOptions;

/**
 * Holds the controller set by setupWithView or setupWithFragment. navigate, navigateUp and
 * navigateIfAvailable$default throw until one of them runs.
 */
public class BaseNavigator {
    public androidx.navigation.NavController navController;

    public BaseNavigator(boolean flag) {}

    // Navigates only when the current destination offers the action of the directions.
    public static void navigateIfAvailable$default(BaseNavigator baseNavigator, androidx.navigation.NavDirections directions, NavOptions navOptions, int mask, Object unused) {
        // Throws through getNavController when no controller is set.
        androidx.navigation.NavDestination currentDestination = baseNavigator.getNavController().getCurrentDestination();
        if (currentDestination != null && currentDestination.getAction(directions.getActionId()) != null) {
            baseNavigator.getNavController().navigate(directions.getActionId(), directions.getArguments(), null);
        }
    }

    public final void navigate(int i, Bundle bundle, NavOptions navOptions) {
        getNavController().navigate(i, bundle, navOptions);
    }

    public void navigateUp() {
        getNavController().navigateUp();
    }

    /** Goes back one screen; false when the back stack holds nothing to go back to. */
    public boolean navigateBack() {
        return getNavController().popBackStack();
    }

    public final androidx.navigation.NavController getNavController() {
        androidx.navigation.NavController navController2 = this.navController;
        if (navController2 == null) {
            throw new IllegalStateException("Cannot navigate before navController setup. Set this in onViewCreated");
        }
        return navController2;
    }

    /**
     * Unlike the other methods, this returns silently when no controller is set or the current
     * destination id is not i.
     */
    public final void navigateIfCurrent(int i, androidx.navigation.NavDirections directions) {
        androidx.navigation.NavController navController2 = this.navController;
        boolean z = false;
        if (navController2 != null) {
            androidx.navigation.NavDestination currentDestination = navController2.getCurrentDestination();
            if (currentDestination != null && currentDestination.getId() == i) {
                z = true;
            }
        }
        if (z) {
            // This still also requires the current destination to offer the action.
            navigateIfAvailable$default(this, directions, null, 2, null);
        }
    }

    public void setupWithView(View view) {
        this.navController = Navigation.findNavController(view);
    }

    public void setupWithFragment(Fragment fragment) {
        this.navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
    }

    public BaseNavigator(boolean flag, int defaultsMask) {}

    /** navigate(directions, navOptions) in its default-argument form: with bit 2 of mask set, no navOptions. */
    public static void navigate(BaseNavigator baseNavigator, androidx.navigation.NavDirections directions, NavOptions navOptions, int mask, Object unused) {
        baseNavigator.getNavController().navigate(directions, (mask & 2) != 0 ? null : navOptions);
    }

    /** Navigates by the action and arguments of the directions that the screens' *Directions classes build. */
    public final void navigate(androidx.navigation.NavDirections directions) {
        getNavController().navigate(directions);
    }

    /** Goes back one screen, as navigateBack does (the name the tracker information screen calls). */
    public boolean popBackStack() {
        return getNavController().popBackStack();
    }
}
