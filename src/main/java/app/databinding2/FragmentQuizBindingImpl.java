/*
 * Connects the quiz layout to a QuizState. mapBindings fills a 16-slot array from the view tree,
 * and the private constructor casts the slots into the base fields. setQuiz raises dirty bit 0x1
 * under the lock, and invalidateAll sets 0x2. Either bit makes executeBindings clear the bits
 * under the same lock and copy two strings from the state into the question text views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.card.MaterialCardView;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

import app.article.ResourceIds;

import feed.quiz.QuizState;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public class FragmentQuizBindingImpl
  extends FragmentQuizBinding
{
  /**
   * Gives indices 3 to 15 to views with layout ids. Indices 0 to 2 are the root frame and the two
   * question texts, which the constructor reads from the same array.
   */
  public static final SparseIntArray viewsWithIds;
  // 0x1: bound variable changed, 0x2: all views invalidated
  public long mDirtyFlags;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewsWithIds = localSparseIntArray;
    localSparseIntArray.put(ResourceIds.frag_quiz_scroll, 3);
    viewsWithIds.put(ResourceIds.frag_quiz_guideline_start, 4);
    viewsWithIds.put(ResourceIds.frag_quiz_guideline_end, 5);
    viewsWithIds.put(ResourceIds.frag_quiz_image, 6);
    viewsWithIds.put(ResourceIds.frag_quiz_container_selected_answer, 7);
    viewsWithIds.put(ResourceIds.frag_quiz_text_selected_answer, 8);
    viewsWithIds.put(ResourceIds.frag_quiz_image_answer_correct, 9);
    viewsWithIds.put(ResourceIds.frag_quiz_text_quiz_explanation, 10);
    viewsWithIds.put(ResourceIds.frag_quiz_container_quiz_explanation, 11);
    viewsWithIds.put(ResourceIds.frag_quiz_container_group_answered, 12);
    viewsWithIds.put(ResourceIds.frag_quiz_bottom_button, 13);
    viewsWithIds.put(ResourceIds.frag_quiz_container_quiz_answers, 14);
    viewsWithIds.put(ResourceIds.frag_quiz_fab_back, 15);
  }
  
  public FragmentQuizBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // The count of 16 is one more than the highest index in the table.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 16, null, viewsWithIds));
  }
  
  private FragmentQuizBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (BottomButtonView)paramArrayOfObject[13], (Group)paramArrayOfObject[12], (LinearLayout)paramArrayOfObject[14], (LinearLayout)paramArrayOfObject[11], (MaterialCardView)paramArrayOfObject[7], (InsetAwareFabButton)paramArrayOfObject[15], (Guideline)paramArrayOfObject[5], (Guideline)paramArrayOfObject[4], (RatioImageView)paramArrayOfObject[6], (AppCompatImageView)paramArrayOfObject[9], (NestedScrollView)paramArrayOfObject[3], (AppCompatTextView)paramArrayOfObject[1], (AppCompatTextView)paramArrayOfObject[2], (RTFView)paramArrayOfObject[10], (AppCompatTextView)paramArrayOfObject[8]);
    // All bits are set until invalidateAll() below replaces them with 0x2.
    mDirtyFlags = -1L;
    questionText.setTag(null);
    questionHeader.setTag(null);
    ((FrameLayout)paramArrayOfObject[0]).setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // This is the last step: it sets the flags to 0x2 and requests a rebind, so the first pass
    // runs only after every field is assigned.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long mDirtyFlags;
    // The flags are taken and zeroed in one locked step, so a concurrent setQuiz is either part of
    // this pass or causes another one.
    synchronized (this)
    {
      mDirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    QuizState localQuizState = quiz;
    String str1 = null;
    String str2 = null;
    // A null quiz leaves both strings null. They still reach the views below, so clearing the
    // state blanks the texts.
    if (((mDirtyFlags & 0x3L) != 0L) && (localQuizState != null))
    {
      String str3 = localQuizState.classification;
      str1 = localQuizState.title;
      str2 = str3;
    }
    // questionText receives the classification and questionHeader receives the title.
    if ((mDirtyFlags & 0x3L) != 0L)
    {
      TextViewBindingAdapter.setText(questionText, str2);
      TextViewBindingAdapter.setText(questionHeader, str1);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = mDirtyFlags;
      boolean bool = true;
      if (l == 0L) {
        bool = false;
      }
      return bool;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    // Id 16 is the quiz variable; any other id returns false, telling the caller this binding has
    // no such variable.
    if (16 == paramInt)
    {
      setQuiz((QuizState)paramObject);
      return true;
    }
    return false;
  }
  
  @Override
  public void setQuiz(QuizState paramQuizState)
  {
    quiz = paramQuizState;
    synchronized (this)
    {
      mDirtyFlags |= 1L;
    }
    // Property listeners hear about id 16 at once; the views change only when executeBindings
    // runs.
    notifyPropertyChanged(16);
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
