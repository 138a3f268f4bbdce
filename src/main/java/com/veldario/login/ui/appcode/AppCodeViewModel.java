/*
 * View model of the app-code screen. It starts from an empty AppCodeState and holds a
 * SaveRegistrationUseCase plus the ErrorDialogMapper that AppCodeExceptionHandler reads.
 */
package com.veldario.login.ui.appcode;

import app.domain.usecase.SaveRegistrationUseCase;

import app.error2.ErrorDialogMapper;

import app.solvirio.StateViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AppCodeViewModel extends StateViewModel<AppCodeState, AppCodeEvent> {
    public final SaveRegistrationUseCase confirmUserUseCase;
    public final ErrorDialogMapper errorDialogFactory;

    public AppCodeViewModel(SaveRegistrationUseCase saveRegistrationUseCase, ErrorDialogMapper errorDialogMapper) {
        // AppCodeState ignores both of these constructor arguments, so the state starts with
        // authorizingState null.
        super(new AppCodeState(null, 1));
        // A null argument fails here with an exception that names the field.
        Intrinsics.checkNotNullParameter(saveRegistrationUseCase, "confirmUserUseCase");
        Intrinsics.checkNotNullParameter(errorDialogMapper, "errorDialogFactory");
        this.confirmUserUseCase = saveRegistrationUseCase;
        this.errorDialogFactory = errorDialogMapper;
    }
}
