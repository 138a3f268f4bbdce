/*
 * Wraps the one QuestionnaireBundle a questionnaire screen is opened with as a value object: two
 * instances are equal when their bundles are equal per Intrinsics.areEqual, the hash is the
 * bundle's hash, and toString shows the class and bundle.
 */
package com.veldario.questionnaire.ui.questionnaire;

import com.veldario.navigation.questionnaire.QuestionnaireBundle;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireFragmentArgs {
    public final QuestionnaireBundle questionnaireBundle;

    public QuestionnaireFragmentArgs(QuestionnaireBundle questionnaireBundle) {
        this.questionnaireBundle = questionnaireBundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionnaireFragmentArgs)) {
            return false;
        }
        QuestionnaireFragmentArgs questionnaireFragmentArgs = (QuestionnaireFragmentArgs) obj;
        return Intrinsics.areEqual(this.questionnaireBundle, questionnaireFragmentArgs.questionnaireBundle);
    }

    @Override
    public int hashCode() {
        // The bundle must be non-null here, unlike in equals, where Intrinsics.areEqual also
        // accepts two nulls.
        return this.questionnaireBundle.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("QuestionnaireFragmentArgs(questionnaireBundle=");
        builder.append(this.questionnaireBundle);
        builder.append(')');
        return builder.toString();
    }
}
