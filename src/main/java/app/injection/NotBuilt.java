package app.injection;

import java.lang.reflect.Proxy;

/**
 * The binding of an interface whose implementation in the first commit is not in the build yet
 * (app/not-built.txt): the screens that only hold it start, and any call names the class it waits
 * for. Each such binding is replaced by its real provider line once that class builds.
 */
final class NotBuilt {

    private NotBuilt() {
    }

    @SuppressWarnings("unchecked")
    static <T> T binding(Class<T> type, String implementation) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "toString": return "NotBuilt(" + implementation + ")";
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                default: throw new IllegalStateException(implementation + " (" + type.getName() + "." + method.getName()
                        + ") is not in the build yet: app/not-built.txt");
            }
        });
    }
}
