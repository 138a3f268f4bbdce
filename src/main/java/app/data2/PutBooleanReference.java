/*
 * Function-reference object exposing SharedPreferences.Editor.putBoolean as a three-argument
 * function of editor, key and value. It returns the editor so PreferenceProperty can chain apply()
 * onto it.
 */
package app.data2;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;

public final class PutBooleanReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    public static final PutBooleanReference INSTANCE = new PutBooleanReference();

    @Override
    public Object invoke(Object receiver, Object key, Object newValue) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) receiver;
        String keyName = (String) key;
        // A null value throws NullPointerException on unboxing, before anything is staged in the
        // editor.
        boolean value = (Boolean) newValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editor, "p0");
        return editor.putBoolean(keyName, value);
    }

    public PutBooleanReference() {
        super(3, SharedPreferences.Editor.class, "putBoolean", "putBoolean(Ljava/lang/String;Z)Landroid/content/SharedPreferences$Editor;", 0);
    }
}
