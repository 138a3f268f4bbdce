/*
 * Zero-argument callback that calls logOut on the fragment's AccountViewModel. The field is read
 * when invoked, not when constructed, so the fragment must have its view model by then.
 * DeleteAllDataDialogLambda uses it as a close action.
 */
package com.veldario.veldario.dalnero.ui.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountViewModelLogOutLambda extends Lambda implements Function0 {
    public final AccountFragment fragment;

    public AccountViewModelLogOutLambda(AccountFragment accountFragment) {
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
