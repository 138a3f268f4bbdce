package app.data2;

import android.content.SharedPreferences;

import zt.q_2;

/**
 * Wraps Editor.putString for PreferenceProperty.
 */
public final class PutStringReference extends au.h_2 implements q_2 {
    public static final PutStringReference INSTANCE = new PutStringReference();

    @Override
    public Object p(Object receiver, Object key, Object newValue) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) receiver;
        String keyName = (String) key;
        String value = (String) newValue;
        p4.c_2.h(editor, "p0");
        // Writing null removes the key once applied, so a later read returns the default.
        return editor.putString(keyName, value);
    }

    public PutStringReference() {
        super(3, SharedPreferences.Editor.class, "putString", "putString(Ljava/lang/String;Ljava/lang/String;)Landroid/content/SharedPreferences$Editor;", 0);
    }

}
