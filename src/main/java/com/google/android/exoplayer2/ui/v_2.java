package com.google.android.exoplayer2.ui;

import android.content.Context;

import androidx.navigation.NavOptions;

import app.model.Paragraph;
import app.navigation.BaseNavigator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Snippets of the app that the release build outlined into static methods of this one class
 * under a library's package: a StringBuilder opened with a character, the empty checkup's
 * paragraph built from a string resource, and a navigator's navigate with its default options.
 * The callers keep the merged name.
 */
public final class v_2 {

    private v_2() {
    }

    /** new StringBuilder().append(first) */
    public static StringBuilder b(char first) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        return builder;
    }

    /** What c hands the text to: the empty checkup's builder (checkup.ui.CheckupItemsBuilder). */
    public interface ParagraphBuilder {
        Paragraph createParagraph(String icon, String text, int position);
    }

    /** context.getString(textRes), checked, then builder.createParagraph(icon, text, position). */
    public static Paragraph c(Context context, int textRes, String expression, ParagraphBuilder builder, String icon, int position) {
        String text = context.getString(textRes);
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return builder.createParagraph(icon, text, position);
    }

    /** navigator.navigate(actionId), the Kotlin default form (mask 2: no navigation options). */
    public static void d(int actionId, BaseNavigator navigator, NavOptions navOptions, int mask, Object unused) {
        navigator.navigate(actionId, null, (mask & 2) != 0 ? null : navOptions);
    }
}
