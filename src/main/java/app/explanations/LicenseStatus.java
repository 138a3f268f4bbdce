package app.explanations;

import app.media.LicenseProvider;

import app.workout.MediaInfo;

import p4.c_2;

public final class LicenseStatus {
        public final boolean appInfoFlag;
        public final LicenseProvider licenseProvider;

        public LicenseStatus(MediaInfo applicationInfoProvider, LicenseProvider licenseProvider) {
            c_2.h(applicationInfoProvider, "applicationInfoProvider");
            c_2.h(licenseProvider, "licenseProvider");
            this.licenseProvider = licenseProvider;
            // Read once at construction, so later changes in isPlayable are not reflected here.
            this.appInfoFlag = applicationInfoProvider.isPlayable();
        }
}
