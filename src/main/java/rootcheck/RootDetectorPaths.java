package rootcheck;

import app.root.RootPaths;

/**
 * What MainActivity's root check looks for: the packages of root management apps, those of apps
 * that hide root or hook the system, the system mount points that must not be writable, and the
 * directories of binaries such as su.
 */
public final class RootDetectorPaths {
    public static final String[] ROOT_PACKAGES = {
            "com.noshufou.android.su", "com.noshufou.android.su.elite", "eu.chainfire.supersu",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su",
            "com.topjohnwu.magisk", "com.kingroot.kinguser", "com.kingo.root", "com.smedialink.oneclickroot",
            "com.zhiqupk.root.global", "com.alephzain.framaroot"
    };

    public static final String[] ROOT_PACKAGES_EXTRA = {
            "com.devadvance.rootcloak", "com.devadvance.rootcloakplus", "de.robv.android.xposed.installer",
            "com.saurik.substrate", "com.zachspong.temprootremovejb", "com.amphoras.hidemyroot",
            "com.amphoras.hidemyrootadfree", "com.formyhm.hiderootPremium", "com.formyhm.hideroot"
    };

    public static final String[] MOUNT_PATHS = {
            "/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"
    };

    private RootDetectorPaths() {
    }

    /** The directories to look in for su; each ends with '/'. */
    public static String[] getPaths() {
        return RootPaths.getPaths();
    }
}
