/*
 * Parses and formats dates and times as strings, epoch milliseconds and java.time values, using
 * the system zone and locale read once at construction. The preset formatters are built with
 * withZone(system zone), so any input that carries an offset is shifted into that zone before it
 * is formatted. A few methods build a fresh formatter on each call instead. Malformed input makes
 * the parse methods throw DateTimeParseException, except where a method catches the failure and
 * retries with a second format.
 */
package app.datetime;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAccessor;

import java.util.Date;
import java.util.Locale;

public final class DateFormatHelper {
    public final DateTimeFormatter dayFormatter;
    public final DateTimeFormatter dayMonthFormatter;
    public final DateTimeFormatter dayMonthYearFormatter;
    public final DateTimeFormatter hourMinuteFormatter;
    public final Locale locale;
    public final DateTimeFormatter monthShortFormatter;
    public final DateTimeFormatter monthYearFormatter;
    public final DateTimeFormatter shortWeekdayFormatter;
    public final ZoneId utcZone;
    public final DateTimeFormatter weekdayFormatter;
    public final DateTimeFormatter yearFormatter;
    public final DateTimeFormatter yearMonthDayFormatter;
    public final ZoneId zoneId;

    public DateFormatHelper() {
        // The zone and locale are captured once, so later changes to the JVM defaults do not reach
        // this instance.
        ZoneId defaultZone = ZoneId.systemDefault();
        this.zoneId = defaultZone;
        Locale locale = Locale.getDefault();
        this.locale = locale;
        ZoneId utc = ZoneId.of("UTC");
        this.utcZone = utc;
        // Because of withZone, formatting "2024-01-31T23:30:00Z" in a UTC+1 system zone gives
        // "01.02.2024", not the UTC date.
        DateTimeFormatter dayMonthYear = DateTimeFormatter.ofPattern("dd.MM.yyyy").withLocale(locale).withZone(defaultZone);
        this.dayMonthYearFormatter = dayMonthYear;
        DateTimeFormatter yearMonthDay = DateTimeFormatter.ofPattern("yyyy-MM-dd").withLocale(locale).withZone(defaultZone);
        this.yearMonthDayFormatter = yearMonthDay;
        DateTimeFormatter year = DateTimeFormatter.ofPattern("yyyy").withLocale(locale).withZone(defaultZone);
        this.yearFormatter = year;
        DateTimeFormatter monthYear = DateTimeFormatter.ofPattern("MMMM yyyy").withLocale(locale).withZone(defaultZone);
        this.monthYearFormatter = monthYear;
        DateTimeFormatter hourMinute = DateTimeFormatter.ofPattern("H:mm").withLocale(locale).withZone(defaultZone);
        this.hourMinuteFormatter = hourMinute;
        DateTimeFormatter dayMonth = DateTimeFormatter.ofPattern("dd.MM").withLocale(locale).withZone(defaultZone);
        this.dayMonthFormatter = dayMonth;
        DateTimeFormatter weekday = DateTimeFormatter.ofPattern("EEEE").withLocale(locale).withZone(defaultZone);
        this.weekdayFormatter = weekday;
        DateTimeFormatter shortWeekday = DateTimeFormatter.ofPattern("E").withLocale(locale).withZone(defaultZone);
        this.shortWeekdayFormatter = shortWeekday;
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd").withLocale(locale).withZone(defaultZone);
        this.dayFormatter = day;
        DateTimeFormatter monthShort = DateTimeFormatter.ofPattern("MMM").withLocale(locale).withZone(defaultZone);
        this.monthShortFormatter = monthShort;
    }

    public final int ageInYears(String date) {
        // Input must be yyyy-MM-dd. Counts whole years up to today, so "2000-06-15" on 2024-06-14
        // gives 23, and a future date gives a negative value.
        return (int) ChronoUnit.YEARS.between(LocalDate.from(this.yearMonthDayFormatter.parse(date)), LocalDate.now());
    }

    public final int daysSinceZoned(String date) {
        // Input must carry an offset or zone, as in "2024-01-01T00:00:00Z". Partial days are
        // dropped, and a future date gives a negative count.
        return (int) ChronoUnit.DAYS.between(ZonedDateTime.parse(date), ZonedDateTime.now(this.utcZone));
    }

    public final int yearsSinceFlexible(String date) {
        // First tries a date-time such as "2000-01-01T10:00", then a plain date such as
        // "2000-01-01". If both parses fail, the second exception propagates.
        try {
            return (int) ChronoUnit.YEARS.between(LocalDateTime.parse(date), LocalDateTime.now());
        } catch (Exception e) {
            return (int) ChronoUnit.YEARS.between(LocalDate.parse(date), LocalDate.now());
        }
    }

    public final int daysUntil(String date) {
        // abs makes past and future dates both positive: on 2024-01-11, both "2024-01-01" and
        // "2024-01-21" give 10.
        return Math.abs((int) ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(date)));
    }

    public final String formatDayMonthYearWithFallback(String dateString) {
        // Input with an offset is converted to the system zone. Input without one, such as
        // "2024-03-05T10:00:00", fails the first parse and is formatted as given, producing
        // "05.03.2024".
        try {
            String format = this.dayMonthYearFormatter.format(ZonedDateTime.parse(dateString));
            return format;
        } catch (Exception e) {
            DateTimeFormatter dateTimeFormatter = this.dayMonthYearFormatter;
            String format = dateTimeFormatter.format(LocalDateTime.parse(dateString, DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            return format;
        }
    }

    public final String formatZonedDayMonthYear(String dateString) {
        String format = this.dayMonthYearFormatter.format(ZonedDateTime.parse(dateString));
        return format;
    }

    public final String formatDayMonthYearOf(TemporalAccessor temporalAccessor) {
        String format = this.dayMonthYearFormatter.format(temporalAccessor);
        return format;
    }

    public final String formatDateTimeMillis(long time) {
        // Builds a new formatter on each call and reads the millis in the system zone, so 0 in a
        // UTC zone gives "01.01.1970, 00:00".
        String format = DateTimeFormatter.ofPattern("dd.MM.yyyy, HH:mm").withLocale(this.locale).withZone(this.zoneId).format(LocalDateTime.ofInstant(Instant.ofEpochMilli(time), this.zoneId));
        return format;
    }

    public final String formatWeekdayDayMonthYear(LocalDate localDate) {
        // EEEE prints the full weekday name in the captured locale.
        String format = DateTimeFormatter.ofPattern("EEEE, dd.MM.yyyy").withLocale(this.locale).withZone(this.zoneId).format(localDate);
        return format;
    }

    public final String formatHourMinute(String dateString) {
        // H prints the hour unpadded, so 09:05 local time gives "9:05".
        String format = this.hourMinuteFormatter.format(ZonedDateTime.parse(dateString));
        return format;
    }

    public final String formatMonthYear(String dateString) {
        // Uses the same pattern as monthYearFormatter but builds a new formatter on each call.
        return DateTimeFormatter.ofPattern("MMMM yyyy").withLocale(this.locale).withZone(this.zoneId).format(ZonedDateTime.parse(dateString));
    }

    public final String formatDayMonthYear(String date) {
        ZonedDateTime dateTime = ZonedDateTime.parse(date);
        String format = this.dayMonthYearFormatter.format(dateTime);
        return format;
    }

    public final String formatWeekday(String date) {
        ZonedDateTime dateTime = ZonedDateTime.parse(date);
        String format = this.weekdayFormatter.format(dateTime);
        return format;
    }

    public final String convertIsoToDayMonthYear(String date) {
        // Reparses yyyy-MM-dd into dd.MM.yyyy, so "2024-03-05" becomes "05.03.2024".
        String format = this.dayMonthYearFormatter.format(this.yearMonthDayFormatter.parse(date));
        return format;
    }

    public final String formatIsoDate(TemporalAccessor temporalAccessor) {
        String format = this.yearMonthDayFormatter.format(temporalAccessor);
        return format;
    }

    public final String formatIsoDateMillis(long time, String zone) {
        // zone is a zone id such as "Europe/Berlin", and ZoneId.of throws on an unknown id. A null
        // zone selects the system zone.
        String format = ZonedDateTime.ofInstant(Instant.ofEpochMilli(time), zone != null ? ZoneId.of(zone) : this.zoneId).format(DateTimeFormatter.ISO_LOCAL_DATE);
        return format;
    }

    public final String toInstantString(long time) {
        String instant = Instant.ofEpochMilli(time).toString();
        return instant;
    }

    public final Date toDate(String date, String zone) {
        // Passing a null zone makes this midnight in the system zone, and a null date gives the
        // epoch.
        return new Date(parseIsoDateToMillis(date, null));
    }

    // Midnight of a yyyy-MM-dd date in the given zone, or in the system zone when none is given.
    public final long parseIsoDateToMillis(String date, String zone) {
        // Null input yields 0, the epoch, rather than an exception.
        if (date == null) {
            return 0;
        }
        ZoneId targetZone = zone != null ? ZoneId.of(zone) : this.zoneId;
        // For example, "2024-03-05" with zone "UTC" gives midnight UTC of that day in epoch
        // millis.
        LocalDate localDate = LocalDate.from(this.yearMonthDayFormatter.parse(date));
        LocalDateTime localDateTime = localDate.atTime(0, 0, 0);
        ZonedDateTime zonedDateTime = ZonedDateTime.of(localDateTime, targetZone);
        return zonedDateTime.toInstant().toEpochMilli();
    }

    public final LocalDate parseDate(String date) {
        LocalDate localDate = LocalDate.parse(date);
        return localDate;
    }

    public final LocalDate parseUtcToLocalDate(String utcString) {
        // Instant.parse needs a UTC instant such as "2024-01-31T23:30:00Z". In a UTC+1 system zone
        // that instant becomes 2024-02-01.
        LocalDate localDate = Instant.parse(utcString).atZone(this.zoneId).toLocalDate();
        return localDate;
    }

    public final String formatIsoUtc(long time) {
        // OffsetDateTime.toString omits zero seconds, so 0 gives "1970-01-01T00:00Z", whereas
        // toInstantString gives "1970-01-01T00:00:00Z".
        String offsetDateTime = Instant.ofEpochMilli(time).atOffset(ZoneOffset.UTC).toString();
        return offsetDateTime;
    }

    public final ZonedDateTime parseZonedDateTime(String dateString) {
        ZonedDateTime dateTime = ZonedDateTime.parse(dateString);
        return dateTime;
    }

    public final long parseEpochMillis(String dateString) {
        return ZonedDateTime.parse(dateString).toInstant().toEpochMilli();
    }

    /** The month and year of a UTC date-time, e.g. "January 2024": the news feed's month headers. */
    public final String formatMonth(String dateString) {
        // The instant is shifted into the system zone first. A time just before midnight UTC at
        // the end of a month can therefore show the following month in zones east of UTC.
        return this.monthYearFormatter.format(ZonedDateTime.parse(dateString));
    }
}
