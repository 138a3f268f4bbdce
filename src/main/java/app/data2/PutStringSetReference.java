/*
 * Function-reference object exposing SharedPreferences.Editor.putStringSet as a three-argument
 * function of editor, key and value; stringSetPreference pairs it with GetStringSetReference.
 */
package app.data2;

import android.content.SharedPreferences;

import java.util.Set;

import kotlin.jvm.functions.Function3;

public final class PutStringSetReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    public static final PutStringSetReference INSTANCE = new PutStringSetReference();

    @Override
    public Object invoke(Object receiver, Object key, Object newValue) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) receiver;
        String keyName = (String) key;
        // The raw cast checks only that the value is a Set, not that its elements are strings.
        Set value = (Set) newValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editor, "p0");
        // Like putString, a null set stages removal of the key, so later reads fall back to the
        // default.
        return editor.putStringSet(keyName, value);
    }

    public PutStringSetReference() {
        super(3, SharedPreferences.Editor.class, "putStringSet", "putStringSet(Ljava/lang/String;Ljava/util/Set;)Landroid/content/SharedPreferences$Editor;", 0);
    }
}
