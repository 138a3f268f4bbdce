package app.data2;

import app.network.a0_2;

public final class RetrofitHelper {

    /**
     * parameterName and name label the checks on apiClient and the returned service.
     */
    public static Object createService(a0_2 apiClient, String parameterName, Class type, String name) {
        p4.c_2.h(apiClient, parameterName);

        Object service = apiClient.b(type);
        p4.c_2.g(service, name);
        return service;
    }
}
