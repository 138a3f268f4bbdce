/*
 * Turns a click into a call of the stored no-argument function and discards the view. Kind 1 reads
 * NicknameAndImageSettingsFragment's delegated properties, kind 0 reads
 * ContestRegistrationFragment's, and any other kind is generic. Apart from that and the parameter
 * name used by each null check, all three branches behave the same.
 */
package com.veldario.contest.ui.register;

import android.view.View;

import com.veldario.veldario.androidui.features.nicknameimage.NicknameAndImageSettingsFragment;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ContestRegistrationDocumentClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 listener;

    public ContestRegistrationDocumentClickListener(Function0 function0, int n) {
        this.kind = n;
        this.listener = function0;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                Function0 function0 = this.listener;
                // A null function makes the check throw before invocation, naming it as the
                // onClick parameter.
                Intrinsics.checkNotNullParameter((Object)function0, (String)"$onClick");
                function0.invoke();
                return;
            }
            case 1: {
                Function0 function0 = this.listener;
                KProperty[] KPropertyArray = NicknameAndImageSettingsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter((Object)function0, (String)"$selectImageClickListener");
                function0.invoke();
                return;
            }
            // Case 0 has no body and falls out of the switch into the code below; kind 1 and the
            // default return before reaching it.
            case 0:
        }
        Function0 function0 = this.listener;
        KProperty[] KPropertyArray = ContestRegistrationFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter((Object)function0, (String)"$selectImageClickListener");
        function0.invoke();
    }
}
