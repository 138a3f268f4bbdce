package providers;

import dependency.DependencyProvider;

public class ServicesBottomSheetFragmentSubcomponentFactoryProvider implements DependencyProvider<Object> {

    public final app.injection.FragmentSubcomponent component;

    public ServicesBottomSheetFragmentSubcomponentFactoryProvider(app.injection.FragmentSubcomponent component) {
        this.component = component;
    }

    /**
     * Returns a fresh factory per call, so callers that need one shared instance must keep it
     * themselves.
     */
    @Override
    public Object get() {
        return new app.injection.ServicesBottomSheetFragmentSubcomponentFactory(component.appComponent, component.self, null);
    }

}
