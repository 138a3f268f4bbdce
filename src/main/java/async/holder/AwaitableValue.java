/*
 * Holds one value that can be set once and waited on through a latch with a count of one. setValue
 * opens the latch and, if listeners exist, hands the value to them in a task run by TaskRunner.
 */
package async.holder;

import java.util.Collection;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import threading.TaskRunner;

public class AwaitableValue<T> {

    public final CountDownLatch latch;
    public T value;
    public Collection<ValueCallback<T>> listeners;

    // Only the first value is stored; later calls leave it unchanged.
    public synchronized void setValue(final T newValue) {

        boolean isValueAlreadySet;
        // A zero-timeout await only reports whether the latch is already open. An interrupt
        // retries the check rather than abandoning the set.
        while (true) {
            try {
                isValueAlreadySet = latch.await(0, TimeUnit.MILLISECONDS);
                break;

            } catch (InterruptedException ignored) {
            }
        }

        if (!isValueAlreadySet) {
            this.value = newValue;
            latch.countDown();
            if (listeners != null) {
                TaskRunner.execute(new Runnable() {
                    @Override
                    public void run() {
                        for (ValueCallback<T> listener : listeners) {
                            listener.accept(newValue);
                        }
                        // Clearing the collection after the loop keeps these listeners from being
                        // handed a value again through this path.
                        listeners = null;
                    }
                });
            }
        }
    }

    {
        latch = new CountDownLatch(1);
    }
}
