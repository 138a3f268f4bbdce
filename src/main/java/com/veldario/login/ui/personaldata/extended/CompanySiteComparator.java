/*
 * Comparator for CompanySite objects that compares their name fields through Kotlin's
 * compareValues, which orders a null name before any non-null one.
 */
package com.veldario.login.ui.personaldata.extended;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import participant.CompanySite;

// Orders company sites by name.
public final class CompanySiteComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((CompanySite) obj).name, ((CompanySite) obj2).name);
    }
}
