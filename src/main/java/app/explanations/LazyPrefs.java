/*
 * Opens, when invoked, the private-mode language preferences file that LanguagePreferences wraps
 * in a lazy value.
 */
package app.explanations;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

public final class LazyPrefs extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Context $it;

    public LazyPrefs(Context context) {
        super(0);
        this.$it = context;
    }

    @Override
    public Object invoke() {
        return this.$it.getSharedPreferences("com.veldario.veldario.androidui.language", 0);
    }
}
