/*
 * A Fragment base that has dagger-android inject its members when it attaches, and exposes its
 * injector to objects below it that look for a HasAndroidInjector.
 */
package com.cm.base.solvirio2.v2;

import dagger.android.support.AndroidSupportInjection;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public abstract class DaggerFragment extends Fragment implements HasAndroidInjector {

    public DispatchingAndroidInjector<Object> androidInjector;

    public DaggerFragment() {
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so injected members are already set for the
        // superclass attach logic and every later lifecycle call.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /**
     * Passes the layout id to Fragment, which inflates that layout as the default view.
     */
    public DaggerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
