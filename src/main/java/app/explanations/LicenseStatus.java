/*
 * Pairs a LicenseProvider with a flag taken from MediaInfo.isPlayable at construction.
 */
package app.explanations;

import app.media.LicenseProvider;

import app.workout.MediaInfo;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseStatus {
        public final boolean appInfoFlag;
        public final LicenseProvider licenseProvider;

        public LicenseStatus(MediaInfo applicationInfoProvider, LicenseProvider licenseProvider) {
            Intrinsics.checkNotNullParameter(applicationInfoProvider, "applicationInfoProvider");
            Intrinsics.checkNotNullParameter(licenseProvider, "licenseProvider");
            this.licenseProvider = licenseProvider;
            // isPlayable is read only once here, so later changes in what it reports are not
            // reflected in appInfoFlag.
            this.appInfoFlag = applicationInfoProvider.isPlayable();
        }
}
