package app.alerts;

import androidx.fragment.app.o_2;

import app.faq.cache.CachedFaqContainerWithFaqGroups;

public abstract class FaqContainerDao extends o_2 {

    /**
     * The implementation builds its value from the first faq_container row only.
     */
    public abstract kotlinx.coroutines.flow.Flow<CachedFaqContainerWithFaqGroups> observeContainers();
}
