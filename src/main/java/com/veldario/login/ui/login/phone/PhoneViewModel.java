/*
 * View model of the phone sign-in screen. It starts from a state with loading false and keeps a
 * CreateCheckupUseCase plus the ErrorDialogMapper that PhoneExceptionHandler reads.
 */
package com.veldario.login.ui.login.phone;

import app.domain.usecase.CreateCheckupUseCase;

import app.error2.ErrorDialogMapper;

import app.solvirio.StateViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneViewModel extends StateViewModel<LoginPhoneState, LoginPhoneEvent> {
    public final CreateCheckupUseCase registerUserUseCase;
    public final ErrorDialogMapper errorDialogFactory;

    public PhoneViewModel(CreateCheckupUseCase createCheckupUseCase, ErrorDialogMapper errorDialogMapper) {
        // Mask bit 0 makes LoginPhoneState ignore the false passed here and use its default, which
        // is also false.
        super(new LoginPhoneState(false, 1));
        Intrinsics.checkNotNullParameter(createCheckupUseCase, "registerUserUseCase");
        // A null argument fails here with an exception that names the field.
        Intrinsics.checkNotNullParameter(errorDialogMapper, "errorDialogFactory");
        this.registerUserUseCase = createCheckupUseCase;
        this.errorDialogFactory = errorDialogMapper;
    }
}
