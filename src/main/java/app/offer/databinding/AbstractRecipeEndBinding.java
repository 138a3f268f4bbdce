/*
 * Base binding for the last item of a recipe detail list: an icon, a selection card and a label in
 * public final fields, plus the bound UIRecipeDetailItem in mItem. RecipeEndSelectionBinding
 * supplies the views and binds only the label text.
 */
package app.offer.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

import offer.model.UIRecipeDetailItem;

public abstract class AbstractRecipeEndBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final SelectionCard selectionCard;
    public final AppCompatTextView label;
    public UIRecipeDetailItem mItem;

    public AbstractRecipeEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon, SelectionCard selectionCard
        , AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.selectionCard = selectionCard;
        this.label = label;
    }

}
