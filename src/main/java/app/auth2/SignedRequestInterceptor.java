/*
 * An OkHttp interceptor that adds the device headers and, when the session holds credentials, an
 * HMAC Authorization header signed with the session's key, then sends the request. A failed
 * response is parsed into an error. If that error's exception id is in MediaCodeSet.BLOCKED_CODES,
 * a MediaCodeSet exception carrying the error text is thrown. Otherwise the response is returned
 * to the caller as is.
 */
package app.auth2;

import app.factory.ApiErrorMapper;
import app.media.MediaCodeSet;
import app.workout.Step;

import com.veldario.core.remote.error.ErrorInfo2;
import com.veldario.core.remote.error.VeldarioError2;

import java.util.Locale;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;

import okhttp3.internal.http.RealInterceptorChain;

import kotlin.jvm.internal.Intrinsics;

public final class SignedRequestInterceptor implements Interceptor {
    public final ApiErrorMapper errorHandler;
    public final AuthHeaderFactory headerFactory;
    public final HmacSigner signer;
    public final Step sessionProvider;

    public SignedRequestInterceptor(Step sessionProvider, HmacSigner signer, AuthHeaderFactory headerFactory, ApiErrorMapper errorHandler) {
        this.sessionProvider = sessionProvider;
        this.signer = signer;
        this.headerFactory = headerFactory;
        this.errorHandler = errorHandler;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            // Any Chain that is not a RealInterceptorChain fails here with ClassCastException,
            // which the catch rethrows.
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            Request request = realChain.request();
            String url = request.url().toString();
            // The session's title serves both as the Host header and as the host field of the
            // signed text, so the two always match.
            String host = this.sessionProvider.getTitle();
            Request.Builder builder = this.headerFactory.addHeaders(request, host);
            String keyId = this.sessionProvider.getNote();
            String macKey = this.sessionProvider.getTag();
            // Only sign when the session holds both a key id and a key
            if (keyId.length() > 0 && macKey.length() > 0) {
                HmacSigner signer = this.signer;
                String requestType = request.method();
                Objects.requireNonNull(signer);
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(requestType, "requestType");
                Locale defaultLocale = signer.defaultLocale;
                Intrinsics.checkNotNullExpressionValue(defaultLocale, "defaultLocale");
                // The URL is lowercased with Locale.ROOT, as the server does, before signing. Under a
                // Turkish locale, for example, 'I' becomes a dotless 'ı', which changes the mac.
                String lowerCaseUrl = url.toLowerCase(defaultLocale);
                Intrinsics.checkNotNullExpressionValue(lowerCaseUrl, "this as java.lang.String).toLowerCase(locale)");
                // MacAlgorithm's label prefixes the header value. Without both credentials the
                // request goes out with no Authorization header at all.
                builder.header("Authorization", signer.buildAuthorization(host, lowerCaseUrl, requestType, keyId, macKey, AuthAlgorithm.MacAlgorithm.INSTANCE));
            }
            Response response = realChain.proceed(builder.build());
            // isSuccessful covers codes 200 through 299, and every other code goes through error
            // mapping.
            if (response.isSuccessful()) {
                return response;
            }
            VeldarioError2 error = this.errorHandler.parseResponse(response);
            ErrorInfo2 errorInfo;
            Integer exceptionId;
            // A null error or missing error info leaves exceptionId null, and the failed response
            // is returned unchanged.
            if (error != null && (errorInfo = error.getErrorInfo2()) != null) {
                exceptionId = errorInfo.exceptionId;
            } else {
                exceptionId = null;
            }
            if (exceptionId != null) {
                MediaCodeSet none = MediaCodeSet.NONE;
                if (MediaCodeSet.BLOCKED_CODES.contains(exceptionId)) {
                    throw new MediaCodeSet(error.getErrorInfo2().exceptionText);
                }
            }
            return response;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
