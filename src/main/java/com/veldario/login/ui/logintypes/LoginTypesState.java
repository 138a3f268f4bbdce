/*
 * Immutable value holding a list of login types and their RTF text, with equals, hashCode and
 * toString based on both fields; either field may be null.
 */
package com.veldario.login.ui.logintypes;

import java.util.List;

import app.account.events.LoginTypeItem;

import kotlin.jvm.internal.Intrinsics;

import text.ToStringHelper;

public final class LoginTypesState {
    public final List<LoginTypeItem> loginTypes;
    public final String loginTypesRtfText;

    /**
     * Yields a state whose list and text are both null.
     */
    public LoginTypesState() {
        this(null, null, 3);
    }

    public LoginTypesState(List list, String str, int i) {
        this.loginTypes = null;
        this.loginTypesRtfText = null;
    }

    public LoginTypesState(List<LoginTypeItem> list, String str) {
        this.loginTypes = list;
        this.loginTypesRtfText = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginTypesState)) {
            return false;
        }
        LoginTypesState loginTypesState = (LoginTypesState) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two states built with the no-argument
        // constructor compare equal.
        return Intrinsics.areEqual(this.loginTypes, loginTypesState.loginTypes) && Intrinsics.areEqual(this.loginTypesRtfText, loginTypesState.loginTypesRtfText);
    }

    @Override
    public int hashCode() {
        List<LoginTypeItem> list = this.loginTypes;
        // Null fields hash as 0, so a null list and null text give 0 * 31 + 0 = 0.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        String str = this.loginTypesRtfText;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LoginTypesState(loginTypes=");
        builder.append(this.loginTypes);
        builder.append(", loginTypesRtfText=");
        return ToStringHelper.appendAndBuild(builder, this.loginTypesRtfText, ')');
    }
}
