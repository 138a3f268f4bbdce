package com.veldario.navigation.login;

import kotlin.jvm.internal.Intrinsics;

/**
 * The login area's mappings of the app code information, which the release build had merged into
 * app.pdf.MappingUtils; moved here so that the login screens build without that merged class.
 */
public final class VerificationMappings {

    private VerificationMappings() {
    }

    /**
     * Only phoneNumber is checked; email and tempAccessCode play no part. Null and zero length
     * both count as empty.
     */
    public static final boolean isCodeEmpty(VeldarioAppCodeInformation $this$isCodeEmpty) {
        Intrinsics.checkNotNullParameter($this$isCodeEmpty, "<this>");
        CharSequence charSequence = $this$isCodeEmpty.getPhoneNumber();
        if (charSequence == null || charSequence.length() == 0) {
            return true;
        } else {
            return false;
        }
    }

    public static final VerificationFragmentBundle toVerificationBundle(VeldarioAppCodeInformation $this$toVerificationBundle) {
        Intrinsics.checkNotNullParameter($this$toVerificationBundle, "<this>");

        return new VerificationFragmentBundle($this$toVerificationBundle.getEmail(), $this$toVerificationBundle.getPhoneNumber(), $this$toVerificationBundle.getTempAccessCode(), null, true);
    }
}
