package app.injection;

import com.google.android.play.core.appupdate.i_2;
import com.veldario.login.ui.splash.SplashFragment;
import config.AppConfig;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * The injector of the splash screen: its navigator, the view model factory and the holder of the
 * app configuration (its brand picks the layout); the factory creates SplashViewModel (its login
 * check and data refresh).
 */
public final class SplashSubcomponentFactory implements AndroidInjector.Factory<SplashFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    public SplashSubcomponentFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<SplashFragment> create(SplashFragment instance) {
        Objects.requireNonNull(instance);
        return fragment -> {
            fragment.androidInjector = fragmentSubcomponent.dispatchingAndroidInjector();
            fragmentSubcomponent.injectBase(fragment);
            fragment.loginNavigator = appComponent.splashNavigator();
            fragment.viewModelFactory = appComponent.viewModelFactory();
            fragment.splashBinder = new i_2(new AppConfig(appComponent.licenseProvider.get()), null, null);
        };
    }
}
