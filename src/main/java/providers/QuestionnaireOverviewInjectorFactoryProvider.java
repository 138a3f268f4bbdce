/*
 * Returns a fresh QuestionnaireOverviewInjectorFactory on each get call, passing the held
 * subcomponent's appComponent and self, and null as the last argument.
 */
package providers;

import javax.inject.Provider;

public class QuestionnaireOverviewInjectorFactoryProvider implements Provider<Object> {

    public final app.injection.FragmentSubcomponent component;

    public QuestionnaireOverviewInjectorFactoryProvider(app.injection.FragmentSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new app.injection.QuestionnaireOverviewInjectorFactory(component.appComponent, component.self, null);
    }

}
