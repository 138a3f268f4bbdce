/*
 * Adapts a Kotlin no-argument function to a View click listener and ignores the clicked view. Kind
 * 0 and every other value both simply invoke the stored function; they differ only in the
 * parameter name reported by the null check.
 */
package com.veldario.contest.ui.register;

import android.view.View;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ContestRegistrationClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 listener;

    public ContestRegistrationClickListener(Function0 function0, int n) {
        this.kind = n;
        this.listener = function0;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                Function0 function0 = this.listener;
                // If the stored function is null, this check throws before anything is invoked.
                Intrinsics.checkNotNullParameter((Object)function0, (String)"$onClick");
                function0.invoke();
                return;
            }
            case 0:
        }
        Function0 function0 = this.listener;
        KProperty[] KPropertyArray = ContestRegistrationFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter((Object)function0, (String)"$selectImageClickListener");
        function0.invoke();
    }
}
