/*
 * Passes text clicks from an image button list to the adapter's status listener as a subtitle, and
 * ignores them when no listener is set.
 */
package healthprofile.ui.list;

import callbacks.MediaSessionListener;

public final class TextCallback implements ImageButtonListAdapter.TextClickListener {
    public final HealthProfileAdapter adapter;

    public TextCallback(HealthProfileAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onTextClick(String text) {
        MediaSessionListener statusSource = this.adapter.statusSource;
        if (statusSource != null) {
            statusSource.showSubtitle(text);
        }
    }
}
