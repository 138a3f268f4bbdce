package app.explanations2;

import app.report.explanation.ExplanationItem;

import java.util.List;

import nt.r_2;
import rt.d_2;

public interface ExplanationSource {
   /**
    * Looks up one explanation by id. The ExplanationItem result type is carried by the
    * continuation parameter.
    */
   Object fetchExplanation(String explanationId, d_2<? super ExplanationItem> continuation);

   Object saveExplanations(List<ExplanationItem> explanations, d_2<? super r_2> continuation);
}
