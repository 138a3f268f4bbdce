/*
 * Callback that AwaitableValue invokes with the value once it is set.
 */
package async.holder;

public interface ValueCallback<T> {

    void accept(T valueFetched);
}
