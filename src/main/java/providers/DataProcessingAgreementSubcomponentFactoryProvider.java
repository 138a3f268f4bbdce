/*
 * Supplies a new DataProcessingAgreementSubcomponentFactory on every get call, built from the held
 * fragment subcomponent's appComponent and self fields plus a null third argument.
 */
package providers;

import javax.inject.Provider;

public class DataProcessingAgreementSubcomponentFactoryProvider implements Provider<Object> {

    public final app.injection.FragmentSubcomponent component;

    public DataProcessingAgreementSubcomponentFactoryProvider(app.injection.FragmentSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new app.injection.DataProcessingAgreementSubcomponentFactory(component.appComponent, component.self, null);
    }

}
