/*
 * Declares a store that saves an FaqContainer through a suspend-style call and exposes stored
 * containers as a Flow.
 */
package app.profile.store;

import faq.FaqContainer;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ProfileStore {

    Object saveProfile(
        FaqContainer faqContainer,
        Continuation<? super Unit> continuation
    );

    Flow<FaqContainer> observeProfiles();
}
