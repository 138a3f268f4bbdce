/*
 * Holds one callback guarded by the object's monitor. setCallback waits while busy is set, ignores
 * a callback identical to the current one, and otherwise stores it. If attached is true, it then
 * invokes the callback outside the lock.
 */
package app.util3;

public final class CallbackSlot {
    public Callback callback;
    public boolean attached;
    public boolean busy = false;

    public interface Callback {
        void onReady();
    }

    public void setCallback(Callback callback) {
        synchronized (this) {
            while (this.busy) {
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
            if (this.callback == callback) {
                return;
            }
            this.callback = callback;
            if (!this.attached) {
                return;
            }
        }
        callback.onReady();
    }
}
