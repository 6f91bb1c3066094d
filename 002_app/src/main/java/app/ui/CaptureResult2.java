/*
 * Holds one photo capture's outputs as immutable fields copied from a CaptureResultBuilder, and
 * serves them through integer-keyed lookups: the four RequiredResultKey constants are answered by
 * getRequiredResult and the OptionalResultKey constants by getOptionalResult, each switching on
 * the key's id. Static helpers centre-crop a Rect to a target aspect ratio and swap a Rect's width
 * and height for quarter turns, and computeCropRegion chains them to fit the crop region to the
 * active region's shape. The Rect and array fields are shared references, so computeCropRegion can
 * change the same Rect objects that the lookups hand out.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.Objects;

public final class CaptureResult2 {
    /**
     * Required keys carry ids 3 to 6, assigned in the static block; getRequiredResult throws for
     * any other id.
     */
    public static final RequiredResultKey cropRegionKey;
    public static final RequiredResultKey sensorRegionKey;
    public static final RequiredResultKey rotationKey;
    public static final RequiredResultKey sensorOrientationKey;
    /**
     * Optional keys carry ids 0 to 26 except 3 to 6, and the ids do not follow declaration order
     * (zoomKey is 26, rawDataKey 19), so a new key needs a matching case in getOptionalResult.
     */
    public static final OptionalResultKey imageDataKey;
    public static final OptionalResultKey rawDataKey;
    public static final OptionalResultKey formatKey;
    public static final OptionalResultKey activeRegionKey;
    public static final OptionalResultKey timestampKey;
    public static final OptionalResultKey isoKey;
    public static final OptionalResultKey apertureKey;
    public static final OptionalResultKey whiteBalanceKey;
    public static final OptionalResultKey focalLengthKey;
    public static final OptionalResultKey frameDurationKey;
    /**
     * Id 13 is answered with null by getOptionalResult before its switch, so no field stands
     * behind this key.
     */
    public static final OptionalResultKey noneKey;
    public static final OptionalResultKey thumbnailKey;
    public static final OptionalResultKey jpegQualityKey;
    public static final OptionalResultKey noiseReductionKey;
    public static final OptionalResultKey zoomKey;
    public static final OptionalResultKey flashFiredKey;
    public static final OptionalResultKey colorModeKey;
    public static final OptionalResultKey sceneModeKey;
    public static final OptionalResultKey previewKey;
    public static final OptionalResultKey transformKey;
    public static final OptionalResultKey afModeKey;
    public static final OptionalResultKey aeModeKey;
    public static final OptionalResultKey awbModeKey;
    public final Rect cropRegion;
    public final Rect sensorRegion;
    public final int sensorOrientation;
    public final int orientation;
    public final byte[] imageData;
    public final byte[] rawData;
    public final CaptureImageFormat format;
    public final Rect activeRegion;
    /**
     * These boxed values can hold null, and getOptionalResult returns whatever is stored without
     * substituting a default.
     */
    public final Long timestamp;
    public final Integer iso;
    public final Float aperture;
    public final Integer whiteBalance;
    public final Float focalLength;
    public final Long frameDuration;
    /**
     * A nested result of the same type, returned as is for thumbnailKey.
     */
    public final CaptureResult2 thumbnail;
    public final Integer jpegQuality;
    public final Integer noiseReduction;
    public final Float zoom;
    public final Boolean flashFired;
    public final Integer colorMode;
    public final Integer sceneMode;
    public final Bitmap preview;
    public final float[] transform;
    public final Integer afMode;
    public final Integer aeMode;
    public final Integer awbMode;
    
    static {
        // RequiredResultKey is built with a no-argument constructor, so each key is created first
        // and its id assigned afterwards; the one local is reused for all four keys.
        RequiredResultKey cropRegionKey2 = new RequiredResultKey();
        cropRegionKey2.id = 4;
        cropRegionKey = cropRegionKey2;
        cropRegionKey2 = new RequiredResultKey();
        cropRegionKey2.id = 3;
        sensorRegionKey = cropRegionKey2;
        cropRegionKey2 = new RequiredResultKey();
        cropRegionKey2.id = 5;
        rotationKey = cropRegionKey2;
        cropRegionKey2 = new RequiredResultKey();
        cropRegionKey2.id = 6;
        sensorOrientationKey = cropRegionKey2;
        // OptionalResultKey takes its id in the constructor instead.
        imageDataKey = new OptionalResultKey(0);
        rawDataKey = new OptionalResultKey(19);
        formatKey = new OptionalResultKey(1);
        activeRegionKey = new OptionalResultKey(2);
        timestampKey = new OptionalResultKey(7);
        isoKey = new OptionalResultKey(8);
        apertureKey = new OptionalResultKey(9);
        whiteBalanceKey = new OptionalResultKey(10);
        focalLengthKey = new OptionalResultKey(11);
        frameDurationKey = new OptionalResultKey(12);
        noneKey = new OptionalResultKey(13);
        thumbnailKey = new OptionalResultKey(14);
        jpegQualityKey = new OptionalResultKey(15);
        noiseReductionKey = new OptionalResultKey(16);
        zoomKey = new OptionalResultKey(26);
        flashFiredKey = new OptionalResultKey(17);
        colorModeKey = new OptionalResultKey(18);
        sceneModeKey = new OptionalResultKey(20);
        previewKey = new OptionalResultKey(21);
        transformKey = new OptionalResultKey(22);
        afModeKey = new OptionalResultKey(23);
        aeModeKey = new OptionalResultKey(24);
        awbModeKey = new OptionalResultKey(25);
    }
    
    /**
     * Copies every value by reference, so the arrays, Rects and Bitmap remain shared with the
     * builder.
     */
    public CaptureResult2(final CaptureResultBuilder builder) {
        this.cropRegion = builder.cropRegion;
        this.sensorRegion = builder.sensorRegion;
        this.sensorOrientation = builder.sensorOrientation;
        this.orientation = builder.orientation;
        this.imageData = builder.imageData;
        this.rawData = builder.rawData;
        this.format = builder.format;
        this.activeRegion = builder.activeRegion;
        this.timestamp = builder.timestamp;
        this.iso = builder.iso;
        this.aperture = builder.aperture;
        this.whiteBalance = builder.whiteBalance;
        this.focalLength = builder.focalLength;
        this.frameDuration = builder.frameDuration;
        this.thumbnail = builder.thumbnail;
        this.jpegQuality = builder.jpegQuality;
        this.noiseReduction = builder.noiseReduction;
        this.zoom = builder.zoom;
        this.flashFired = builder.flashFired;
        this.colorMode = builder.colorMode;
        this.sceneMode = builder.sceneMode;
        this.preview = builder.preview;
        this.transform = builder.transform;
        this.afMode = builder.afMode;
        this.aeMode = builder.aeMode;
        this.awbMode = builder.awbMode;
    }
    
    /**
     * Returns a new Rect of the given width/height ratio, centred in the input and keeping its
     * full height or its full width; the input Rect is not changed. Example for the else branch:
     * (0,0,400,300) with ratio 1.0 has currentRatio 1.333, so width = round(1.0 / 1.333 * 400) =
     * 300 and left = 0 + round(100 / 2) = 50, giving (50,0,350,300).
     */
    public static Rect cropToAspectRatio(final Rect rect, final float aspectRatio) {
        final float currentRatio = (float) rect.width() / rect.height();
        if (currentRatio < aspectRatio) {
            // Input taller than the target: keep the width, scale the height by currentRatio /
            // aspectRatio and split the removed rows evenly above and below. Example:
            // (0,0,300,400) with ratio 1.0 gives height = round(0.75 * 400) = 300 and top =
            // round(100 / 2) = 50, so (0,50,300,350).
            final int height = Math.round(currentRatio / aspectRatio * rect.height());
            final int left = rect.left;
            final int top = rect.top + Math.round((rect.height() - height) / 2.0f);
            final int right = rect.width() + left;
            return new Rect(left, top, right, height + top);
        }
        else {
            // Equal ratios land here too and give width = round(1.0 * width), leaving the shape
            // unchanged.
            final int width = Math.round(aspectRatio / currentRatio * rect.width());
            final int left = rect.left + Math.round((rect.width() - width) / 2.0f);
            final int top = rect.top;
            final int right = width + left;
            final int bottom = rect.height() + top;
            return new Rect(left, top, right, bottom);
        }
    }
    
    /**
     * Mutates the given Rect in place: for 90 or 270 it becomes (0,0,height,width) and loses its
     * original offset; any other rotation, including 180, leaves it untouched.
     */
    public static void rotateRect(final Rect rect, final int rotation) {
        if (rotation == 90 || rotation == 270) {
            rect.set(0, 0, rect.height(), rect.width());
        }
    }
    
    public final Rect computeCropRegion(final int rotation) {
        final Rect activeRegion = this.activeRegion;
        // activeRegion is an optional result, so an absent one fails here with
        // NullPointerException.
        Objects.requireNonNull(activeRegion);
        // A nonzero rotation mutates this result's own sensorRegion, cropRegion and activeRegion;
        // for 90 or 270 a second call swaps them back, so the outcome depends on earlier calls.
        if (rotation != 0) {
            rotateRect(this.sensorRegion, rotation);
            rotateRect(this.cropRegion, rotation);
            rotateRect(activeRegion, rotation);
        }
        // The sensor region is first centre-cropped to the active region's ratio; the crop region
        // is then cropped to the sensor region's ratio and again to the ratio of that first crop.
        // Example: active 4000x3000, sensor (0,0,4000,3000) and crop (0,0,1000,1000): the sensor
        // stays whole, the crop becomes (0,125,1000,875) with ratio 1.333, and the last step
        // leaves it unchanged.
        final float activeRatio = (float) activeRegion.width() / activeRegion.height();
        final Rect cropToAspectRatio = cropToAspectRatio(this.sensorRegion, activeRatio);
        return cropToAspectRatio(cropToAspectRatio(this.cropRegion, (float) this.sensorRegion.width() / this.sensorRegion.height()), (float) cropToAspectRatio.width() / cropToAspectRatio.height());
    }
    
    /**
     * Ids 3 and 4 return sensorRegion and cropRegion; id 5 returns sensorOrientation and id 6
     * returns orientation, boxed as Integer through the shared int local.
     */
    public final Object getRequiredResult(final RequiredResultKey requiredResultKey) {
        final int id = requiredResultKey.id;
        int value = 0;
        if (id != 3) {
            if (id != 4) {
                if (id != 5) {
                    if (id != 6) {
                        // Reached for any id outside 3 to 6.
                        throw EventLogHelpers.newFormattedException(id, "Invalid required photo capture result key: ");
                    }
                    value = this.orientation;
                }
                else {
                    value = this.sensorOrientation;
                }
                return value;
            }
            return this.cropRegion;
        }
        return this.sensorRegion;
    }
    
    public final Object getOptionalResult(final OptionalResultKey optionalResultKey) {
        final int id = optionalResultKey.id;
        // Id 13 is filtered out before the switch and yields null.
        if (id != 13) {
            switch (id) {
                default: {
                    // Ids 3 to 6 belong to required keys and also end here, as does any id above
                    // 26.
                    throw EventLogHelpers.newFormattedException(id, "Invalid photo capture result key: ");
                }
                case 26: {
                    return this.zoom;
                }
                case 25: {
                    return this.awbMode;
                }
                case 24: {
                    return this.aeMode;
                }
                case 23: {
                    return this.afMode;
                }
                case 22: {
                    return this.transform;
                }
                case 21: {
                    return this.preview;
                }
                case 20: {
                    return this.sceneMode;
                }
                case 19: {
                    return this.rawData;
                }
                case 18: {
                    return this.colorMode;
                }
                case 17: {
                    return this.flashFired;
                }
                case 16: {
                    return this.noiseReduction;
                }
                case 15: {
                    return this.jpegQuality;
                }
                case 14: {
                    return this.thumbnail;
                }
                case 12: {
                    return this.frameDuration;
                }
                case 11: {
                    return this.focalLength;
                }
                case 10: {
                    return this.whiteBalance;
                }
                case 9: {
                    return this.aperture;
                }
                case 8: {
                    return this.iso;
                }
                case 7: {
                    return this.timestamp;
                }
                case 2: {
                    return this.activeRegion;
                }
                case 1: {
                    return this.format;
                }
                case 0: {
                    return this.imageData;
                }
            }
        }
        else {
            return null;
        }
    }
}
