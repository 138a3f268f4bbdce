package providers;

import dependency.DependencyProvider;

public class ReVerificationSubcomponentFactoryProvider implements DependencyProvider<Object> {

    public final app.injection.FragmentSubcomponent component;

    public ReVerificationSubcomponentFactoryProvider(app.injection.FragmentSubcomponent component) {
        this.component = component;
    }

    /**
     * No caching here: every get() constructs another factory from component.appComponent and
     * component.self.
     */
    @Override
    public Object get() {
        return new app.ui.animation.ReVerificationSubcomponentFactory(component.appComponent, component.self, null);
    }

}
