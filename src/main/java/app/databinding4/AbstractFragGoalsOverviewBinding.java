package app.databinding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;
import com.kizitonwose.calendarview.CalendarView;

/**
 * Holds the views of the goals overview screen as final fields, each assigned once in the
 * constructor.
 */
public abstract class AbstractFragGoalsOverviewBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final FloatingActionButton addGoalButton;
    public final AppCompatImageView emptyImage;
    public final AppCompatTextView emptyText;
    public final RecyclerView goalsList;
    public final AppCompatTextView listText;
    public final CalendarView calendar;
    public final AppCompatTextView goToTodayChip;
    /**
     * In the subclass this is the layout root itself, and the subclass clears the root's tag
     * through this field.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView calendarFabImage;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView currentDateText;
    /**
     * Typed as a plain View, so any view class in the layout fits here.
     */
    public final View alignmentSnackbarView;

    /**
     * Arguments are positional, and many are AppCompatTextView or AppCompatImageView. An ordering
     * mistake in the subclass compiles but binds the wrong view.
     */
    public AbstractFragGoalsOverviewBinding(Object bindingComponent, View root, int localFieldCount,
                                               FloatingActionButton addGoalButton, AppCompatImageView emptyImage, AppCompatTextView emptyText,
                                               RecyclerView goalsList, AppCompatTextView listText, CalendarView calendar, AppCompatTextView goToTodayChip,
                                               ConstraintLayout rootLayout, AppCompatImageView calendarFabImage, ImageViewWithStatusBarHeightTop imageHeader,
                                               SwipeRefreshLayout refreshLayout, AppCompatTextView currentDateText, AppCompatTextView headerText,
                                               View alignmentSnackbarView) {
        super(bindingComponent, root, localFieldCount);
        this.addGoalButton = addGoalButton;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.goalsList = goalsList;
        this.listText = listText;
        this.calendar = calendar;
        this.goToTodayChip = goToTodayChip;
        this.rootLayout = rootLayout;
        this.calendarFabImage = calendarFabImage;
        this.refreshLayout = refreshLayout;
        this.currentDateText = currentDateText;
        this.alignmentSnackbarView = alignmentSnackbarView;
    }
}
