/*
 * Abstract data-binding holder for the goals overview screen: an add-goal FAB, an empty-state
 * image and text, the goals list and its caption, a top calendar with a go-to-today chip and a
 * calendar FAB image, a swipe-to-refresh container, the current-date text and
 * alignmentSnackbarView. FragGoalsOverviewBinding finds these views by slot index and passes them
 * to the constructor, which stores most of them in public final fields. The static inflate builds
 * the layout through DataBindingUtil, which returns the concrete binding registered for it.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;
import com.kizitonwose.calendarview.CalendarView;
import com.veldario.veldario.androidui.R;

public abstract class AbstractFragGoalsOverviewBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final FloatingActionButton addGoalButton;
    public final AppCompatImageView fragGoalsEmptyImage;
    public final AppCompatTextView emptyText;
    public final RecyclerView list;
    public final AppCompatTextView listText;
    public final CalendarView fragGoalsOverviewCalendarTop;
    public final AppCompatTextView fragGoalsOverviewChipGoToToday;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView calendarFabImage;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView currentDateText;
    public final View alignmentSnackbarView;

    /**
     * imageHeader and headerText are accepted but not stored, so callers cannot reach them through
     * this binding; goalsList, calendar and goToTodayChip are stored under other names: list,
     * fragGoalsOverviewCalendarTop and fragGoalsOverviewChipGoToToday.
     */
    public AbstractFragGoalsOverviewBinding(Object bindingComponent, View root, int localFieldCount,
                                               FloatingActionButton addGoalButton, AppCompatImageView emptyImage, AppCompatTextView emptyText,
                                               RecyclerView goalsList, AppCompatTextView listText, CalendarView calendar, AppCompatTextView goToTodayChip,
                                               ConstraintLayout rootLayout, AppCompatImageView calendarFabImage, ImageViewWithStatusBarHeightTop imageHeader,
                                               SwipeRefreshLayout refreshLayout, AppCompatTextView currentDateText, AppCompatTextView headerText,
                                               View alignmentSnackbarView) {
        super(bindingComponent, root, localFieldCount);
        this.addGoalButton = addGoalButton;
        this.fragGoalsEmptyImage = emptyImage;
        this.emptyText = emptyText;
        this.list = goalsList;
        this.listText = listText;
        this.fragGoalsOverviewCalendarTop = calendar;
        this.fragGoalsOverviewChipGoToToday = goToTodayChip;
        this.rootLayout = rootLayout;
        this.calendarFabImage = calendarFabImage;
        this.refreshLayout = refreshLayout;
        this.currentDateText = currentDateText;
        this.alignmentSnackbarView = alignmentSnackbarView;
    }

    /** Inflates the goals overview's layout, unattached, and binds its views. */
    public static AbstractFragGoalsOverviewBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from inflation, so the caller must
        // supply them when adding it. DataBindingUtil returns the binding class registered for
        // fragment_goals_overview, and the implicit cast to this type throws ClassCastException if
        // that class does not extend it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_goals_overview, null, false);
    }
}
