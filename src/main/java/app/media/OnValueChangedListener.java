/*
 * Callback that receives a single int each time a new value is reported.
 */
package app.media;

public interface OnValueChangedListener {
    void onValueChanged(int newValue);
}
