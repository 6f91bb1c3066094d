/*
 * Maps a media status to an upload status by ordinal, folding several statuses into one result.
 */
package app.ui;

public abstract class MediaStatusMapper {

    public static final UploadStatus toUploadState(MediaStatus mediaStatus) {
        switch (EnumHelpers.ordinalOf(mediaStatus)) {
            case 0:
                return UploadStatus.UNKNOWN;
            case 1:
                return UploadStatus.UPLOADING;
            case 2:
            case 3:
                return UploadStatus.GENERATING;
            case 4:
            case 5:
            case 6:
                return UploadStatus.FAILED;
            case 7:
                return UploadStatus.COMPLETE;
            // Ordinals beyond 7 fail with an unexpected-value exception rather than falling back
            // to a default.
            default:
                throw CollectionUtils4.newUnexpectedValueException();
        }
    }
}
