/*
 * Holds the splash layout's root and its two guidelines exactly as passed to the constructor.
 * getRoot returns that root typed as a plain View.
 */
package defaultsplash;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_veldario_splash (the default splash), as SplashFragment binds them.
 */
public final class DefaultSplashBinding implements ViewBinding {
    /**
     * Public, so callers can use the root as a ConstraintLayout; getRoot only exposes it as a
     * View.
     */
    public final ConstraintLayout rootView;
    public final Guideline fragSplashGuidelineEnd;
    public final Guideline fragSplashGuidelineStart;

    public DefaultSplashBinding(ConstraintLayout rootView, Guideline fragSplashGuidelineEnd, Guideline fragSplashGuidelineStart) {
        this.rootView = rootView;
        this.fragSplashGuidelineEnd = fragSplashGuidelineEnd;
        this.fragSplashGuidelineStart = fragSplashGuidelineStart;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
