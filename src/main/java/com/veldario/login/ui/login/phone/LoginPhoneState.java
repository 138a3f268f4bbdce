/*
 * Immutable state of the phone sign-in screen, holding one loading flag; equality and hashing
 * depend on that flag alone.
 */
package com.veldario.login.ui.login.phone;


public final class LoginPhoneState {
    public final boolean loading;

    public LoginPhoneState() {
        this.loading = false;
    }

    // Bit 0 of mask selects the default value false.
    public LoginPhoneState(boolean loading, int mask) {
        // For example, (true, 1) gives false, while (true, 0) gives true.
        this.loading = (mask & 1) != 0 ? false : loading;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginPhoneState)) {
            return false;
        }
        return this.loading == ((LoginPhoneState) obj).loading;
    }

    @Override
    public int hashCode() {
        boolean loading = this.loading;
        int hash = 1;
        // Yields 1 for true and 0 for false: hash starts at 1 and is replaced by 0 only when
        // loading is false.
        if (!loading) {
            hash = loading ? 1 : 0;
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LoginPhoneState(loading=");
        return builder.append(this.loading).append(')').toString();
    }
}
