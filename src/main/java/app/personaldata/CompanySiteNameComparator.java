/*
 * Orders CompanySite objects by name through compareValues, which puts a null name before any
 * other; other types fail the cast.
 */
package app.personaldata;

import java.util.Comparator;

import participant.CompanySite;
import kotlin.comparisons.ComparisonsKt;

public final class CompanySiteNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((CompanySite) t).name, ((CompanySite) t2).name);
    }
}
