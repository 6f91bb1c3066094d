/*
 * Loads an image in the background through a preconfigured loader, and offers static helpers for
 * its EXIF side. The helpers decode a bitmap under a heap-based budget with optional rotation,
 * read orientation, GPS and tags from EXIF text into an ExifImageData, and test whether a file is
 * Display P3. The constructor fixes the loader's options once, and runInBackground only calls the
 * loader and turns failures into an empty result.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.photo.util.shared.ExifImageData;

import java.io.IOException;
import java.util.HashMap;

import redex.$StoreFenceHelper;

/**
 * Load an exif image in the background.
 */
public final class ExifImageLoadTask extends BackgroundTask {
    public static final Bitmap.CompressFormat COMPRESS_FORMAT;
    public LjF loader;

    static {
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        COMPRESS_FORMAT = compressFormat;
    }

    public ExifImageLoadTask(Context context, android.net.Uri imageUri, android.net.Uri thumbnail, UserSession userSession, int orientation) {
        C4S.A0Y(userSession);
        C4S.A0Z(context);
        super(context);
        // The loader is configured with the caller's orientation, NORMAL priority, JPEG output and
        // A07 set to false before it is stored.
        ImageRequestPriority priority = ImageRequestPriority.NORMAL;
        C4S.A0R(context);
        LjF builder = LjF.A00(context, imageUri, thumbnail, userSession, 0);
        builder.A00 = orientation;
        builder.A06 = priority;
        builder.A02 = COMPRESS_FORMAT;
        builder.A07 = false;
        // Volatile writes surround the assignment. Under the Java memory model, the builder's
        // field writes made before a volatile write cannot be reordered after it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        loader = builder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

    }

    /**
     * Decodes with a budget of 8% of the maximum heap, optionally rotated by the EXIF orientation.
     */
    public static final Bitmap decodeScaledBitmap(ExifImageData imageData, BitmapDecoder opts, boolean decodeOption, boolean shouldRotateImage) {
        Runtime runtime = Runtime.getRuntime();
        // The product is truncated to int before the integer division by 4. For example, a
        // 268,435,456-byte max heap gives 21,474,836, so the argument is 5,368,709. A product
        // above Integer.MAX_VALUE saturates at that value.
        Bitmap bitmap = opts.decode(((int) (runtime.maxMemory() * 0.08)) / 4, decodeOption);
        if (shouldRotateImage) {
            return BitmapRotation.rotate(bitmap, imageData.orientation);
        }
        return bitmap;
    }

    public static final void readExifMetadata(UserSession userSession, ExifImageData target, String exifData) {
        int orientation;
        double longitudeValue;
        double latitudeValue;
        C4S.A0Q(userSession);
        try {
            XmpContainer xmpContainer = new XmpContainer(exifData);
            // A missing Orientation defaults to 1. Values 3, 6 and 8 map to 180, 90 and 270
            // degrees, and every other value maps to 0.
            int rotation = xmpContainer.getIntAttribute("Orientation", 1);
            if (rotation == 0 || rotation == 1) {
                orientation = 0;
            } else if (rotation == 3) {
                orientation = 180;
            } else if (rotation == 6) {
                orientation = 90;
            } else if (rotation != 8) {
                orientation = 0;
            } else {
                orientation = 270;
            }
            target.orientation = orientation;
            String latitude = xmpContainer.getAttribute("GPSLatitude");
            String latitudeRef = xmpContainer.getAttribute("GPSLatitudeRef");
            String longitude = xmpContainer.getAttribute("GPSLongitude");
            String longitudeRef = xmpContainer.getAttribute("GPSLongitudeRef");
            // Coordinates are written only when all four GPS attributes are present; otherwise
            // latitude and longitude keep their earlier values.
            if (!(latitude == null || latitudeRef == null || longitude == null || longitudeRef == null)) {
                try {
                    // Any reference other than exactly N or E negates a positive value. Both
                    // coordinates are stored only after both parse, so a parse failure leaves both
                    // untouched.
                    double[] coordinates = new double[2];
                    // Southern and western references yield negative coordinates.
                    if (latitudeRef.equals("N")) {
                        latitudeValue = GpsCoordinateParser.parse(latitude);
                    } else {
                        double temp = GpsCoordinateParser.parse(latitude);
                        if (temp > 0.0d) {
                            temp = -temp;
                        }
                        latitudeValue = temp;
                    }
                    coordinates[0] = latitudeValue;
                    if (longitudeRef.equals("E")) {
                        longitudeValue = GpsCoordinateParser.parse(longitude);
                    } else {
                        double temp = GpsCoordinateParser.parse(longitude);
                        if (temp > 0.0d) {
                            temp = -temp;
                        }
                        longitudeValue = temp;
                    }
                    coordinates[1] = longitudeValue;
                    target.latitude = coordinates[0];
                    target.longitude = coordinates[1];
                } catch (RuntimeException e) {
                }
            }
            // Tags are read before the map is cleared, so a failure inside readTags leaves the old
            // attributes in place. The outer catch swallows that failure, though orientation may
            // already have been updated.
            HashMap exifMap = ExifTagReader.readTags(exifData, CollectionUtils4.getBooleanFlag(ProfileCardUpdater.forSession(userSession, false), 2342169782474135564L));
            target.exifAttributes.clear();
            target.exifAttributes.putAll(exifMap);
        } catch (Exception e2) {
        }
    }

    public static final boolean isDisplayP3(String imagePath) {
        BitmapFactory.Options options = CanvasFactory2.newBitmapOptions();
        // Only the header is decoded, so outColorSpace is filled without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        return C4S.areEqual(ColorSpace.get(ColorSpace.Named.DISPLAY_P3), options.outColorSpace);
    }

    @Override
    public final ImageLoadResult runInBackground() {
        try {
            // An IOException yields an empty result silently, while any other Exception is
            // reported to DebugLogger first; Errors are not caught.
            return loader.call();
        } catch (IOException unused) {
            return new ImageLoadResult();
        } catch (Exception e) {
            DebugLogger.INSTANCE.reportError("LoadImageTask_UnknownError", "Caught unknown error", e);
            return new ImageLoadResult();
        }
    }

    public ExifImageLoadTask(Context context) {
        super(context);
    }
}
