/*
 * Holds direct references to four views of a fab-and-list layout: the root constraint layout, an
 * InsetAwareFabButton, a RecyclerView and a title text. It extends no binding base and tracks no
 * dirty state.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

public final class RecyclerFabBinding {
   public final InsetAwareFabButton fab;
   public final RecyclerView list;
   public final ConstraintLayout rootLayout;
   public final AppCompatTextView title;

   /**
    * Receives every mapped view of the layout but keeps only rootLayout, fab, list and title; the
    * images, texts, plain view and inner layout are not stored.
    */
   public RecyclerFabBinding(ConstraintLayout rootLayout, View view, ConstraintLayout layout, InsetAwareFabButton fab, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, RecyclerView list, AppCompatTextView title, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
      this.rootLayout = rootLayout;
      this.fab = fab;
      this.list = list;
      this.title = title;
   }
}
