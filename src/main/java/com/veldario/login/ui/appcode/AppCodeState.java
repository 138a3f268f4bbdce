/*
 * Immutable state of the app-code screen. Its single field, authorizingState, is null in every
 * instance, so any two instances are equal and each hashes to 0.
 */
package com.veldario.login.ui.appcode;

import app.data2.OneShotValue;

import kotlin.jvm.internal.Intrinsics;

public final class AppCodeState {
    public final OneShotValue<Object> authorizingState = null;

    public AppCodeState() {
    }

    // The arguments are ignored; authorizingState always stays null.
    public AppCodeState(OneShotValue oneShotValue, int mask) {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppCodeState)) {
            return false;
        }
        // Intrinsics.areEqual accepts null on both sides, so this comparison never throws.
        return Intrinsics.areEqual(this.authorizingState, ((AppCodeState) obj).authorizingState);
    }

    @Override
    public int hashCode() {
        OneShotValue<Object> oneShotValue = this.authorizingState;
        if (oneShotValue == null) {
            return 0;
        }
        return oneShotValue.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LoginRegistrationState(authorizingState=");
        builder.append(this.authorizingState);
        builder.append(')');
        return builder.toString();
    }
}
