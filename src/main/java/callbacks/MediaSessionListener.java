/*
 * Callbacks for start, stop, resume and pause, plus title, subtitle and message text.
 */
package callbacks;

public interface MediaSessionListener {

    void onStart();

    void onStop();

    void onResume();

    void onPause();

    void showTitle(String title);

    void showMessage(String feedback);

    void showSubtitle(String subtitle);
}
