/*
 * Declares the content operations in coroutine style: each method takes a Continuation and returns
 * an Object that is either its result or the suspension marker. The operations read, store and
 * clear cached content and checkups and trigger a rewards refresh. Methods typed with Unit report
 * only that they have completed.
 */
package app.content;

import java.util.List;

import kotlin.Unit;

import app.account.events.ConfirmationRequest;
import app.account.events.IntrospectionResult;
import app.account.events.LoginTypeItem;
import app.account.events.ReConfirmationResponse;
import app.account.events.DeleteParticipantResult;

import kotlin.coroutines.Continuation;

public interface ContentRepository {
    Object clearCache(Continuation<? super Unit> continuation);

    Object fetchPageTarget(String str, String str2, Continuation<? super DeleteParticipantResult> continuation);

    Object getCurrentCheckup(Continuation<? super IntrospectionResult> continuation);

    Object getPages(Continuation<? super List<LoginTypeItem>> continuation);

    Object getParagraphContent(Continuation<? super ReConfirmationResponse> continuation);

    Object refreshRewards(Continuation<? super Unit> continuation);

    Object saveCheckup(String str, String str2, String str3, Continuation<? super Unit> continuation);

    Object saveContent(ConfirmationRequest confirmationRequest, Continuation<? super Unit> continuation);
}
