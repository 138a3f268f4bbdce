package app.data2;

import android.content.SharedPreferences;

import zt.q_2;

/**
 * Wraps Editor.putLong; the caller applies the returned editor.
 */
public final class PutLongReference extends au.h_2 implements q_2 {
    public static final PutLongReference INSTANCE = new PutLongReference();

    @Override
    public Object p(Object receiver, Object key, Object newValue) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) receiver;
        String keyName = (String) key;
        // longValue() truncates fractional Numbers, so 7.8 stores 7; null throws
        // NullPointerException.
        long value = ((Number) newValue).longValue();
        p4.c_2.h(editor, "p0");
        return editor.putLong(keyName, value);
    }

    public PutLongReference() {
        super(3, SharedPreferences.Editor.class, "putLong", "putLong(Ljava/lang/String;J)Landroid/content/SharedPreferences$Editor;", 0);
    }
}
