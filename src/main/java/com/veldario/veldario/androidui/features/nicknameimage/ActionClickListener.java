/*
 * Adapts a no-argument Kotlin function to an Android click listener, so that each click invokes
 * the stored function once. The selector changes only the parameter name that the not-null check
 * reports, so both branches act the same when the function is present.
 */
package com.veldario.veldario.androidui.features.nicknameimage;

import android.view.View;

import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class ActionClickListener implements View.OnClickListener {
    public final Function0 listener;
    // 0: select image click, otherwise: top button click
    public final int selector;

    public ActionClickListener(Function0 function0, int selector) {
        this.selector = selector;
        this.listener = function0;
    }

    @Override
    public final void onClick(View view) {
        // Any selector other than 0 takes the default branch, for example 1 or -5. A null listener
        // makes checkNotNullParameter throw before invoke is reached.
        switch (this.selector) {
            case 0:
                Function0 selectImageListener = this.listener;
                KProperty<Object>[] delegatedProperties = NicknameAndImageSettingsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(selectImageListener, "$selectImageClickListener");
                selectImageListener.invoke();
                return;
            default:
                Function0 topButtonListener = this.listener;
                int style = BottomButtonView.defaultStyle;
                Intrinsics.checkNotNullParameter(topButtonListener, "$onTopButtonClicked");
                topButtonListener.invoke();
                return;
        }
    }
}
