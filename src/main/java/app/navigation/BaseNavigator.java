package app.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import bv.r_2;

import app.util4.u_2;

/**
 * Holds the controller set by setupWithView or setupWithFragment. navigate, navigateUp and
 * navigateIfAvailable$default throw until one of them runs.
 */
public class BaseNavigator {
    public r1.g_2 navController;

    public BaseNavigator(boolean flag) {}

    // Navigates only when the current destination offers the action of the directions.
    public static void navigateIfAvailable$default(BaseNavigator baseNavigator, r1.o_2 directions, u_2 navOptions, int mask, Object unused) {
        // Throws through getNavController when no controller is set.
        r1.n_2 currentDestination = baseNavigator.getNavController().f();
        if (currentDestination != null && currentDestination.r(directions.a()) != null) {
            baseNavigator.getNavController().k(directions.a(), directions.c(), null);
        }
    }

    public final void navigate(int i, Bundle bundle, u_2 navOptions) {
        getNavController().k(i, bundle, navOptions);
    }

    public void navigateUp() {
        getNavController().n();
    }

    public final r1.g_2 getNavController() {
        r1.g_2 navController2 = this.navController;
        if (navController2 == null) {
            throw new IllegalStateException("Cannot navigate before navController setup. Set this in onViewCreated");
        }
        return navController2;
    }

    /**
     * Unlike the other methods, this returns silently when no controller is set or the current
     * destination id is not i.
     */
    public final void navigateIfCurrent(int i, r1.o_2 directions) {
        r1.g_2 navController2 = this.navController;
        boolean z = false;
        if (navController2 != null) {
            r1.n_2 currentDestination = navController2.f();
            if (currentDestination != null && currentDestination.p == i) {
                z = true;
            }
        }
        if (z) {
            // This still also requires the current destination to offer the action.
            navigateIfAvailable$default(this, directions, null, 2, null);
        }
    }

    public void setupWithView(View view) {
        this.navController = r_2.e(view);
    }

    public void setupWithFragment(Fragment fragment) {
        this.navController = q0.b_2.g(fragment);
    }

    public BaseNavigator(boolean flag, int defaultsMask) {}
}
