/*
 * Orders company sites by their name field through Kotlin's compareValues, which places a null
 * name before any non-null name.
 */
package com.veldario.login.ui.personaldata.extended;

import java.util.Comparator;
import participant.CompanySite;

public final class CompanySiteComparator2<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((CompanySite) obj).name, ((CompanySite) obj2).name);
    }
}
