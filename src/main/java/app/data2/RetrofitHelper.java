/*
 * Null-checks the Retrofit client under the given parameter name, creates the requested service
 * interface, and null-checks the result under the given expression text before returning it as a
 * plain Object.
 */
package app.data2;

import retrofit2.Retrofit;

public final class RetrofitHelper {

    public static Object createService(Retrofit apiClient, String parameterName, Class type, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiClient, parameterName);

        Object service = apiClient.create(type);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, name);
        return service;
    }
}
