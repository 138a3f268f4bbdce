package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of layout view_current_level (DalneRoLevelView): the level background, the
 * points-to-next-level text (delegateForDefaultTypeQualifiers), the level number
 * (typeQualifierResolver) and the level label (delegate), under the names its caller reads.
 */
public final class ResolutionContext implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView bgLevel;
    @NonNull
    public final View delegateForDefaultTypeQualifiers;
    @NonNull
    public final View delegate;
    @NonNull
    public final View typeQualifierResolver;

    public ResolutionContext(@NonNull ConstraintLayout root, @NonNull AppCompatImageView bgLevel,
                             @NonNull TextView pointsToNextLevel, @NonNull TextView profileLevel,
                             @NonNull TextView profileLevelNumber) {
        this.root = root;
        this.bgLevel = bgLevel;
        this.delegateForDefaultTypeQualifiers = pointsToNextLevel;
        this.delegate = profileLevel;
        this.typeQualifierResolver = profileLevelNumber;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
