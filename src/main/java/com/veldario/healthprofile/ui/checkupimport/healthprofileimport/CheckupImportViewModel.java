/*
 * State-holding view model for checkup import. It starts from a CheckupImportState built with null
 * and 1, and keeps the import use case and the API error mapper for later use.
 */
package com.veldario.healthprofile.ui.checkupimport.healthprofileimport;

import app.checkup.usecase.ImportCheckupUseCase;

import app.factory.ApiErrorMapper;

import app.solvirio.StateViewModel;

import importstate.CheckupImportEvent;

import importstate.CheckupImportState;

import kotlin.jvm.internal.Intrinsics;

public final class CheckupImportViewModel extends StateViewModel<CheckupImportState, CheckupImportEvent> {
    /**
     * Read by CheckupImportExceptionHandler to decide whether a failure becomes an Error event.
     */
    public final ApiErrorMapper errorResponseParser;
    public final ImportCheckupUseCase importCheckupUseCase;

    public CheckupImportViewModel(ImportCheckupUseCase importCheckupUseCase, ApiErrorMapper errorResponseParser) {
        super(new CheckupImportState(null, 1));
        // Both dependencies are checked first, before any field is set, and throw if null.
        Intrinsics.checkNotNullParameter(importCheckupUseCase, "importCheckupUseCase");
        Intrinsics.checkNotNullParameter(errorResponseParser, "errorResponseParser");
        this.importCheckupUseCase = importCheckupUseCase;
        this.errorResponseParser = errorResponseParser;
    }
}
