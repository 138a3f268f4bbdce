package androidx.lifecycle;

import app.cache.CachedContestBundle;
import app.contest.model4.ContestDetailInformation;
import app.media.MediaUrlResolver;
import app.report.mapper.ContestCacheMappersKt;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The app's date helpers that the release build merged into this one class under a library's
 * package: today/yesterday/tomorrow checks, a day-on-or-after check, the short day text and the
 * parsing of a zoned ISO date to epoch millis. The callers keep the merged name.
 */
public final class q_2 {

    private q_2() {
    }

    /** LocalDate.toDayMonthText(): "dd.MM", the app's day and month form. */
    public static String a(LocalDate date) {
        return DateTimeFormatter.ofPattern("dd.MM", Locale.getDefault()).format(date);
    }

    /** A zoned ISO date-time ("2024-03-05T00:00:00Z") as epoch millis. */
    public static long f(String date) {
        return ZonedDateTime.parse(date).toInstant().toEpochMilli();
    }

    /** LocalDate.isSameOrAfter(other) */
    public static boolean h(LocalDate date, LocalDate other) {
        return !date.isBefore(other);
    }

    /** LocalDate.isToday() */
    public static boolean i(LocalDate date) {
        return date.isEqual(LocalDate.now());
    }

    /** LocalDate.isTomorrow() */
    public static boolean j(LocalDate date) {
        return date.isEqual(LocalDate.now().plusDays(1));
    }

    /** LocalDate.isYesterday() */
    public static boolean k(LocalDate date) {
        return date.isEqual(LocalDate.now().minusDays(1));
    }

    /** CachedContestBundle.toContestDetail(imageUrlRetriever): the stored contest with its track as its details. */
    public static ContestDetailInformation m(CachedContestBundle bundle, MediaUrlResolver imageUrlRetriever) {
        return ContestCacheMappersKt.toContestDetail(bundle, imageUrlRetriever);
    }
}
