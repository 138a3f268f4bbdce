package app.data2;

import android.content.SharedPreferences;

import java.util.Set;

import zt.q_2;

/**
 * Wraps Editor.putStringSet.
 */
public final class PutStringSetReference extends au.h_2 implements q_2 {
    public static final PutStringSetReference INSTANCE = new PutStringSetReference();

    @Override
    public Object p(Object receiver, Object key, Object newValue) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) receiver;
        String keyName = (String) key;
        Set value = (Set) newValue;
        p4.c_2.h(editor, "p0");
        // A null set removes the key once applied, so a later read returns the default, here null.
        return editor.putStringSet(keyName, value);
    }

    public PutStringSetReference() {
        super(3, SharedPreferences.Editor.class, "putStringSet", "putStringSet(Ljava/lang/String;Ljava/util/Set;)Landroid/content/SharedPreferences$Editor;", 0);
    }
}
