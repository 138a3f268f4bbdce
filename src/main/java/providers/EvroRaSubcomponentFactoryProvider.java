/*
 * Returns a fresh EvroRaSubcomponentFactory on each get call, passing the held subcomponent's
 * appComponent and self, and null as the last argument.
 */
package providers;

import javax.inject.Provider;

public class EvroRaSubcomponentFactoryProvider implements Provider<Object> {

    public final app.injection.FragmentSubcomponent component;

    public EvroRaSubcomponentFactoryProvider(app.injection.FragmentSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new app.injection.EvroRaSubcomponentFactory(component.appComponent, component.self, null);
    }

}
