/*
 * View model of the email sign-in screen. It starts from a state with loading false and keeps a
 * CreateCheckupUseCase plus the ErrorDialogMapper that EmailExceptionHandler reads.
 */
package com.veldario.login.ui.login.email;

import app.domain.usecase.CreateCheckupUseCase;

import app.error2.ErrorDialogMapper;

import app.solvirio.StateViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class EmailViewModel extends StateViewModel<LoginEmailState, LoginEmailEvent> {
    public final CreateCheckupUseCase registerUserUseCase;
    public final ErrorDialogMapper errorDialogFactory;

    public EmailViewModel(CreateCheckupUseCase createCheckupUseCase, ErrorDialogMapper errorDialogMapper) {
        // Mask bit 0 makes LoginEmailState ignore the false passed here and use its default, which
        // is also false.
        super(new LoginEmailState(false, 1));
        Intrinsics.checkNotNullParameter(createCheckupUseCase, "registerUserUseCase");
        // A null argument fails here with an exception that names the field.
        Intrinsics.checkNotNullParameter(errorDialogMapper, "errorDialogFactory");
        this.registerUserUseCase = createCheckupUseCase;
        this.errorDialogFactory = errorDialogMapper;
    }
}
