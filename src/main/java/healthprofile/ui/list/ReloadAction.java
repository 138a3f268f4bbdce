package healthprofile.ui.list;

import au.j_2;

import callbacks.MediaSessionListener;

import nt.r_2;

public final class ReloadAction extends j_2 implements zt.a_2 {
    public final HealthProfileAdapter adapter;

    public ReloadAction(HealthProfileAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public Object h() {
        MediaSessionListener statusSource = this.adapter.statusSource;
        r_2 result;
        // Returns r_2.a only when onStop actually ran. With no status listener it does nothing and
        // returns null.
        if (statusSource != null) {
            statusSource.onStop();
            result = r_2.a;
        } else {
            result = null;
        }
        return result;
    }
}
