/*
 * Returns a fresh ServicesFragmentSubcomponentFactory on each get call, passing the held
 * subcomponent's appComponent and self, and null as the last argument.
 */
package providers;

import javax.inject.Provider;

public class ServicesFragmentSubcomponentFactoryProvider implements Provider<Object> {

    public final app.injection.FragmentSubcomponent component;

    public ServicesFragmentSubcomponentFactoryProvider(app.injection.FragmentSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new app.injection.ServicesFragmentSubcomponentFactory(component.appComponent, component.self, null);
    }

}
