package app.injection;

import app.navigation.ContestNavigator;
import app.navigation.ContestNavigatorProvider;
import app.navigation.MainRouteNavigator;
import app.navigation.MainRouteNavigatorProvider;

import com.veldario.veldario.androidui.features.main.MainActivity;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.Objects;

/**
 * The injector of the main activity: the injector of the fragments it hosts, the error tracker,
 * its navigators and the view model factory (MainViewModel).
 */
public final class MainActivitySubcomponentFactory implements AndroidInjector.Factory<MainActivity> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    public MainActivitySubcomponentFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<MainActivity> create(MainActivity instance) {
        Objects.requireNonNull(instance);
        return activity -> {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, fragmentSubcomponent.dispatchingAndroidInjector());
            activity.errorTracker = appComponent.data.exceptionHandler.get();
            activity.crashReporter = (ContestNavigator) ContestNavigatorProvider.InstanceHolder.instance.get();
            activity.routerImpl = (MainRouteNavigator) MainRouteNavigatorProvider.InstanceHolder.instance.get();
            activity.viewModelFactory = appComponent.viewModelFactory();
        };
    }
}
