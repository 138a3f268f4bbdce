/*
 * Holds the branded splash screen's views as public final fields set once by the constructor: a
 * constraint layout root, a logo image, three text views and two guidelines. getRoot hands out the
 * root typed as a plain View, while the public field keeps its concrete ConstraintLayout type.
 */
package brandedsplash;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_splash_daimler (the branded splash), as SplashFragment binds them.
 */
public final class BrandedSplashBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView fragSplashDaimlerImgLogo;
    public final AppCompatTextView fragSplashDaimlerTxtDaimler;
    public final AppCompatTextView fragSplashDaimlerTxtDescription;
    public final AppCompatTextView fragSplashDaimlerTxtVeldario;
    /**
     * Guidelines draw nothing; they only mark positions that the layout's constraints refer to.
     */
    public final Guideline fragSplashGuidelineEnd;
    public final Guideline fragSplashGuidelineStart;

    /**
     * The three text views share one type, as do the two guidelines, so the compiler cannot catch
     * them passed in the wrong order. The order is root, logo, the three texts, the end guideline,
     * then the start guideline.
     */
    public BrandedSplashBinding(ConstraintLayout rootView, AppCompatImageView fragSplashDaimlerImgLogo,
            AppCompatTextView fragSplashDaimlerTxtDaimler, AppCompatTextView fragSplashDaimlerTxtDescription,
            AppCompatTextView fragSplashDaimlerTxtVeldario, Guideline fragSplashGuidelineEnd,
            Guideline fragSplashGuidelineStart) {
        this.rootView = rootView;
        this.fragSplashDaimlerImgLogo = fragSplashDaimlerImgLogo;
        this.fragSplashDaimlerTxtDaimler = fragSplashDaimlerTxtDaimler;
        this.fragSplashDaimlerTxtDescription = fragSplashDaimlerTxtDescription;
        this.fragSplashDaimlerTxtVeldario = fragSplashDaimlerTxtVeldario;
        this.fragSplashGuidelineEnd = fragSplashGuidelineEnd;
        this.fragSplashGuidelineStart = fragSplashGuidelineStart;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
