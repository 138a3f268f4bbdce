/*
 * Immutable value type for an install state: five fields set once in the constructor and returned
 * unchanged by the InstallState accessors. equals compares against any InstallState through its
 * accessors, not only against other snapshots. hashCode and toString use the same five fields, so
 * equal states hash alike.
 */
package app.install;

import com.google.android.play.core.install.InstallState;

import java.util.Objects;

/**
 * An immutable install state. The accessors return the fields.
 */
public final class InstallStateSnapshot extends InstallState {
    public final long bytesDownloaded;
    public final int installErrorCode;
    public final int installStatus;
    public final String packageName;
    public final long totalBytesToDownload;

    public InstallStateSnapshot(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        // A null package name fails here with NullPointerException, so equals, hashCode and
        // toString can call packageName's methods without further checks.
        Objects.requireNonNull(packageName, "Null packageName");
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any InstallState counts, so a snapshot equals another implementation that reports the
        // same five values. Whether the reverse holds depends on that class's own equals.
        if (obj instanceof InstallState) {
            InstallState state = (InstallState) obj;
            if (this.installStatus == state.installStatus() && this.bytesDownloaded == state.bytesDownloaded() && this.totalBytesToDownload == state.totalBytesToDownload() && this.installErrorCode == state.installErrorCode() && this.packageName.equals(state.packageName())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int status = this.installStatus;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        // Each step XORs in one field and multiplies by 1000003. Each long is folded to an int as
        // its high 32 bits XOR its low 32 bits, e.g. 4294967297 folds to 0.
        return ((((((((status ^ 1000003) * 1000003) ^ ((int) (downloaded ^ (downloaded >>> 32)))) * 1000003) ^ ((int) (total ^ (total >>> 32)))) * 1000003) ^ this.installErrorCode) * 1000003) ^ this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        int status = this.installStatus;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        int errorCode = this.installErrorCode;
        String name = this.packageName;
        // The capacity is only a starting size; StringBuilder grows if the text turns out longer.
        StringBuilder sb = new StringBuilder(name.length() + 164);
        sb.append("InstallState{installStatus=");
        sb.append(status);
        sb.append(", bytesDownloaded=");
        sb.append(downloaded);
        sb.append(", totalBytesToDownload=");
        sb.append(total);
        sb.append(", installErrorCode=");
        sb.append(errorCode);
        sb.append(", packageName=");
        sb.append(name);
        sb.append("}");
        return sb.toString();
    }

    @Override // com.google.android.play.core.install.InstallState
    public final long bytesDownloaded() {
        return this.bytesDownloaded;
    }

    @Override // com.google.android.play.core.install.InstallState
    public final int installErrorCode() {
        return this.installErrorCode;
    }

    @Override // com.google.android.play.core.install.InstallState
    public final int installStatus() {
        return this.installStatus;
    }

    @Override // com.google.android.play.core.install.InstallState
    public final String packageName() {
        return this.packageName;
    }

    @Override // com.google.android.play.core.install.InstallState
    public final long totalBytesToDownload() {
        return this.totalBytesToDownload;
    }
}
