/*
 * Supplies a new RecipeOfferFragmentSubcomponentFactory on every get call, built from the held
 * fragment subcomponent's appComponent and self fields plus a null third argument.
 */
package providers;

import javax.inject.Provider;

public class RecipeOfferFragmentSubcomponentFactoryProvider implements Provider<Object> {

    public final app.injection.FragmentSubcomponent component;

    public RecipeOfferFragmentSubcomponentFactoryProvider(app.injection.FragmentSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new app.injection.RecipeOfferFragmentSubcomponentFactory(component.appComponent, component.self, null);
    }

}
