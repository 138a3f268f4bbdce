/*
 * Declares a one-shot, suspend-style fetch that yields an FaqContainer.
 */
package app.profile.store;

import faq.FaqContainer;

import kotlin.coroutines.Continuation;

public interface ProfileSource {
    Object fetchProfile(
        Continuation<? super FaqContainer> continuation
    );
}
