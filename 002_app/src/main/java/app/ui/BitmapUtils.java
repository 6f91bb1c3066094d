/*
 * Decodes an image file into an upright bitmap and writes bitmaps back to disk.
 * decodeOrientedBitmap does a full decode with the caller's options, then rotates the result using
 * either an EXIF-derived matrix or the given degrees, depending on a session gate. saveBitmap
 * encodes a bitmap into a file as JPEG or WebP and recycles the passed bitmap on every path, so
 * callers must read anything they need from it before the call.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;

import com.dalnera.common.session.UserSession;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.functions.Function0;

public abstract class BitmapUtils {
    public static final Bitmap decodeOrientedBitmap(BitmapFactory.Options options, UserSession userSession, File file, int i) {
        Matrix matrix;
        // Without this, options left in bounds-only mode would make decodeFile return null instead
        // of pixels.
        options.inJustDecodeBounds = false;
        Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (decodeFile != null) {
            // With the gate on, orientation comes from the file's EXIF through an XmpContainer and
            // the degrees argument i is ignored; a read failure falls back to an identity matrix,
            // leaving the bitmap unrotated.
            if (ComposerUtils.isEnabled(ExperimentGate3.getConfigOrDefault(userSession, false), 36319420276945168L)) {
                android.net.Uri uri = ExifUtils.EXIF_URI;
                String absolutePath2 = CanvasFactory2.getAbsolutePath(file);
                try {
                    matrix = ExifUtils.getMatrix(new XmpContainer(absolutePath2));
                } catch (IOException e) {
                    Logger7.logError("ImageManager", "cannot read exif", e);
                    matrix = CanvasFactory2.newMatrix();
                }
            } else {
                Matrix newMatrix = CanvasFactory2.newMatrix();
                newMatrix.preRotate(i);
                matrix = newMatrix;
            }
            // An identity matrix returns the decoded bitmap as is; otherwise the original is
            // recycled once the transformed copy exists, so the caller holds a single bitmap.
            if (!matrix.isIdentity()) {
                Bitmap createTransformedBitmap = BitmapScaler.createTransformedBitmap(decodeFile, matrix);
                Checks.checkNotNull(createTransformedBitmap);
                decodeFile.recycle();
                return createTransformedBitmap;
            }
        }
        return decodeFile;
    }

    public static final boolean saveBitmap(Bitmap bitmap, File file, Function0 function0, boolean z) {
        ValuePair boxWithInt;
        try {
            file.createNewFile();
            FileOutputStream newFileOutputStream = BundleUtils2.newFileOutputStream(file);
            try {
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(newFileOutputStream);
                int i = Build.VERSION.SDK_INT;
                // JPEG at quality 90 is chosen when the bitmap has a gainmap on API 34+, or when
                // it has no alpha and ChangeTracker.hasCallback(function0) is true; otherwise
                // lossless WebP, or WEBP at 100 below API 30.
                if ((i < 34 || !bitmap.hasGainmap()) && (bitmap.hasAlpha() || !ChangeTracker.hasCallback(function0))) {
                    if (i >= 30) {
                        boxWithInt = SnapshotValueHelper.boxWithInt(Bitmap.CompressFormat.WEBP_LOSSLESS, 100);
                    } else {
                        boxWithInt = SnapshotValueHelper.boxWithInt(Bitmap.CompressFormat.WEBP, 100);
                    }
                } else {
                    boxWithInt = SnapshotValueHelper.boxWithInt(Bitmap.CompressFormat.JPEG, 90);
                }
                bitmap.compress((Bitmap.CompressFormat) boxWithInt.first, ListFactory3.unboxInt(boxWithInt), bufferedOutputStream);
                bufferedOutputStream.flush();
                if (z) {
                    // With z set, the data is synced to the device before closing, and the file
                    // must then exist with a nonzero length to count as saved.
                    newFileOutputStream.getFD().sync();
                }
            } catch (Throwable th) {
                CloseHelper.closeAndSuppress(newFileOutputStream, th);
                throw th;
            }
            newFileOutputStream.close();
            if (!z || (file.exists() && file.length() != 0)) {
                return true;
            }
            EmptyFileLogger.logError("Photo save produced empty or missing file: ", file.getPath(), "MediaProcessingUtil");
            return false;
        } catch (IOException e) {
            SaveFailureLogger.logError("Failed to save photo to file: ", file.getPath(), "MediaProcessingUtil", e);
            // An IOException yields false only when z is set; with z false the call still reports
            // true, so callers must check the output themselves.
            return !z;
        } finally {
            bitmap.recycle();
        }
    }
}
