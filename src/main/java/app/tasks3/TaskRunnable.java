/*
 * Runnable with four jobs chosen by kind, each reading its two operands from primary and
 * secondary. Kind 0 runs a ContinuationForwarder's continuation on a finished Task and wires the
 * forwarder to the task the continuation returns. Kind 1 asks assetPacks.g whether to proceed and,
 * if so, runs the extractor loop until no extraction task remains. Kind 2 passes three fields of
 * an r1_2 to handler.a.b, and any other kind takes a String from FirebaseMessaging and settles a
 * completion source with it or with the thrown exception.
 */
package app.tasks3;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.a2_2;
import com.google.android.play.core.assetpacks.g1_2;
import com.google.android.play.core.assetpacks.i2_2;
import com.google.android.play.core.assetpacks.l0_2;
import com.google.android.play.core.assetpacks.o1_2;
import com.google.android.play.core.assetpacks.q0_2;
import com.google.android.play.core.assetpacks.r0_2;
import com.google.android.play.core.assetpacks.r1_2;
import com.google.android.play.core.assetpacks.s1_2;
import com.google.android.play.core.assetpacks.t2_2;
import com.google.android.play.core.assetpacks.u_2;
import com.google.android.play.core.assetpacks.w0_2;
import com.google.android.play.core.assetpacks.x0_2;
import com.google.android.play.core.assetpacks.x1_2;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * The caller picks kind and the operand order. The two-argument constructor below fixes kind
     * 0, with the task as primary and the forwarder as secondary.
     */
    public TaskRunnable(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ContinuationForwarder continuationForwarder = (ContinuationForwarder) this.secondary;
                Task task = (Task) this.primary;
                Task then;
                try {
                    // The continuation receives the task's result. Any Exception thrown here
                    // settles the completion source, so the chained task does not stay pending.
                    then = continuationForwarder.continuation.then(task.getResult());
                } catch (RuntimeExecutionException e) {
                    // A RuntimeExecutionException is unwrapped so that the completion source gets
                    // the underlying Exception. A cause that is not an Exception, such as an
                    // Error, leaves the wrapper itself as the failure.
                    if (e.getCause() instanceof Exception) {
                        continuationForwarder.completionSource.setException((Exception) e.getCause());
                        return;
                    } else {
                        continuationForwarder.completionSource.setException(e);
                        return;
                    }
                } catch (CancellationException e) {
                    // Cancellation cancels the chained task instead of failing it.
                    continuationForwarder.completionSource.setCanceled();
                    return;
                } catch (Exception e) {
                    continuationForwarder.completionSource.setException(e);
                    return;
                }
                // A null task cannot be listened to, so the chain fails with a
                // NullPointerException instead.
                if (then == null) {
                    NullPointerException nullPointerException = new NullPointerException("Continuation returned null");
                    continuationForwarder.completionSource.setException(nullPointerException);
                    return;
                }
                // The same executor is used for all three listeners. The forwarder's onSuccess,
                // onFailure and onCanceled each only settle its completion source, so the outcome
                // of then becomes the chained task's outcome.
                Executor executor = TaskExecutors.direct;
                then.addOnSuccessListener(executor, continuationForwarder);
                then.addOnFailureListener(executor, continuationForwarder);
                then.addOnCanceledListener(executor, continuationForwarder);
                return;
            case 1:
                u_2 assetPacks = (u_2) this.primary;
                Bundle bundle = (Bundle) this.secondary;
                g1_2 packStore = assetPacks.g;
                Objects.requireNonNull(packStore);
                // Extraction runs only when packStore.b returns true for the x0_2 built from this
                // bundle; otherwise the runnable does nothing.
                if (((Boolean) packStore.b(new x0_2(packStore, bundle))).booleanValue()) {
                    r0_2 extractor = assetPacks.h;
                    Objects.requireNonNull(extractor);
                    r0_2.k.info("Run extractor loop", new Object[0]);
                    // compareAndSet(false, true) on extractor.j lets one run enter the loop. A
                    // concurrent run logs a warning and returns, and the flag goes back to false
                    // only when the loop finds no task.
                    if (!extractor.j.compareAndSet(false, true)) {
                        r0_2.k.warn("runLoop already looping; return", new Object[0]);
                        return;
                    }
                    while (true) {
                        w0_2 extractionTask = null;
                        try {
                            // If fetching throws q0_2, extractionTask stays null, so the loop ends
                            // after reporting the error, just as it does when no tasks remain.
                            extractionTask = extractor.i.a();
                        } catch (q0_2 e) {
                            r0_2.k.error("Error while getting next extraction task: %s", e.getMessage());
                            // A negative e.i skips both per-task error calls; a value of zero or
                            // above is passed to each.
                            if (e.i >= 0) {
                                ((t2_2) extractor.h.a()).s(e.i);
                                extractor.a(e.i, e);
                            }
                        }
                        if (extractionTask == null) {
                            extractor.j.set(false);
                            return;
                        }
                        try {
                            // Each task goes to the handler for its runtime type, checked in this
                            // order. A task of an unknown type is only logged, and the loop
                            // fetches the next one.
                            if (extractionTask instanceof l0_2) {
                                extractor.b.a((l0_2) extractionTask);
                            } else if (extractionTask instanceof i2_2) {
                                extractor.c.a((i2_2) extractionTask);
                            } else if (extractionTask instanceof o1_2) {
                                extractor.d.a((o1_2) extractionTask);
                            } else if (extractionTask instanceof r1_2) {
                                extractor.e.a((r1_2) extractionTask);
                            } else if (extractionTask instanceof x1_2) {
                                extractor.f.a((x1_2) extractionTask);
                            } else if (extractionTask instanceof a2_2) {
                                extractor.g.a((a2_2) extractionTask);
                            } else {
                                r0_2.k.error("Unknown task type: %s", extractionTask.getClass().getName());
                            }
                        } catch (Exception e) {
                            // A failure in one task is logged and reported with that task's i, and
                            // the loop then moves on to the next task instead of stopping.
                            r0_2.k.error("Error during extraction task: %s", e.getMessage());
                            ((t2_2) extractor.h.a()).s(extractionTask.i);
                            extractor.a(extractionTask.i, e);
                        }
                    }
                } else {
                    // Every path in kind 1 ends in return, so it never falls through into kind 2.
                    return;
                }
            case 2:
                s1_2 handler = (s1_2) this.primary;
                r1_2 packTask = (r1_2) this.secondary;
                // The r1_2's j is cast to String, so a value of another type fails here with
                // ClassCastException.
                handler.a.b((String) packTask.j, packTask.k, packTask.l);
                return;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.primary;
                CompletionSourceHolder holder = (CompletionSourceHolder) this.secondary;
                // This check runs before the try, so a null instance throws to the executor rather
                // than being set on the completion source.
                Objects.requireNonNull(firebaseMessaging);
                try {
                    // Any Exception from a() settles the completion source with that exception
                    // instead of leaving it pending.
                    String result = firebaseMessaging.a();
                    holder.completionSource.setResult(result);
                    return;
                } catch (Exception e) {
                    holder.completionSource.setException(e);
                    return;
                }
        }
    }

    /**
     * Used by ContinuationForwarder.onComplete. The operands are stored in the order case 0 reads
     * them back.
     */
    public TaskRunnable(ContinuationForwarder obj, Task task) {
        this.kind = 0;
        this.secondary = obj;
        this.primary = task;
    }
}
