package com.veldario.login.ui.appcode;

import app.domain.usecase.SaveRegistrationUseCase;

import app.error2.ErrorDialogMapper;

import app.solvirio.StateViewModel;

import p4.c_2;

public final class AppCodeViewModel extends StateViewModel<AppCodeState, AppCodeEvent> {
    public final SaveRegistrationUseCase confirmUserUseCase;
    public final ErrorDialogMapper errorDialogFactory;

    /**
     * The view model starts from an AppCodeState whose authorizingState is null.
     * AppCodeExceptionHandler reads errorDialogFactory to build dialog texts.
     */
    public AppCodeViewModel(SaveRegistrationUseCase saveRegistrationUseCase, ErrorDialogMapper errorDialogMapper) {
        c_2.h(saveRegistrationUseCase, "confirmUserUseCase");
        c_2.h(errorDialogMapper, "errorDialogFactory");
        super(new AppCodeState(null, 1));
        this.confirmUserUseCase = saveRegistrationUseCase;
        this.errorDialogFactory = errorDialogMapper;
    }
}
