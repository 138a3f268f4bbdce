/*
 * Supplies a new ContestFinalPageFragmentSubcomponentFactory on every get call, built from the
 * held fragment subcomponent's appComponent and self fields plus a null third argument.
 */
package providers;

import javax.inject.Provider;

public class ContestFinalPageFragmentSubcomponentFactoryProvider implements Provider<Object> {

    public final app.injection.FragmentSubcomponent component;

    public ContestFinalPageFragmentSubcomponentFactoryProvider(app.injection.FragmentSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new app.injection.ContestFinalPageFragmentSubcomponentFactory(component.appComponent, component.self, null);
    }

}
