package app.content;

import java.util.List;

import nt.r_2;

import app.account.events.ConfirmationRequest;
import app.account.events.IntrospectionResult;
import app.account.events.LoginTypeItem;
import app.account.events.ReConfirmationResponse;
import app.account.events.DeleteParticipantResult;

import rt.d_2;

/**
 * Every method takes a continuation as its last parameter and returns Object; the value it finally
 * yields has the type named in that continuation's type argument.
 */
public interface ContentRepository {
    Object clearCache(d_2<? super r_2> continuation);

    Object fetchPageTarget(String str, String str2, d_2<? super DeleteParticipantResult> continuation);

    Object getCurrentCheckup(d_2<? super IntrospectionResult> continuation);

    Object getPages(d_2<? super List<LoginTypeItem>> continuation);

    Object getParagraphContent(d_2<? super ReConfirmationResponse> continuation);

    Object refreshRewards(d_2<? super r_2> continuation);

    Object saveCheckup(String str, String str2, String str3, d_2<? super r_2> continuation);

    Object saveContent(ConfirmationRequest confirmationRequest, d_2<? super r_2> continuation);
}
