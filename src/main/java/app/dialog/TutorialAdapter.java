/*
 * Recycler adapter that shows tutorial pages through one data-bound layout. The base class binds
 * each page; onBindViewHolder then loads the page image and makes the content text scrollable.
 * DiffCallback compares pages by full value equality for both identity and contents.
 */
package app.dialog;

import adapter.ListAdapterBase;

import android.text.method.ScrollingMovementMethod;

import androidx.recyclerview.widget.DiffUtil;

import app.ids.LayoutIds;

import com.cm.baseAndroid.widget.RatioImageView;
import com.veldario.core.ui.coil.CoilImageViewExtensionsKt;

import databinding.ItemTutorialPageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialAdapter extends ListAdapterBase<TutorialDialogPage> {

   public TutorialAdapter() {
      super(new DiffCallback());
   }

   @Override
   public int getItemViewType(int i) {
      // Every position uses the same layout, so all holders are interchangeable.
      return LayoutIds.item_tutorial_page;
   }

   @Override
   public int getBindingVariable() {
      return 27;
   }

   @Override
   public void onBindViewHolder(ListAdapterBase.ViewHolder<TutorialDialogPage> viewHolder, int i) {
      Intrinsics.checkNotNullParameter(viewHolder, "holder");
      // Base binding runs first; the image load and movement method are applied on top of whatever
      // it set.
      super.onBindViewHolder(viewHolder, i);
      ItemTutorialPageBinding itemTutorialPageBinding = (ItemTutorialPageBinding) viewHolder.binding;
      RatioImageView ratioImageView = itemTutorialPageBinding.dialogTutorialImage;
      Intrinsics.checkNotNullExpressionValue(ratioImageView, "binding.dialogTutorialImage");
      // The page is read from the current list at position i, not from the holder, so i must be
      // a valid index into that list.
      CoilImageViewExtensionsKt.loadUserImage(ratioImageView, getItem(i).imageMediaItem);
      // Setting a ScrollingMovementMethod on each bind lets long content scroll inside its text
      // view, whichever page the recycled holder showed before.
      itemTutorialPageBinding.dialogTutorialContent.setMovementMethod(new ScrollingMovementMethod());
   }

   public static final class DiffCallback extends DiffUtil.ItemCallback {

      /**
       * Identity uses the same full equality as contents, so changing any field of a page makes it
       * a different item. DiffUtil then treats it as a removal plus an insertion rather than an
       * in-place change.
       */
      @Override
      public boolean areItemsTheSame(Object oldObject, Object newObject) {
         TutorialDialogPage tutorialDialogPage = (TutorialDialogPage) oldObject;
         TutorialDialogPage tutorialDialogPage2 = (TutorialDialogPage) newObject;
         Intrinsics.checkNotNullParameter(tutorialDialogPage, "oldItem");
         Intrinsics.checkNotNullParameter(tutorialDialogPage2, "newItem");
         return Intrinsics.areEqual(tutorialDialogPage, tutorialDialogPage2);
      }

      @Override
      public boolean areContentsTheSame(Object oldObject, Object newObject) {
         TutorialDialogPage tutorialDialogPage = (TutorialDialogPage) oldObject;
         TutorialDialogPage tutorialDialogPage2 = (TutorialDialogPage) newObject;
         Intrinsics.checkNotNullParameter(tutorialDialogPage, "oldItem");
         Intrinsics.checkNotNullParameter(tutorialDialogPage2, "newItem");
         return Intrinsics.areEqual(tutorialDialogPage, tutorialDialogPage2);
      }
   }
}
