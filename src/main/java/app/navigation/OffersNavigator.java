package app.navigation;

/**
 * Navigation comes entirely from BaseNavigator, so call a setup method first.
 */
public final class OffersNavigator extends BaseNavigator {
    public OffersNavigator() {
        super(false, 1);
    }

    /** Leaves the recipe steps: back to the recipe offer. */
    public boolean navDetailFragmentPop() {
        return getNavController().popBackStack();
    }

    /** Closes the recipe steps and the recipe offer: back to where the offer was opened. */
    public boolean navHealthProfileFragmentPop() {
        return getNavController().popBackStack(com.veldario.veldario.androidui.R.id.offer_recipe_fragment, true);
    }
}
