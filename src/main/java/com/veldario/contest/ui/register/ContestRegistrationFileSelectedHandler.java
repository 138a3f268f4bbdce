/*
 * Receives the file chosen as the registration photo. When deferUpload is false, it passes the
 * file to the registration view model's setSelectedImage with false as the second argument; when
 * it is true, the file is ignored here. It always returns Unit.
 */
package com.veldario.contest.ui.register;

import kotlin.jvm.internal.Lambda;

import java.io.File;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ContestRegistrationFileSelectedHandler
extends Lambda
implements Function1 {
    public final boolean deferUpload;
    public final ContestRegistrationFragment fragment;

    public ContestRegistrationFileSelectedHandler(boolean bl, ContestRegistrationFragment contestRegistrationFragment) {
        super(1);
        this.deferUpload = bl;
        this.fragment = contestRegistrationFragment;
    }

    @Override
    public Object invoke(Object object) {
        File file = (File)object;
        // A null file fails this check before the flag is even read.
        Intrinsics.checkNotNullParameter((Object)file, (String)"file");
        if (!this.deferUpload) {
            ContestRegistrationFragment contestRegistrationFragment = this.fragment;
            ContestRegistrationViewModel contestRegistrationViewModel = contestRegistrationFragment.viewModel;
            // viewModel is assigned later by the fragment, and reading it before then throws
            // UninitializedPropertyAccessException; because that call always throws, the following
            // throw null is never reached.
            if (contestRegistrationViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException((String)"viewModel");
                throw null;
            }
            contestRegistrationViewModel.setSelectedImage(file, false);
        }
        return Unit.INSTANCE;
    }
}
