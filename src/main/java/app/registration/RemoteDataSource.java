/*
 * Declares the remote account calls as suspend-style methods: each takes a Continuation last and
 * returns either its result or the coroutine suspension marker. generateToken resolves to a
 * String, fetchItemsByCategory to a LoginTypeItem list, and createAccount to a
 * ConfirmationResponse.
 */
package app.registration;

import app.account.events.ConfirmationResponse;
import app.account.events.DeleteParticipantResult;
import app.account.events.IntrospectionResult;
import app.account.events.LoginTypeItem;
import app.account.events.ReConfirmationResponse;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RemoteDataSource {
    Object fetchProfile(String first, String second, Continuation<? super DeleteParticipantResult> continuation);
    /**
     * clearSession, refreshToken and submitRequest resolve to Unit, so callers learn only of
     * completion or a thrown failure.
     */
    Object clearSession(Continuation<? super Unit> continuation);
    Object fetchAccountStatus(Continuation<? super IntrospectionResult> continuation);
    Object refreshToken(Continuation<? super Unit> continuation);
    Object fetchConfig(Continuation<? super ReConfirmationResponse> continuation);
    Object generateToken(String first, String second, String third, Continuation<? super String> continuation);
    Object fetchItemsByCategory(String first, Continuation<? super List<LoginTypeItem>> continuation);
    Object submitRequest(String first, String second, Continuation<? super Unit> continuation);
    Object createAccount(String first, String second, String third, String fourth, Continuation<? super ConfirmationResponse> continuation);
}
