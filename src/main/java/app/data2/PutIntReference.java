package app.data2;

import android.content.SharedPreferences;

import zt.q_2;

/**
 * Wraps Editor.putInt; returns the editor for the caller to apply.
 */
public final class PutIntReference extends au.h_2 implements q_2 {
    public static final PutIntReference INSTANCE = new PutIntReference();

    @Override
    public Object p(Object receiver, Object key, Object newValue) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) receiver;
        String keyName = (String) key;
        // Longs beyond int range wrap around, so Long 2147483648 stores -2147483648.
        int value = ((Number) newValue).intValue();
        p4.c_2.h(editor, "p0");
        return editor.putInt(keyName, value);
    }

    public PutIntReference() {
        super(3, SharedPreferences.Editor.class, "putInt", "putInt(Ljava/lang/String;I)Landroid/content/SharedPreferences$Editor;", 0);
    }
}
