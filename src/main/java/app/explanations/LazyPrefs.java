package app.explanations;

import android.content.Context;

import au.j_2;

public final class LazyPrefs extends j_2 implements zt.a_2 {
    public final Context $it;

    public LazyPrefs(Context context) {
        super(0);
        this.$it = context;
    }

    @Override
    public Object h() {
        // Mode 0 is private. Another file name would start from empty preferences.
        return this.$it.getSharedPreferences("com.veldario.veldario.androidui.language", 0);
    }
}
