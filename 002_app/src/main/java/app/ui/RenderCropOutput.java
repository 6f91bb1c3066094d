/*
 * Mutable result of an image crop and render. It holds the output file path, a source type, the
 * original width and height, the input crop and upload sizes as Points, the crop Rect, a crop
 * type, an optional Double score, an upload quality, photo edits and an EXIF orientation. Fields
 * start at Java defaults and are set directly. equals compares them field by field, hashCode folds
 * them with 31 as multiplier, and toString prints them, including an imageUploadSsim entry that is
 * always null.
 */
package app.ui;

import android.graphics.Point;
import android.graphics.Rect;

public final class RenderCropOutput {
    public String imageFilePath;
    public int sourceType;
    public int originalWidth;
    public int originalHeight;
    public Point inputCropSize;
    public Point uploadMediaSize;
    public Rect cropRect;
    public ReminderSettings cropType;
    public Double imageUploadMsssim;
    public int imageUploadQuality;
    public PhotoEdits photoEdits;
    public int exifOrientation;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RenderCropOutput)) return false;
        RenderCropOutput o = (RenderCropOutput) other;
        return Preconditions.areEqual(this.imageFilePath, o.imageFilePath)
                && this.sourceType == o.sourceType
                && this.originalWidth == o.originalWidth
                && this.originalHeight == o.originalHeight
                && Preconditions.areEqual(this.inputCropSize, o.inputCropSize)
                && Preconditions.areEqual(this.uploadMediaSize, o.uploadMediaSize)
                && Preconditions.areEqual(this.cropRect, o.cropRect)
                && this.cropType == o.cropType
                && Preconditions.areEqual(this.imageUploadMsssim, o.imageUploadMsssim)
                && Preconditions.isFlagSet()
                && this.imageUploadQuality == o.imageUploadQuality
                && Preconditions.areEqual(this.photoEdits, o.photoEdits)
                && this.exifOrientation == o.exifOrientation;
    }

    @Override
    public final int hashCode() {
        // Path through uploadMediaSize hash as (((((path + sourceType) * 31 + width) * 31 +
        // height) * 31 + inputCropSize) * 31 + uploadMediaSize) * 31, which is the starting result
        // for cropRect.
        int result = (((((CollectionUtils4.hashString(this.imageFilePath) + this.sourceType) * 31
                + this.originalWidth) * 31
                + this.originalHeight) * 31
                + HashUtils3.hashObject(this.inputCropSize)) * 31
                + HashUtils3.hashObject(this.uploadMediaSize)) * 31;
        // The always-null imageUploadSsim contributes 0, hence the extra factor of 31.
        return ((((CollectionUtils4.combineObject(this.cropRect, result)
                + HashUtils3.hashObject(this.cropType)) * 31
                + HashUtils3.hashObject(this.imageUploadMsssim)) * 31 * 31
                + this.imageUploadQuality) * 31
                + HashUtils3.hashNullableObject(this.photoEdits)) * 31
                + this.exifOrientation;
    }

    @Override
    public final String toString() {
        // Each field is read once into a local, then appended in declaration order.
        String path = this.imageFilePath;
        int source = this.sourceType;
        int width = this.originalWidth;
        int height = this.originalHeight;
        Point inputSize = this.inputCropSize;
        Point uploadSize = this.uploadMediaSize;
        Rect rect = this.cropRect;
        ReminderSettings type = this.cropType;
        Double msssim = this.imageUploadMsssim;
        int quality = this.imageUploadQuality;
        PhotoEdits edits = this.photoEdits;
        int orientation = this.exifOrientation;
        // The imageUploadSsim label is appended between imageUploadMsssim and imageUploadQuality
        // with a literal null, so the text always shows imageUploadSsim=null. exifOrientation and
        // its label are passed to finishWithInt to complete the string.
        return ToStringHelpers.finishWithInt(", exifOrientation=",
                CollectionUtils4.startBuilder("RenderCropOutput(imageFilePath=", path).append(", sourceType=").append(source)
                .append(", originalWidth=").append(width).append(", originalHeight=").append(height).append(", inputCropSize=")
                .append(inputSize).append(", uploadMediaSize=").append(uploadSize).append(", cropRect=").append(rect)
                .append(", cropType=").append(type).append(", imageUploadMsssim=").append(msssim).append(", imageUploadSsim=")
                .append((Object) null).append(", imageUploadQuality=").append(quality).append(", photoEdits=").append(edits),
                orientation);
    }
}
