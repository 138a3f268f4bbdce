// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), written from the project's callers.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Months from a start to an end month, one page each, paged sideways. A page is the month header
 * (when the layout sets cv_monthHeaderResource) above the weeks of the month, seven day views a
 * row, starting on the first day of the week given to setup. Day views are inflated from the
 * layout in cv_dayViewResource and bound through dayBinder; the header through monthHeaderBinder.
 */
public class CalendarView extends RecyclerView {
    /** Days a seventh of the view wide, as high as their own layout. */
    public static final Size sizeAutoWidth = new Size(0, ViewGroup.LayoutParams.WRAP_CONTENT);

    /**
     * Six week rows are built for every page here, while the library takes the row count from the
     * cv_maxRowCount attribute, which is six unless set.
     */
    private static final int MAX_WEEKS = 6;

    private int dayViewResource;
    private int monthHeaderResource;
    private DayBinder<?> dayBinder;
    private MonthHeaderFooterBinder<?> monthHeaderBinder;
    private Function1<CalendarMonth, Unit> monthScrollListener;
    /** A width of 0 is a seventh of the view; a height of 0 is the day's width (square days). */
    private Size daySize = new Size(0, 0);
    private YearMonth startMonth;
    private YearMonth endMonth;
    private DayOfWeek firstDayOfWeek;
    private YearMonth reportedMonth;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Only the day and month header layouts are read here. The library also reads
            // attributes such as cv_monthFooterResource, cv_orientation, cv_scrollMode,
            // cv_inDateStyle, cv_outDateStyle and cv_maxRowCount, so setting them in a layout
            // changes nothing with this stub.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("cv_dayViewResource".equals(name)) {
                    dayViewResource = attrs.getAttributeResourceValue(i, 0);
                } else if ("cv_monthHeaderResource".equals(name)) {
                    monthHeaderResource = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        // Months always lie side by side, and the snap helper stops on whole pages. In the
        // library, orientation and scroll mode come from cv_orientation and cv_scrollMode, and can
        // be vertical or continuous scrolling.
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        setItemAnimator(null);
        new PagerSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                reportVisibleMonth();
            }
        });
    }

    public DayBinder<?> getDayBinder() {
        return dayBinder;
    }

    public void setDayBinder(DayBinder<?> dayBinder) {
        this.dayBinder = dayBinder;
        notifyCalendarChanged();
    }

    public MonthHeaderFooterBinder<?> getMonthHeaderBinder() {
        return monthHeaderBinder;
    }

    public void setMonthHeaderBinder(MonthHeaderFooterBinder<?> monthHeaderBinder) {
        this.monthHeaderBinder = monthHeaderBinder;
        notifyCalendarChanged();
    }

    public Function1<CalendarMonth, Unit> getMonthScrollListener() {
        return monthScrollListener;
    }

    /** Called with the month in view after each scroll or layout that brings another month. */
    public void setMonthScrollListener(Function1<CalendarMonth, Unit> monthScrollListener) {
        this.monthScrollListener = monthScrollListener;
        reportedMonth = null;
        reportVisibleMonth();
    }

    public Size getDaySize() {
        return daySize;
    }

    public void setDaySize(Size daySize) {
        this.daySize = daySize;
        notifyCalendarChanged();
    }

    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        reportedMonth = null;
        setAdapter(new MonthAdapter());
    }

    /** Shows the month of date; a date outside the months set up is ignored. */
    public void scrollToDate(LocalDate date) {
        int index = indexOf(YearMonth.from(date));
        if (index >= 0) {
            scrollToPosition(index);
        }
    }

    /** Binds date again, in its month and in the neighbouring months whose grids show it too. */
    public void notifyDateChanged(LocalDate date) {
        Adapter<?> adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        YearMonth month = YearMonth.from(date);
        for (int offset = -1; offset <= 1; offset++) {
            int index = indexOf(month.plusMonths(offset));
            if (index >= 0) {
                adapter.notifyItemChanged(index);
            }
        }
    }

    /** Binds every month again. */
    public void notifyCalendarChanged() {
        Adapter<?> adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private int monthCount() {
        return startMonth == null ? 0 : (int) ChronoUnit.MONTHS.between(startMonth, endMonth) + 1;
    }

    private int indexOf(YearMonth month) {
        if (startMonth == null) {
            return -1;
        }
        int index = (int) ChronoUnit.MONTHS.between(startMonth, month);
        return index >= 0 && index < monthCount() ? index : -1;
    }

    private void reportVisibleMonth() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (monthScrollListener == null || startMonth == null || layoutManager == null) {
            return;
        }
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (position == NO_POSITION) {
            position = layoutManager.findFirstVisibleItemPosition();
        }
        if (position == NO_POSITION) {
            return;
        }
        YearMonth month = startMonth.plusMonths(position);
        if (!month.equals(reportedMonth)) {
            reportedMonth = month;
            monthScrollListener.invoke(new CalendarMonth(month));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewContainer> void bindDay(DayBinder<T> binder, ViewContainer container, CalendarDay day) {
        binder.bind((T) container, day);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewContainer> void bindHeader(MonthHeaderFooterBinder<T> binder, ViewContainer container, CalendarMonth month) {
        binder.bind((T) container, month);
    }

    private final class MonthAdapter extends Adapter<MonthHolder> {
        @Override
        public int getItemCount() {
            return monthCount();
        }

        @Override
        public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (dayViewResource == 0) {
                throw new IllegalStateException("CalendarView needs a day layout (cv_dayViewResource)");
            }
            return new MonthHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(MonthHolder holder, int position) {
            holder.bind(startMonth.plusMonths(position));
        }
    }

    /** A week row; with square days it is as high as a day is wide. */
    private static final class WeekRow extends LinearLayout {
        int squareSide = -1;

        WeekRow(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (squareSide == 0) {
                int side = MeasureSpec.getSize(widthMeasureSpec) / 7;
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY);
            } else if (squareSide > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(squareSide, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private final class MonthHolder extends ViewHolder {
        final View header;
        ViewContainer headerContainer;
        MonthHeaderFooterBinder<?> headerContainerBinder;
        final WeekRow[] weeks = new WeekRow[MAX_WEEKS];
        final View[] dayViews = new View[MAX_WEEKS * 7];
        final ViewContainer[] dayContainers = new ViewContainer[MAX_WEEKS * 7];
        DayBinder<?> dayContainerBinder;

        MonthHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout page = (LinearLayout) itemView;
            page.setOrientation(LinearLayout.VERTICAL);
            page.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LayoutInflater inflater = LayoutInflater.from(context);
            // Only a header is built above the weeks. The library can also inflate a month footer
            // from cv_monthFooterResource and bind it through monthFooterBinder, which this stub
            // does not have.
            header = monthHeaderResource == 0 ? null : inflater.inflate(monthHeaderResource, page, false);
            if (header != null) {
                page.addView(header);
            }
            for (int week = 0; week < MAX_WEEKS; week++) {
                WeekRow row = new WeekRow(context);
                for (int day = 0; day < 7; day++) {
                    View dayView = inflater.inflate(dayViewResource, row, false);
                    row.addView(dayView);
                    dayViews[week * 7 + day] = dayView;
                }
                page.addView(row, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                weeks[week] = row;
            }
        }

        void bind(YearMonth month) {
            CalendarMonth calendarMonth = new CalendarMonth(month);
            if (header != null && monthHeaderBinder != null) {
                if (headerContainerBinder != monthHeaderBinder) {
                    headerContainer = monthHeaderBinder.create(header);
                    headerContainerBinder = monthHeaderBinder;
                }
                bindHeader(monthHeaderBinder, headerContainer, calendarMonth);
            }
            LocalDate first = month.atDay(1);
            int leading = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
            LocalDate gridStart = first.minusDays(leading);
            int weekCount = (leading + month.lengthOfMonth() + 6) / 7;
            int width = daySize.getWidth();
            int height = daySize.getHeight();
            for (int week = 0; week < MAX_WEEKS; week++) {
                weeks[week].setVisibility(week < weekCount ? View.VISIBLE : View.GONE);
                weeks[week].squareSide = height == 0 ? width : -1;
            }
            if (dayBinder != null && dayContainerBinder != dayBinder) {
                for (int i = 0; i < dayViews.length; i++) {
                    dayContainers[i] = dayBinder.create(dayViews[i]);
                }
                dayContainerBinder = dayBinder;
            }
            for (int i = 0; i < weekCount * 7; i++) {
                View dayView = dayViews[i];
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dayView.getLayoutParams();
                params.width = width > 0 ? width : 0;
                params.weight = width > 0 ? 0f : 1f;
                params.height = height > 0 || height == ViewGroup.LayoutParams.WRAP_CONTENT
                        ? height : ViewGroup.LayoutParams.MATCH_PARENT;
                dayView.setLayoutParams(params);
                if (dayBinder != null) {
                    LocalDate date = gridStart.plusDays(i);
                    int compared = YearMonth.from(date).compareTo(month);
                    DayOwner owner = compared < 0 ? DayOwner.PREVIOUS_MONTH
                            : compared > 0 ? DayOwner.NEXT_MONTH : DayOwner.THIS_MONTH;
                    bindDay(dayBinder, dayContainers[i], new CalendarDay(date, owner));
                }
            }
        }
    }
}
