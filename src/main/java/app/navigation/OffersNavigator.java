package app.navigation;

/**
 * Navigation comes entirely from BaseNavigator, so call a setup method first.
 */
public final class OffersNavigator extends BaseNavigator {
    public OffersNavigator() {
        super(false, 1);
    }
}
