/*
 * Same ordering as the name comparator: CompanySite objects by name, null names first, through
 * compareValues.
 */
package app.personaldata;

import java.util.Comparator;

import participant.CompanySite;
import kotlin.comparisons.ComparisonsKt;

public final class CompanySiteSortComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((CompanySite) t).name, ((CompanySite) t2).name);
    }
}
