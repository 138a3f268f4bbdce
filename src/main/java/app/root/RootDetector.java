/*
 * Checks a device for signs of root. hasBinary looks for a named file under each directory from
 * RootPaths.getPaths, and hasRootManagementApp asks the PackageManager whether any listed package
 * is installed. Neither method stops at the first hit; both log every match found.
 */
package app.root;

import android.content.Context;
import android.content.pm.PackageManager;

import detection.DetectionLog;
import strings.StringUtil;

import java.io.File;
import java.util.List;

public class RootDetector {
    public final Context context;

    public RootDetector(Context context) {
        this.context = context;
    }

    public boolean hasBinary(String binary) {
        boolean detected = false;

        String[] paths = RootPaths.getPaths();
        for (String path : paths) {
            String fullPath = StringUtil.concat(path, binary);
            // File(path, binary) joins the directory and the name itself. fullPath is used only in
            // the log message.
            File file = new File(path, binary);
            if (file.exists()) {
                DetectionLog.debug(fullPath + " binary detected!");
                detected = true;
            }
        }

        return detected;
    }

    public final boolean hasRootManagementApp(List<String> packages) {
        boolean detected = false;
        PackageManager packageManager = context.getPackageManager();

        for (String packageName : packages) {
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // so reaching the next line means the package is present. An empty list returns
                // false.
                packageManager.getPackageInfo(packageName, 0);
                DetectionLog.info(packageName + " ROOT management app detected!");
                detected = true;
            } catch (PackageManager.NameNotFoundException e) {
                // Package is not installed
            }
        }

        return detected;
    }
}
