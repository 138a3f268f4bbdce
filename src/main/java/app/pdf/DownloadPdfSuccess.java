/*
 * Forwards each DownloadResult produced by the download flow to the view model as an event,
 * unchanged and without suspending.
 */
package app.pdf;

import app.solvirio.ViewModelStateExtensionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.veldario.veldario.core.widgets.widget.pdf.PdfFragmentViewModel$downloadPdf$2", f = "PdfFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class DownloadPdfSuccess extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final PdfViewModel viewModel;

    public DownloadPdfSuccess(PdfViewModel pdfViewModel, Continuation<? super DownloadPdfSuccess> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = pdfViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DownloadPdfSuccess downloadPdfSuccess = new DownloadPdfSuccess(this.viewModel, (Continuation) continuation);
        // The emitted value is kept on the new instance because invokeSuspend receives only the
        // resume value and reads the result back from this field.
        downloadPdfSuccess.result = obj;
        return (Continuation<Unit>) (Continuation) downloadPdfSuccess;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A value that is not a DownloadResult throws ClassCastException here, before anything is
        // emitted.
        return ((DownloadPdfSuccess) (Continuation) create((DownloadResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DownloadResult downloadResult = (DownloadResult) this.result;
        // Every result kind is passed through as is, with no filtering or mapping.
        ViewModelStateExtensionsKt.emitEvent(this.viewModel, downloadResult);
        return Unit.INSTANCE;
    }
}
