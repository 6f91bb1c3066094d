/*
 * Imports gallery items into app storage and returns those that survive, in input order.
 * importGalleryItems first checks that each medium's content URI still opens. For media where
 * DQp() is false, it copies GIFs or decodes, orients and re-saves other images under a
 * photo_import_ name in a per-directory folder, then rebuilds the item from a copied Medium
 * pointing at the new file. For other media with A04 at or below zero it fills A04 from an FFmpeg
 * metadata retriever. Failed image imports go through discardFailedImport, which reports them and,
 * behind a gate, deletes the output and drops the item.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.facebook.ffmpeg.FFMpegMediaMetadataRetriever;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.util.creation.wearable.WearableDevicesUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class GalleryItemProcessor {
    /**
     * Always reports the failure with the given reason and throwable (th may be null); the
     * returned item is what the caller keeps, so a null result removes it from the import list.
     */
    public static final GalleryItem discardFailedImport(GalleryItem item, UserSession userSession, File destFile, String str, Throwable th) {
        String concat = "Photo import failed";
        DebugLogger.reportWithMap("GalleryFileProcessor", th, ReportMaps.createMapOfOne("reason", str, ComposerUtils.pairOf("message", concat)));
        // Gate on: the output file is deleted and null returned; gate off: the item is returned
        // unchanged and the file left in place.
        if (ComposerUtils.isEnabled(ExperimentGate3.getConfig(userSession), 36332519926297452L)) {
            destFile.delete();
            item = null;
        }
        return item;
    }

    public static final ArrayList importGalleryItems(Context context, UserSession userSession, String directoryName, Function0 isCancelled, SubListableList importList) {
        // Runs once for the whole list, before any item is probed.
        ChangeTracker.trackImport(importList, context, userSession, directoryName);
        ArrayList imports2 = ComposerUtils.newArrayList();
        for (GalleryItem galleryItem : (Iterable<GalleryItem>) importList) {
            // galleryItem is reassigned below to a rebuilt item or to null; its final value
            // decides what is added.
            Medium medium = galleryItem.A02;
            if (medium != null) {
                Uri uri = medium.A00();
                boolean z = false;
                String invalidUriMessage = "Uri is not valid: UnsupportedOperationException ";
                Exception invalidUriException = null;
                // Make sure the content URI can still be opened before importing it.
                try {
                    // Opening and immediately closing a stream shows the URI is readable without
                    // reading any data; z becomes true only if this succeeds, and any failure
                    // drops the item.
                    InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                    if (openInputStream != null) {
                        openInputStream.close();
                    }
                    z = true;
                } catch (FileNotFoundException e2) {
                    invalidUriException = e2;
                    invalidUriMessage = "Uri is not valid: FileNotFoundException ";
                } catch (SecurityException e3) {
                    invalidUriException = e3;
                    invalidUriMessage = "Uri is not valid: Security exception ";
                } catch (UnsupportedOperationException e4) {
                    // Keeps the default message set above, so only this case uses the
                    // UnsupportedOperationException text.
                    invalidUriException = e4;
                } catch (Exception e5) {
                    // Other exceptions are logged and reported here directly, because
                    // invalidUriException stays null for them.
                    Logger7.logError("GalleryFileProcessor", "Uri is not valid: other exception", e5);
                    ExceptionReporter.INSTANCE.report("GalleryFileProcessor", "Uri is not valid: other exception ", e5, EmptyExtras.INSTANCE);
                }
                if (invalidUriException != null) {
                    Logger7.logError("GalleryFileProcessor", invalidUriMessage, invalidUriException);
                    ExceptionReporter.INSTANCE.report("GalleryFileProcessor", invalidUriMessage, invalidUriException, EmptyExtras.INSTANCE);
                }
                if (z) {
                    WearableDevicesUtil.A0A(medium, userSession, new DispatchLambda13(medium, 12));
                    // DQp() false takes the image import path; true takes the metadata path below,
                    // and only when A04 is not yet positive.
                    if (!medium.DQp()) {
                        medium.A06(DirectProvenanceProcessor.INSTANCE.extractExternal(userSession, medium.A0e));
                        File storageDir = StorageDirectory.getInstance(context, userSession).getStorageDir();
                        File newFile = BundleUtils2.newFile(storageDir, directoryName);
                        // The per-directory folder under the session's storage root is passed to
                        // FileCleaner.clean only when it does not exist yet.
                        if (!newFile.exists()) {
                            FileCleaner.clean(newFile);
                        }
                        // MIME type comes from A02(), falling back to A03(); only an exact
                        // image/gif match takes the copy path.
                        String A0A = medium.A02();
                        if (A0A == null) {
                            A0A = medium.A03();
                        }
                        String concat3 = StringUtils2.concat("photo_import_", medium.A06);
                        File fileOf = CanvasFactory2.fileOf(medium);
                        ImageSourceFunction imageSourceFunction = new ImageSourceFunction(5, context, medium);
                        boolean equals = "image/gif".equals(A0A);
                        Object mediaResults;
                        if (!equals) {
                            // Non-GIF output always gets a .jpg name, while saveBitmap picks the
                            // actual encoding.
                            File file = ListFactory3.resolveFile(concat3, ".jpg", newFile);
                            int orientation = ExifUtils.getOrientation(PathHelper.getAbsolutePathOf(fileOf));
                            fileOf.length();
                            fileOf.getPath();
                            try {
                                BitmapFactory.Options newBitmapOptions = CanvasFactory2.newBitmapOptions();
                                // The sample size makes the decoder subsample, e.g. 4 yields a
                                // quarter of the width and height.
                                newBitmapOptions.inSampleSize = ComposerUtils.toInt(imageSourceFunction.invoke());
                                // A null result means decoding failed and is recorded as
                                // DECODE_FAILED.
                                Bitmap decodeOrientedBitmap = BitmapUtils.decodeOrientedBitmap(newBitmapOptions, userSession, fileOf, orientation);
                                if (decodeOrientedBitmap == null) {
                                    Integer num3 = IntConstants.DECODE_FAILED;
                                    ImportFailure importFailure3 = new ImportFailure();
                                    importFailure3.reasonCode = num3;
                                    importFailure3.cause = null;
                                    mediaResults = importFailure3;
                                } else {
                                    // Width and height are read first because saveBitmap recycles
                                    // the bitmap in every case.
                                    int width = decodeOrientedBitmap.getWidth();
                                    int height = decodeOrientedBitmap.getHeight();
                                    // Called with z false, so an I/O error still reports success;
                                    // the zero-length check further down catches an empty result.
                                    if (BitmapUtils.saveBitmap(decodeOrientedBitmap, file, isCancelled, false)) {
                                        file.length();
                                        file.getPath();
                                        FileCacheKey fileCacheKey2 = new FileCacheKey();
                                        fileCacheKey2.file = file;
                                        // FileCacheKey carries the new file, with the width in
                                        // position and the height in count.
                                        fileCacheKey2.position = width;
                                        fileCacheKey2.count = height;
                                        mediaResults = fileCacheKey2;
                                    } else {
                                        Logger7.logWarning("GalleryFileProcessor", "Failed to save processed photo");
                                        Integer num4 = IntConstants.SAVE_FAILED;
                                        ImportFailure importFailure4 = new ImportFailure();
                                        importFailure4.reasonCode = num4;
                                        importFailure4.cause = null;
                                        mediaResults = importFailure4;
                                    }
                                }
                            } catch (RuntimeException e10) {
                                Integer num22 = IntConstants.EXCEPTION;
                                ImportFailure importFailure22 = new ImportFailure();
                                importFailure22.reasonCode = num22;
                                importFailure22.cause = e10;
                                mediaResults = importFailure22;
                            }
                        } else {
                            File resolveFile = ListFactory3.resolveFile(concat3, ".gif", newFile);
                            fileOf.length();
                            fileOf.getPath();
                            try {
                                FileCopier.copy(fileOf, resolveFile);
                                resolveFile.length();
                                resolveFile.getPath();
                                GifImportResult gifImportResult = new GifImportResult();
                                gifImportResult.file = resolveFile;
                                mediaResults = gifImportResult;
                            } catch (RuntimeException e9) {
                                Integer num2 = IntConstants.EXCEPTION;
                                ImportFailure importFailure2 = new ImportFailure();
                                importFailure2.reasonCode = num2;
                                importFailure2.cause = e9;
                                mediaResults = importFailure2;
                            }
                        }
                        // The .jpg path is computed even for GIFs; it is the file
                        // discardFailedImport may delete.
                        File resolveFile2 = ListFactory3.resolveFile(concat3, ".jpg", newFile);
                        // Default result is an item for the original medium, kept if copying
                        // throws or when a GIF import fails.
                        galleryItem = GalleryItemFactory.fromMedium(medium);
                        if (mediaResults instanceof GifImportResult) {
                            try {
                                Medium copy = MediumCopier.copy(medium);
                                // The copy takes A0d from A0j and has its file set to the new
                                // output through A07.
                                copy.A0d = medium.A0j;
                                copy.A07(((GifImportResult) mediaResults).file);
                                galleryItem = GalleryItemFactory.fromMedium(copy);
                            } catch (RuntimeException e7) {
                                // Keep the unprocessed item.
                            }
                        } else if (mediaResults instanceof FileCacheKey) {
                            GalleryItem createLocalMedium3;
                            try {
                                Medium copy2 = MediumCopier.copy(medium);
                                copy2.A0d = medium.A0j;
                                FileCacheKey fileCacheKey = (FileCacheKey) mediaResults;
                                File file3 = fileCacheKey.file;
                                copy2.A07(file3);
                                int i2 = fileCacheKey.position;
                                int i3 = fileCacheKey.count;
                                copy2.A0D = i2;
                                copy2.A05 = i3;
                                // A two-element A0C result is stored in A00 and A01 with A0l set;
                                // null or any other length leaves them unset.
                                double[] A0C = medium.A0C(CanvasFactory2.getContentResolver(context));
                                if (A0C != null && A0C.length == 2) {
                                    double d = A0C[0];
                                    double d2 = A0C[1];
                                    copy2.A0l = true;
                                    copy2.A00 = d;
                                    copy2.A01 = d2;
                                }
                                createLocalMedium3 = GalleryItemFactory.fromMedium(copy2);
                                // A zero-length output, possible because saveBitmap ran with z
                                // false, goes to discardFailedImport as empty_output.
                                if (file3.length() == 0L) {
                                    createLocalMedium3 = discardFailedImport(createLocalMedium3, userSession, resolveFile2, "empty_output", null);
                                }
                            } catch (RuntimeException e8) {
                                createLocalMedium3 = discardFailedImport(galleryItem, userSession, resolveFile2, "exception", e8);
                            }
                            galleryItem = createLocalMedium3;
                        } else {
                            if (!(mediaResults instanceof ImportFailure)) {
                                // The code above only produces GifImportResult, FileCacheKey or
                                // ImportFailure, so any other type throws.
                                throw ComposerUtils.newIllegalState();
                            }
                            // GIF failures keep the unprocessed item; image failures map
                            // reasonCode 0 to decode_failed, 1 to save_failed and anything else to
                            // exception.
                            if (!equals) {
                                ImportFailure importFailure = (ImportFailure) mediaResults;
                                int intValue = importFailure.reasonCode.intValue();
                                galleryItem = discardFailedImport(galleryItem, userSession, resolveFile2, intValue != 0 ? intValue != 1 ? "exception" : "save_failed" : "decode_failed", importFailure.cause);
                            }
                        }
                    } else if (medium.A04 <= 0) {
                        ColorCache colorCache = SharedInstances.instance;
                        String filePath = medium.A0e;
                        FFMpegMediaMetadataRetriever createRetriever = new FFMpegMediaMetadataRetriever(colorCache, filePath);
                        try {
                            createRetriever.initialize();
                            // Duration falls back to getDurationMsAfterFindStream when
                            // getDurationMs is zero or negative, then is narrowed to an int of
                            // milliseconds.
                            int i3 = (int) (createRetriever.getDurationMs() <= 0L
                                    ? createRetriever.getDurationMsAfterFindStream() : createRetriever.getDurationMs());
                            // A04 and the formatted A0b string change only when the retriever
                            // succeeds.
                            medium.A04 = i3;
                            medium.A0b = TimeFormatter.INSTANCE.formatDuration(i3);
                        } catch (Exception e12) {
                            Exception exc = e12;
                            CanvasFactory2.logThrowable("GalleryFileProcessor: FFMpegMediaMetadataRetriever failure. ".concat(medium.A0e), exc);
                        } finally {
                            try {
                                // Release runs on every path, and its own errors are ignored so
                                // they cannot replace the outcome.
                                createRetriever.release();
                            } catch (Exception e13) {
                                // Ignore release failures.
                            }
                        }
                        if (medium.DQg()) {
                            List<? extends Medium> singletonList = Collections.singletonList(medium);
                            ArrayList newArrayList = ComposerUtils.newArrayList();
                            int size = singletonList.size();
                            for (int i4 = 0; i4 < size; i4++) {
                                Medium medium2 = singletonList.get(i4);
                                if (medium2 != null) {
                                    newArrayList.add(GalleryItemFactory.fromMedium(medium2));
                                }
                            }
                        }
                    }
                } else {
                    // The URI probe failed, so the item is dropped.
                    galleryItem = null;
                }
            } else {
                galleryItem = null;
            }
            // Only non-null items are collected, so dropped imports shrink the list without
            // leaving gaps.
            if (galleryItem != null) {
                imports2.add(galleryItem);
            }
        }
        return imports2;
    }
}
