/*
 * Supplies a new ContestRankingParticipantFragmentSubcomponentFactory on every get call, built
 * from the held fragment subcomponent's appComponent and self fields plus a null third argument.
 */
package providers;

import javax.inject.Provider;

public class ContestRankingParticipantFragmentSubcomponentFactoryProvider implements Provider<Object> {

    public final app.injection.FragmentSubcomponent component;

    public ContestRankingParticipantFragmentSubcomponentFactoryProvider(app.injection.FragmentSubcomponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new app.injection.ContestRankingParticipantFragmentSubcomponentFactory(component.appComponent, component.self, null);
    }

}
