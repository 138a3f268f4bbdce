/*
 * An OkHttp interceptor that works like the session-signed one, except that every request is
 * signed with a fixed key id and key written in the code, using SatAlgorithm. An Authorization
 * header is therefore added whatever the session holds. Header building, host lookup and the
 * handling of failed responses with blocked exception ids follow the same path as in the
 * session-signed interceptor.
 */
package app.auth2;

import app.factory.ApiErrorMapper;
import app.media.MediaCodeSet;
import app.workout.Step;

import com.veldario.core.remote.error.ErrorInfo2;
import com.veldario.core.remote.error.VeldarioError2;

import java.util.Locale;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;

import okhttp3.internal.http.RealInterceptorChain;

import kotlin.jvm.internal.Intrinsics;

public final class StaticKeyRequestInterceptor implements Interceptor {
    public final ApiErrorMapper errorHandler;
    public final AuthHeaderFactory headerFactory;
    public final HmacSigner signer;
    public final Step sessionProvider;

    public StaticKeyRequestInterceptor(Step sessionProvider, HmacSigner signer, AuthHeaderFactory headerFactory, ApiErrorMapper errorHandler) {
        this.sessionProvider = sessionProvider;
        this.signer = signer;
        this.headerFactory = headerFactory;
        this.errorHandler = errorHandler;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            Request request = realChain.request();
            String url = request.url().toString();
            // The session's title is still used for both the Host header and the signed host
            // field, even though the key is fixed.
            String host = this.sessionProvider.getTitle();
            Request.Builder builder = this.headerFactory.addHeaders(request, host);
            HmacSigner signer = this.signer;
            String requestType = request.method();
            String authorization;
            // This locks the same monitor that buildAuthorization and sign synchronize on. The
            // lock is reentrant, so those inner calls don't block, and no other thread can use the
            // shared Mac while this block runs.
            synchronized (signer) {
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(requestType, "requestType");
                Locale defaultLocale = signer.defaultLocale;
                Intrinsics.checkNotNullExpressionValue(defaultLocale, "defaultLocale");
                // Locale.ROOT lowercasing: the signed URL does not depend on the device locale.
                String lowerCaseUrl = url.toLowerCase(defaultLocale);
                Intrinsics.checkNotNullExpressionValue(lowerCaseUrl, "this as java.lang.String).toLowerCase(locale)");
                // Signs with the app's fixed key instead of a session key
                authorization = signer.buildAuthorization(host, lowerCaseUrl, requestType, "YOUR_KEY_ID",
                        "YOUR_MAC_KEY", AuthAlgorithm.SatAlgorithm.INSTANCE);
            }
            // header() replaces any Authorization value the incoming request already carried.
            builder.header("Authorization", authorization);
            Response response = realChain.proceed(builder.build());
            // Only responses with codes 200 through 299 skip error parsing.
            if (response.isSuccessful()) {
                return response;
            }
            VeldarioError2 error = this.errorHandler.parseResponse(response);
            Integer exceptionId;
            ErrorInfo2 errorInfo;
            if (error != null && (errorInfo = error.getErrorInfo2()) != null) {
                exceptionId = errorInfo.exceptionId;
            } else {
                exceptionId = null;
            }
            if (exceptionId != null) {
                MediaCodeSet none = MediaCodeSet.NONE;
                // A blocked exception id turns the HTTP response into a thrown MediaCodeSet
                // carrying the server's exceptionText. Other ids return the failed response to the
                // caller.
                if (MediaCodeSet.BLOCKED_CODES.contains(exceptionId)) {
                    throw new MediaCodeSet(error.getErrorInfo2().exceptionText);
                }
            }
            return response;
        } catch (Throwable thrown) {
            // Rethrows the signer's checked key exceptions and I/O failures from proceed
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
