/*
 * Function-reference object exposing SharedPreferences.Editor.putInt as a three-argument function
 * of editor, key and value. It returns the same editor so the caller can apply() it.
 */
package app.data2;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;

public final class PutIntReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    public static final PutIntReference INSTANCE = new PutIntReference();

    @Override
    public Object invoke(Object receiver, Object key, Object newValue) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) receiver;
        String keyName = (String) key;
        // Any Number is narrowed with intValue, so a Long larger than Integer.MAX_VALUE loses its
        // high bits; null throws.
        int value = ((Number) newValue).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editor, "p0");
        return editor.putInt(keyName, value);
    }

    public PutIntReference() {
        super(3, SharedPreferences.Editor.class, "putInt", "putInt(Ljava/lang/String;I)Landroid/content/SharedPreferences$Editor;", 0);
    }
}
