/*
 * Describes one download by a required key, a status, and an optional file name and checksum,
 * compared and hashed on all four. resolveFile maps the file name into a directory, and create
 * builds a fresh idle request.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;

public final class DownloadRequest {
    public final DownloadStatus status;
    public final String checksum;
    public final String fileName;
    public final String key;

    /**
     * Returns null when there is no file name or when it fails captureFilePattern, so callers must
     * handle null even when the directory is valid.
     */
    public final File resolveFile(File directory) {
        Preconditions.requireNonNull(directory);
        String str = this.fileName;
        return (str != null && AttachmentSheet.captureFilePattern.matches(str))
                ? new File(directory, this.fileName)
                : null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DownloadRequest) {
                DownloadRequest downloadRequest = (DownloadRequest) other;
                if (this.key.equals(downloadRequest.key)
                        && this.status == downloadRequest.status
                        && Preconditions.areEqual(this.fileName, downloadRequest.fileName)
                        && Preconditions.areEqual(this.checksum, downloadRequest.checksum)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Key and status are combined first, then the file name is added and the checksum folded
        // in last; the file name and checksum go through helpers that accept null.
        return (CollectionUtils4.combineHash(this.status, CollectionUtils4.hashString(this.key))
                + HashUtils3.stringHashOrZero(this.fileName)) * 31
                + HashUtils3.nullableStringHash(this.checksum);
    }

    public DownloadRequest(DownloadStatus downloadStatus, String str, String str2, String str3) {
        // Only the key is checked; status, file name and checksum may be null.
        Preconditions.requireNonNull(str);
        this.key = str;
        this.status = downloadStatus;
        this.fileName = str2;
        this.checksum = str3;
    }

    @NeverInline
    public static final DownloadRequest create(String str) {
        Preconditions.requireNonNull(str);
        DownloadStatus downloadStatus = DownloadStatus.IDLE;
        return new DownloadRequest(downloadStatus, str, null, null);
    }
}
