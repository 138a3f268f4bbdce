package app.questionnaire2;

import app.questionnaire.Question;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class QuestionOrderComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T question, T question2) {
        // compareValues sorts null positions before any set position.
        return ComparisonsKt.compareValues(((Question) question).position, ((Question) question2).position);
    }
}
