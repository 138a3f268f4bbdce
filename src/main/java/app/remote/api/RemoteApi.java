/*
 * Boundary contract for remote data as seen from Java: the observe methods return Kotlin Flows
 * that emit values over time, while every other method is a Kotlin suspend function, compiled to
 * take a trailing Continuation and return Object.
 */
package app.remote.api;

import app.questionnaire.Condition;
import app.questionnaire.QuestionGroup;
import app.questionnaire.Questionnaire;
import app.questionnaire.QuestionnaireAnswer;
import app.questionnaire.QuestionnaireAnswerSet;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface RemoteApi {

    Flow<Questionnaire> observeProfile();

    Flow<List<Condition>> observeCategories();

    Flow<List<QuestionGroup>> observeOffers(String id);

    /**
     * The Object result is either the final value or the coroutine-suspended marker, in which case
     * the value arrives later through the continuation; Java callers must handle both.
     */
    Object loadOffers(String id, Continuation<? super List<QuestionGroup>> continuation);

    Object updateOffer(String id, String value, Continuation<? super Unit> continuation);

    Object deleteOffer(String id, Continuation<? super Unit> continuation);

    Object updateServings(String id, Integer servings, Continuation<? super Unit> continuation);

    Object fetchOfferDetail(String id, Continuation<? super QuestionnaireAnswerSet> continuation);

    Object fetchRecipes(String id, Continuation<? super List<QuestionnaireAnswer>> continuation);

    Object fetchUserProfile(Continuation<? super Questionnaire> continuation);

    Object saveSettings(String id, QuestionnaireAnswerSet answerSet, Continuation<? super Unit> continuation);

    Object addReview(String id, float rating, String text, Integer count, Continuation<? super Unit> continuation);

    Flow<QuestionGroup> observeOfferDetail(String id, String groupId);
}
