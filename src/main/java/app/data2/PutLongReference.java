/*
 * Function-reference object exposing SharedPreferences.Editor.putLong as a three-argument function
 * of editor, key and value; longPreference pairs it with GetLongReference.
 */
package app.data2;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;

public final class PutLongReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    public static final PutLongReference INSTANCE = new PutLongReference();

    @Override
    public Object invoke(Object receiver, Object key, Object newValue) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) receiver;
        String keyName = (String) key;
        // Any Number is converted with longValue, so an Integer 7 is stored as 7L and a Double 2.9
        // as 2L; null throws.
        long value = ((Number) newValue).longValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editor, "p0");
        return editor.putLong(keyName, value);
    }

    public PutLongReference() {
        super(3, SharedPreferences.Editor.class, "putLong", "putLong(Ljava/lang/String;J)Landroid/content/SharedPreferences$Editor;", 0);
    }
}
