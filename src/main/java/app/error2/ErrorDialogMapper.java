/*
 * Turns a Throwable into the header and description shown in an error dialog. An
 * UnknownHostException gets the connection-problems pair. An AuthorizationException whose error
 * text contains "input" has the JSON after that marker parsed with the converter and adapter of
 * ApiErrorMapper, and a parsed body gives the operation-failed header with the server's exception
 * text. One whose description contains "JSON deserialization error" gets the connection-problems
 * pair. Every other case asks the parser for a server error and takes the first available of: the
 * server text, the caller's fallback, then the connection-problems description resource.
 */
package app.error2;

import com.veldario.core.remote.error.ErrorInfo2;
import com.veldario.core.remote.error.VeldarioError2;
import com.veldario.core.ui.ErrorDialogTexts;
import com.veldario.core.ui.R;
import com.veldario.core.ui.ui.StringOrResource;

import java.net.UnknownHostException;
import java.util.Objects;

import app.factory.ApiErrorMapper;
import marker.JsonConverter;
import com.squareup.moshi.JsonAdapter;
import kotlin.text.StringsKt;
import net.openid.appauth.AuthorizationException;

public final class ErrorDialogMapper {

    /**
     * Supplies both the JsonConverter with its adapter for the "input" path and parseThrowable for
     * the general path.
     */
    public final ApiErrorMapper errorResponseParser;

    public ErrorDialogMapper(ApiErrorMapper errorResponseParser) {
        this.errorResponseParser = errorResponseParser;
    }

    /**
     * Builds the error dialog texts for the given error. When bit 4 of {@code defaultsMask}
     * is set, the passed fallback description is ignored.
     */
    public static ErrorDialogTexts getErrorDialogTexts(ErrorDialogMapper errorDialogMapper, Throwable th, StringOrResource header, StringOrResource fallbackDescription, int defaultsMask) {
        StringOrResource serverDescription = null;
        // Only the value 4 is tested, so a mask of 4, 5 or 6 drops the fallback and a mask of 0, 1
        // or 3 keeps it.
        if ((defaultsMask & 4) != 0) {
            fallbackDescription = null;
        }
        Objects.requireNonNull(errorDialogMapper);
        ErrorDialogTexts texts;
        // Checked before anything else, so a missing host wins even when a server body could have
        // been read.
        if (th instanceof UnknownHostException) {
            texts = new ErrorDialogTexts(R.string.dialog_connection_problems_header, R.string.dialog_connection_problems_description);
        } else {
            if (th instanceof AuthorizationException) {
                AuthorizationException authorizationException = (AuthorizationException) th;
                String error = authorizationException.error;
                if (error != null && StringsKt.contains(error, "input", false)) {
                    // The server error body follows the "input" marker in the error text.
                    String json = StringsKt.substringAfter(error, "input", error);
                    ApiErrorMapper parser = errorDialogMapper.errorResponseParser;
                    JsonConverter jsonConverter = parser.errorResponseParser;
                    JsonAdapter<VeldarioError2> adapter = parser.getAdapter();
                    VeldarioError2 veldarioError2 = jsonConverter.fromJson(json, VeldarioError2.class, adapter);
                    // When the JSON does not parse, control falls through to the description check
                    // and then to the general path below.
                    if (veldarioError2 != null) {
                        StringOrResource operationFailedHead = new StringOrResource(R.string.operation_failed_head, new Object[0]);
                        StringOrResource exceptionText = new StringOrResource(veldarioError2.getErrorInfo2().exceptionText, 0, null);
                        return new ErrorDialogTexts(operationFailedHead, exceptionText);
                    }
                }
                String errorDescription = authorizationException.errorDescription;
                // The match is case-sensitive, as ignoreCase is false.
                if (errorDescription != null && StringsKt.contains(errorDescription, "JSON deserialization error", false)) {
                    return new ErrorDialogTexts(R.string.dialog_connection_problems_header, R.string.dialog_connection_problems_description);
                }
            }
            // An AuthorizationException that matched neither check above also reaches this general
            // path.
            VeldarioError2 parsedError = errorDialogMapper.errorResponseParser.parseThrowable(th);
            if (parsedError != null) {
                ErrorInfo2 errorInfo = parsedError.getErrorInfo2();
                if (errorInfo != null) {
                    String exceptionText = errorInfo.exceptionText;
                    if (exceptionText != null) {
                        serverDescription = new StringOrResource(exceptionText, 0, null);
                    }
                }
            }
            StringOrResource operationFailedHead = new StringOrResource(R.string.operation_failed_head, new Object[0]);
            // Server text wins. A null server text keeps the caller's fallback, and that is
            // replaced by the connection-problems description only when it too is null.
            if (serverDescription == null) {
                if (fallbackDescription == null) {
                    fallbackDescription = new StringOrResource(R.string.dialog_connection_problems_description, new Object[0]);
                }
            } else {
                fallbackDescription = serverDescription;
            }
            texts = new ErrorDialogTexts(operationFailedHead, fallbackDescription);
        }
        return texts;
    }
}
