/*
 * Holds the questionnaire end screen's single argument, and bases equality, hash and text on that
 * one bundle.
 */
package com.veldario.questionnaire.ui.end;

import com.veldario.navigation.questionnaire.QuestionnaireEndBundle;

import java.util.Objects;

public final class QuestionnaireEndFragmentArgs {
    public final QuestionnaireEndBundle questionnaireEndBundle;

    public QuestionnaireEndFragmentArgs(QuestionnaireEndBundle questionnaireEndBundle) {
        this.questionnaireEndBundle = questionnaireEndBundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionnaireEndFragmentArgs)) {
            return false;
        }
        QuestionnaireEndFragmentArgs other = (QuestionnaireEndFragmentArgs) o;
        // Objects.equals lets two args holding null bundles compare equal.
        return Objects.equals(questionnaireEndBundle, other.questionnaireEndBundle);
    }

    @Override
    public int hashCode() {
        // Delegates straight to the bundle. Unlike equals, this requires a non-null bundle, and it
        // stays consistent with equals whenever that holds.
        return questionnaireEndBundle.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("QuestionnaireEndFragmentArgs(questionnaireEndBundle=").append(questionnaireEndBundle)
                .append(')').toString();
    }
}
