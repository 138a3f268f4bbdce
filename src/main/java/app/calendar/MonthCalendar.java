/*
 * Builds the layout facts of one month from a Calendar: how many days it has, the weekday its
 * first day falls on, and the order of weekdays starting at the calendar's first day of week. The
 * month length is held in a Kotlin-style delegated property, whose metadata is the single entry of
 * $$delegatedProperties.
 */
package app.calendar;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.Calendar;
import java.util.List;

import app.util4.AppUtils;

public final class MonthCalendar {
    public static final kotlin.reflect.KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MonthCalendar.class), "daysInMonth", "getDaysInMonth()I"))};

    public WeekDay firstWeekDay;
    public List<? extends WeekDay> weekDays;

    public final Calendar calendar;
    public final kotlin.properties.ReadWriteProperty daysInMonthDelegate = new cu.a_2();

    public MonthCalendar(Calendar calendar) {
        this.calendar = calendar;

        // Moves the caller's Calendar to day 1 in place, which the next two steps rely on. For
        // February 2024, getActualMaximum then gives 29 and DAY_OF_WEEK gives Thursday.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        setDaysInMonth(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        firstWeekDay = AppUtils.findDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK));
        weekDays = AppUtils.getDaysOfWeekFrom(AppUtils.findDayOfWeek(calendar.getFirstDayOfWeek()));
    }

    // Stores the month length in the delegated "daysInMonth" property.
    private void setDaysInMonth(int daysInMonth) {
        ((cu.a_2) daysInMonthDelegate).f(this, $$delegatedProperties[0], daysInMonth);
    }
}
