/*
 * Declares the bound views of the quiz screen and its single QuizState variable. The concrete
 * subclass finds the views in an inflated tree, passes them to this constructor and implements
 * setQuiz to record the state and schedule a rebind. inflate builds the whole tree from the
 * fragment_quiz layout through DataBindingUtil, which returns the binding that the library
 * registered for that layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.card.MaterialCardView;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

import feed.quiz.QuizState;

public abstract class FragmentQuizBinding
  extends ViewDataBinding
{
  public final Group answeredGroup;
  public final BottomButtonView bottomButton;
  public final InsetAwareFabButton fabBack;
  public final AppCompatImageView answerCorrectImage;
  public final LinearLayout answersContainer;
  public final LinearLayout explanationContainer;
  public final RTFView explanationText;
  public final RatioImageView image;
  public final NestedScrollView scroll;
  public final MaterialCardView selectedAnswerContainer;
  public final AppCompatTextView questionHeader;
  public final AppCompatTextView questionText;
  /**
   * Holds the latest QuizState handed to setQuiz. It may be null, which makes the next pass clear
   * the two question texts.
   */
  public QuizState quiz;
  public final AppCompatTextView selectedAnswerText;
  
  /**
   * Each view is stored in its final field before the subclass constructor triggers its first
   * binding pass.
   */
  public FragmentQuizBinding(Object paramObject, View paramView, int paramInt, BottomButtonView paramBottomButtonView, Group paramGroup, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, MaterialCardView paramMaterialCardView, InsetAwareFabButton paramInsetAwareFabButton, Guideline paramGuideline1, Guideline paramGuideline2, RatioImageView paramRatioImageView, AppCompatImageView paramAppCompatImageView, NestedScrollView paramNestedScrollView, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, RTFView paramRTFView, AppCompatTextView paramAppCompatTextView3)
  {
    super(paramObject, paramView, paramInt);
    bottomButton = paramBottomButtonView;
    answeredGroup = paramGroup;
    answersContainer = paramLinearLayout1;
    explanationContainer = paramLinearLayout2;
    selectedAnswerContainer = paramMaterialCardView;
    fabBack = paramInsetAwareFabButton;
    image = paramRatioImageView;
    answerCorrectImage = paramAppCompatImageView;
    scroll = paramNestedScrollView;
    questionText = paramAppCompatTextView1;
    questionHeader = paramAppCompatTextView2;
    explanationText = paramRTFView;
    selectedAnswerText = paramAppCompatTextView3;
  }
  
  /**
   * Implementations store the state and request a rebind; the views are updated later, not during
   * this call.
   */
  public abstract void setQuiz(QuizState paramQuizState);

  /** Inflates the fragment_quiz layout and binds it, as the generated binding's inflate does. */
  public static FragmentQuizBinding inflate(android.view.LayoutInflater inflater)
  {
    // With a null parent and false, the root view is attached nowhere and gets no parent layout
    // params. If the layout's binding is not a FragmentQuizBinding, the assignment to the return
    // type fails with ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.veldario.veldario.androidui.R.layout.fragment_quiz, null, false);
  }
}
