/*
 * Suspending contract to look up a single ExplanationItem by its id and to store a list of them,
 * each call completing through a Kotlin continuation.
 */
package app.explanations2;

import app.report.explanation.ExplanationItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ExplanationSource {
   Object fetchExplanation(String explanationId, Continuation<? super ExplanationItem> continuation);

   Object saveExplanations(List<ExplanationItem> explanations, Continuation<? super Unit> continuation);
}
