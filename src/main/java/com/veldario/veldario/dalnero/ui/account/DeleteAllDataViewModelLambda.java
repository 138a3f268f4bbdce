/*
 * Zero-argument callback that calls logOut on the fragment's AccountViewModel, read at invoke
 * time. DeleteAllDataCheckupLambda installs it as the close action of the checkup variant of the
 * all-data-deleted dialog.
 */
package com.veldario.veldario.dalnero.ui.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteAllDataViewModelLambda extends Lambda implements Function0 {
    public final AccountFragment fragment;

    public DeleteAllDataViewModelLambda(AccountFragment accountFragment) {
        super(0);
        this.fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        AccountViewModel accountViewModel = this.fragment.accountViewModel;
        accountViewModel.logOut();
        return Unit.INSTANCE;
    }
}
