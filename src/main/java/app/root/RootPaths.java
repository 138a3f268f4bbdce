package app.root;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The directories where RootDetector looks for binaries such as su: the usual ones and those of PATH. */
public final class RootPaths {
    private static final String[] KNOWN_PATHS = {
            "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
            "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
            "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"
    };

    private RootPaths() {
    }

    /** Each path ends with '/', so that a binary's name can be appended. */
    public static String[] getPaths() {
        Set<String> paths = new LinkedHashSet<>();
        for (String path : KNOWN_PATHS) {
            paths.add(path);
        }
        String pathVariable = System.getenv("PATH");
        if (pathVariable != null && !pathVariable.isEmpty()) {
            for (String path : pathVariable.split(":")) {
                if (path.isEmpty()) {
                    continue;
                }
                paths.add(path.endsWith("/") ? path : path + "/");
            }
        }
        List<String> list = new ArrayList<>(paths);
        return list.toArray(new String[0]);
    }
}
