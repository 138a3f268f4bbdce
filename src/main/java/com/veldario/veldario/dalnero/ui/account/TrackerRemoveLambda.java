/*
 * Zero-argument action that opens an account page through the fragment's navigator, using the
 * toImportCheckupId of the AccountState captured at construction. The id is read when invoked, and
 * the state itself is never changed here.
 */
package com.veldario.veldario.dalnero.ui.account;

import app.account.AccountState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackerRemoveLambda extends Lambda implements Function0 {
    public final AccountFragment fragment;
    public final AccountState tracker;

    public TrackerRemoveLambda(AccountFragment accountFragment, AccountState accountState) {
        super(0);
        this.fragment = accountFragment;
        this.tracker = accountState;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.fragment.getDalneRoNavigator().navigateToAccount(this.tracker.toImportCheckupId);
        return Unit.INSTANCE;
    }
}
