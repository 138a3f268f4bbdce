/*
 * Emits DownloadResult.Idle as an event on the view model when invoked with the download flow's
 * collector. This resets any earlier result before new values arrive, and it never suspends.
 */
package app.pdf;

import app.solvirio.ViewModelStateExtensionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.veldario.veldario.core.widgets.widget.pdf.PdfFragmentViewModel$downloadPdf$1", f = "PdfFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class DownloadPdfStart extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfViewModel viewModel;

    public DownloadPdfStart(PdfViewModel pdfViewModel, Continuation<? super DownloadPdfStart> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = pdfViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DownloadPdfStart(this.viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The FlowCollector argument is cast but never stored. create makes a new instance for
        // each invocation, and invokeSuspend runs it to completion at once with Unit.
        return ((DownloadPdfStart) (Continuation) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows if resumed with a failed Result; with Unit it passes and the Idle event is
        // sent.
        ResultKt.throwOnFailure(obj);
        ViewModelStateExtensionsKt.emitEvent(this.viewModel, DownloadResult.Idle.INSTANCE);
        return Unit.INSTANCE;
    }
}
