// Stand-in for insetter (dev.chrisbanes.insetter), which no registry here serves: called members only,
// written from the app's callers (the inset-aware widgets).
package dev.chrisbanes.insetter;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface OnApplyInsetsListener {
    void onApplyInsets(View view, WindowInsetsCompat insets, ViewState initialState);
}
