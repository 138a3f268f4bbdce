/*
 * Produces HMAC-SHA256 Authorization header values. buildAuthorization assembles a CRLF-separated
 * text from the current time, a random nonce, the method, the URL and the host. It signs that text
 * through sign and formats the result with the key id, timestamp and nonce. One Mac and one cached
 * key are shared across calls, so both public methods synchronize on the instance and
 * buildAuthorization re-enters the same lock when it calls sign.
 */
package app.auth2;

import java.time.Instant;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;

public final class HmacSigner {
    public final Charset charset;
    public final Locale defaultLocale;
    public final Mac mac;
    /**
     * lastKey and signingKey form a one-entry cache: the SecretKeySpec is rebuilt only when sign
     * receives a key string different from the previous one.
     */
    public String lastKey;
    public SecretKeySpec signingKey;

    public HmacSigner() {
        try {
            this.mac = Mac.getInstance("HmacSHA256");
            this.defaultLocale = Locale.ROOT;
            Charset charsetForName = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(charsetForName, "forName(charsetName)");
            this.charset = charsetForName;
        } catch (Throwable thrown) {
            // Mac.getInstance can throw the checked NoSuchAlgorithmException, which is rethrown
            // unchanged without a throws clause on the constructor.
            throw sneakyThrow(thrown);
        }
    }

    public final synchronized String buildAuthorization(String auth2, String headerDomain, String requestType, String keyId, String signingKey, AuthAlgorithm auth2ServerKeyAlgorithm) throws InvalidKeyException, NoSuchAlgorithmException {
        String nonce = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(nonce, "randomUUID().toString()");
        long epochSecond = Instant.now().getEpochSecond();
        String sb = epochSecond + "\r\n" + nonce + "\r\n" + requestType + "\r\n" + headerDomain + "\r\n" + auth2 + "\r\n" + "443" + "\r\n";
        String mac = sign(signingKey, sb);
        // The same epochSecond and nonce that went into the signed text appear here, giving a
        // value like label id="k",ts="100",nonce="n",mac="...".
        return auth2ServerKeyAlgorithm.getLabel() + " id=\"" + keyId + "\",ts=\"" + epochSecond + "\",nonce=\"" + nonce + "\",mac=\"" + mac + '\"';
    }

    public final synchronized String sign(String key, String data) throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] encodedBytes;
        byte[] digest;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(data, "data");
        if (this.signingKey == null || !Intrinsics.areEqual(this.lastKey, key)) {
            byte[] bytes = key.getBytes(this.charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            this.signingKey = new SecretKeySpec(bytes, "HmacSHA256");
            this.lastKey = key;
        }
        // init runs on every call, which also resets the shared Mac, so a changed key takes effect
        // and no state from an earlier call enters the digest.
        this.mac.init(this.signingKey);
        Mac mac = this.mac;
        if (mac != null) {
            byte[] dataBytes = data.getBytes(this.charset);
            Intrinsics.checkNotNullExpressionValue(dataBytes, "this as java.lang.String).getBytes(charset)");
            digest = mac.doFinal(dataBytes);
        } else {
            Mac fallbackMac = Mac.getInstance("HmacSHA256");
            fallbackMac.init(this.signingKey);
            byte[] dataBytes = data.getBytes(this.charset);
            Intrinsics.checkNotNullExpressionValue(dataBytes, "this as java.lang.String).getBytes(charset)");
            digest = fallbackMac.doFinal(dataBytes);
        }
        // The 32-byte HMAC-SHA256 digest becomes a 44-character standard Base64 string with
        // padding.
        encodedBytes = java.util.Base64.getEncoder().encode(digest);
        Intrinsics.checkNotNullExpressionValue(encodedBytes, "encodedByteArray");
        Charset charset = kotlin.text.Charsets.UTF_8;
        return new String(encodedBytes, 0, encodedBytes.length, charset);
    }

    // Rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
