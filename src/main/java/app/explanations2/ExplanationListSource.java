/*
 * Suspending contract that delivers the full list of ExplanationItem values through a Kotlin
 * continuation.
 */
package app.explanations2;

import app.report.explanation.ExplanationItem;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ExplanationListSource {
   Object fetchExplanations(Continuation<? super List<ExplanationItem>> continuation);
}
