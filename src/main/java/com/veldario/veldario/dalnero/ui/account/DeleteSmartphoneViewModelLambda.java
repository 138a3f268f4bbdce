/*
 * Close action of the deleted-from-smartphone dialog: it calls logOut on the fragment's
 * AccountViewModel. The view model is looked up each time this runs, so the fragment must hold one
 * by then.
 */
package com.veldario.veldario.dalnero.ui.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteSmartphoneViewModelLambda extends Lambda implements Function0 {
    public final AccountFragment fragment;

    public DeleteSmartphoneViewModelLambda(AccountFragment accountFragment) {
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
