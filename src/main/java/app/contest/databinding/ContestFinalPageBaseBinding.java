/*
 * Abstract base for the contest final page's binding: it keeps the page's image, card, list and
 * two text views as final fields. Its static inflate builds the concrete ContestFinalPageBinding
 * on a freshly inflated fragment_contest_final_page layout. The constructor takes nine views but
 * keeps only five of them.
 */
package app.contest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.veldario.veldario.core.widgets.widget.icontextview.IconTextView;

public abstract class ContestFinalPageBaseBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageView imageView;
  public final com.google.android.material.card.MaterialCardView cardView;
  public final androidx.recyclerview.widget.RecyclerView listView;
  public final TextView titleText;
  public final TextView subtitleText;

  public static final int DEFAULT_INDEX = 0;

  /** Inflates the final page's layout (fragment_contest_final_page) and binds it. */
  public static ContestFinalPageBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root view
    // rather than the parent. That root is what the binding is then built on.
    View root = inflater.inflate(com.veldario.veldario.androidui.R.layout.fragment_contest_final_page, parent, false);
    // The view is attached by hand only when asked to and when there is a parent to attach it to.
    // A null parent simply leaves the view detached.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // A null component is passed, so the binding is built without a DataBindingComponent.
    return new ContestFinalPageBinding(null, root);
  }

  public ContestFinalPageBaseBinding(Object component, View root, int localFieldCount
      , androidx.appcompat.widget.AppCompatImageView backgroundImage
      , androidx.appcompat.widget.AppCompatImageView imageView
      , com.google.android.material.card.MaterialCardView cardView
      , com.veldario.veldario.core.widgets.widget.icontextview.IconTextView mapImage
      , androidx.appcompat.widget.AppCompatTextView mapText
      , androidx.recyclerview.widget.RecyclerView listView
      , TextView caption
      , TextView subtitleText
      , TextView stepsAndTime) {
    super(component, root, localFieldCount);
    this.imageView = imageView;
    this.cardView = cardView;
    this.listView = listView;
    this.titleText = subtitleText;
    this.subtitleText = caption;
  }

}
