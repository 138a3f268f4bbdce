/*
 * Holds direct references to the views of a feed screen: the root constraint layout, an error
 * image, the list, a progress bar, a swipe-to-refresh container and a nested empty-state binding.
 * Every field is final and set once by the constructor, so one holder describes exactly one
 * inflated view tree and is never rebound to another.
 */
package app.databinding2;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util4.EmptyStateBinding;

public final class FeedViews
{
  public final ConstraintLayout root;
  public final AppCompatImageView errorImage;
  public final RecyclerView recyclerView;
  public final ProgressBar progressBar;
  public final SwipeRefreshLayout swipeRefresh;
  public final EmptyStateBinding stateView;
  
  public FeedViews(ConstraintLayout paramConstraintLayout, AppCompatImageView paramAppCompatImageView, FrameLayout paramFrameLayout, RecyclerView paramRecyclerView, ProgressBar paramProgressBar, SwipeRefreshLayout paramSwipeRefreshLayout, AppCompatTextView paramAppCompatTextView, EmptyStateBinding paramEmptyStateBinding)
  {
    root = paramConstraintLayout;
    errorImage = paramAppCompatImageView;
    recyclerView = paramRecyclerView;
    progressBar = paramProgressBar;
    swipeRefresh = paramSwipeRefreshLayout;
    stateView = paramEmptyStateBinding;
  }
}
