package com.veldario.services.ui.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The services list's pull to refresh: loads the services again, showing the loading state (moved
 * out of the R8-merged app.callbacks.RefreshCallback, its default refresh case).
 */
public final class ServicesRefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;

    public ServicesRefreshCallback(Object fragment) {
        this.target = fragment;
    }

    @Override
    public final void onRefresh() {
        ServicesFragment servicesFragment = (ServicesFragment) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(servicesFragment, "this$0");
        ServicesViewModel servicesViewModel = servicesFragment.servicesViewModel;
        if (servicesViewModel != null) {
            servicesViewModel.refresh(true);
            return;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("servicesViewModel");
            throw null;
        }
    }
}
