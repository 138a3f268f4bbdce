package app.auth;

import headers.HeaderProvider;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * Supplies auth request headers and client id parameters. All values are set once in the
 * constructor.
 */
public final class AuthHeaders implements HeaderProvider {
    public final String appClientId;
    public final String language;
    public final String nonce;
    public final int grantTypeId;

    public AuthHeaders(String appClientId, String nonce, int grantTypeId, String language) {
        this.appClientId = appClientId;
        this.nonce = nonce;
        this.grantTypeId = grantTypeId;
        this.language = language;
    }

    @Override
    public Map<String, String> buildClientIdParams(String clientId) {
        return kotlin.collections.MapsKt.mapOf(new Pair<String, String>("client_id", clientId));
    }

    @Override
    public Map<String, String> buildHeaders(String clientId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("VeldarioClientId", this.appClientId);
        map.put("VeldarioNonce", this.nonce);
        // Sent as a decimal string, for example 3 becomes "3". HashMap accepts null values, so a
        // null field stays as a null entry.
        map.put("GrantTypeId", String.valueOf(this.grantTypeId));
        map.put("Accept-Language", this.language);
        return map;
    }
}
