/*
 * Single-method callback that receives a change type and the affected key.
 */
package callbacks;

public interface KeyValueListener {

    void onValueChanged(String changeType, String key);
}
