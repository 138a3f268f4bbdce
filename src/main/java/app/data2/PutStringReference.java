/*
 * Function-reference object exposing SharedPreferences.Editor.putString as a three-argument
 * function of editor, key and value; stringPreference pairs it with GetStringReference.
 */
package app.data2;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;

public final class PutStringReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    public static final PutStringReference INSTANCE = new PutStringReference();

    @Override
    public Object invoke(Object receiver, Object key, Object newValue) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) receiver;
        String keyName = (String) key;
        String value = (String) newValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editor, "p0");
        // Passing a null value stages removal of the key, so the next read through the getter
        // returns the property's default.
        return editor.putString(keyName, value);
    }

    public PutStringReference() {
        super(3, SharedPreferences.Editor.class, "putString", "putString(Ljava/lang/String;Ljava/lang/String;)Landroid/content/SharedPreferences$Editor;", 0);
    }

}
