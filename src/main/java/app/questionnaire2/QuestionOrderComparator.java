/*
 * Comparator used to sort the active questions that BuildStreamContinuation keeps.
 */
package app.questionnaire2;

import app.questionnaire.Question;

import java.util.Comparator;

// Orders questions by their position.
public final class QuestionOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // compareValues puts a null position first and otherwise uses the position's natural
        // order. Any element that is not a Question throws ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(((Question) first).position, ((Question) second).position);
    }
}
