package app.explanations2;

import app.report.explanation.ExplanationItem;

import java.util.List;

import rt.d_2;

public interface ExplanationListSource {
   /**
    * Fetches all explanations. The list element type is fixed by the continuation parameter.
    */
   Object fetchExplanations(d_2<? super List<ExplanationItem>> continuation);
}
