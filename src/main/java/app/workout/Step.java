/*
 * Contract for a timed step with start, finish and reset, an elapsed-time reading, a completion
 * flag, and settable title, subtitle, image, label, note, tag and status.
 */
package app.workout;

public interface Step {
    void start();
    String getTitle();
    long getElapsedMillis();
    String getSubtitle();
    void setTitle(String title);
    void setSubtitle(String subtitle);
    void setCompleted(boolean isCompleted);
    void setImageUrl(String imageUrl);
    void setLabel(String label);
    void setNote(String note);
    void finish();
    void reset();
    boolean isCompleted();
    String getNote();
    String getImageUrl();
    String getTag();
    String getStatus();
    String getLabel();
    void setTag(String tag);
    void setStatus(String status);
}
