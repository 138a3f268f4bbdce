/*
 * Handles the failure branch of the PDF download flow. Given the thrown error, it emits a
 * GenericError download result as an event on the view model, without suspending.
 */
package app.pdf;

import app.solvirio.ViewModelStateExtensionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.veldario.veldario.core.widgets.widget.pdf.PdfFragmentViewModel$downloadPdf$3", f = "PdfFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class DownloadPdfFailure extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object error;
    public final PdfViewModel viewModel;

    public DownloadPdfFailure(PdfViewModel pdfViewModel, Continuation<? super DownloadPdfFailure> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = pdfViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The second argument is the throwable. A fresh instance is made for each call, so the
        // error field is never shared between two failures.
        DownloadPdfFailure downloadPdfFailure = new DownloadPdfFailure(this.viewModel, (Continuation) obj3);
        downloadPdfFailure.error = (Throwable) obj2;
        return downloadPdfFailure.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The cast to Exception throws ClassCastException when the error is a Throwable that is
        // not an Exception, such as an Error.
        ViewModelStateExtensionsKt.emitEvent(this.viewModel, new DownloadResult.Failure.GenericError((Exception) (Throwable) this.error));
        return Unit.INSTANCE;
    }
}
