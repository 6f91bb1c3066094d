/*
 * Imports media that other apps share as content URIs into a per-draft directory and turns each
 * usable item into a gallery item with a cached thumbnail. importUris handles the URIs one at a
 * time. It resolves a MIME type for each one, copies the content through functions held by the
 * registry, and then handles it by kind: videos are checked for size, metadata and decodable
 * tracks; GIFs are copied as they are; SVGs are refused; other images are decoded with
 * downsampling and saved again as JPEG. Media of a disabled kind are deleted, and the rest are
 * wrapped with ids of the form "files:" plus the file path. The inFlightKeys set, the
 * thumbnailCache map and the cancelled flag are shared with discardImports and releaseImports.
 * Those two methods undo an import's bookkeeping, and discardImports also deletes the copied
 * files.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.util.Size;
import android.webkit.MimeTypeMap;

import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.gallery.model.GalleryItem$LocalGalleryMedium;
import com.dalnera.common.session.UserSession;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import redex.$StoreFenceHelper;

/**
 * Holds the collaborators and per-draft settings that importUris reads on every call, plus the
 * state it shares with the cleanup methods.
 */
public final class ShareMediaImporter {
    public Context context;
    public ProcessorRegistry provider;
    public UserSession userSession;
    public String draftId;
    /**
     * Gallery items handed out by a completed import. It is also the monitor that importUris locks
     * while it reads cancelled and adds items.
     */
    public Set inFlightKeys;
    /**
     * Thumbnails keyed by gallery item id. Only items whose thumbnail was produced get an entry,
     * and both cleanup methods remove entries by id.
     */
    public ConcurrentHashMap thumbnailCache;
    /**
     * Together with videosEnabled, decides which imported media are kept. If both flags are false,
     * importUris imports nothing.
     */
    public boolean photosEnabled;
    public boolean videosEnabled;
    /**
     * Read only while the inFlightKeys monitor is held. When it is set at the end of an import,
     * the whole batch is discarded instead of returned.
     */
    public boolean cancelled;
    public String[] supportedMimeTypes;

    /**
     * Deletes the file behind each medium and counts the deletions that return false. If any fail,
     * the count goes to a warning log and to a soft error report. An empty list does nothing.
     */
    public static final void deletePickedCopies(List list) {
        int failed = 0;
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Deletion failures are only counted. Iteration goes on, so one stuck file does
                // not keep the others on disk.
                if (!MediaUtils.fileOf(MediaUtils.nextMedium(iterator)).delete()) {
                    failed++;
                }
            }
            if (failed > 0) {
                AppLog.logWarning("GalleryFilesImporter", Concat.surround("Failed to delete ", " picked file copies", failed));
                String message = Concat.surround("Failed to delete ", " copies", failed);
                SoftErrorReporter.reportSoftError("basel_files_copies_delete_failed",
                        Maps.with("where", "gallery_files_importer", Pairs.of("failed_count", failed)), message);
            }
        }
    }

    /**
     * Tells whether an item came from this importer, whose item ids are built as "files:" followed
     * by the copied file's path.
     */
    public static final boolean isFilesMedia(GalleryItem item) {
        String id = item.id;
        return id.startsWith("files:");
    }

    /**
     * Copies each shared URI into the draft directory and returns the kept items together with the
     * failure, if any, that stopped the loop. The continuation supplies the coroutine context that
     * is checked for cancellation before each URI. Any throwable discards everything imported so
     * far and is then rethrown unchanged.
     */
    public final ImportBatch importUris(String mimeType, List uris, SuspendCallback continuation) {
        try {
            ArrayList contentUris = Shortcuts.newList();
            for (Object candidate : uris) {
                // contentUris collects the URIs that addIfEquals keeps for the "content" scheme.
                // The later size comparison logs how many were dropped.
                CommonOps.addIfEquals(((Uri) candidate).getScheme(), candidate, "content", contentUris);
            }
            if (contentUris.size() < uris.size()) {
                AppLog.logWarning("GalleryFilesImporter",
                        Concat.surround("Dropped ", " non-content picked URIs", uris.size() - contentUris.size()));
            }
            // Stays null unless a step reports a failure, so a normal run and a skipped run both
            // return a null terminalFailure.
            ImportFailure failure = null;
            // With no content URIs, an empty draftId, or both media kinds disabled, no work is
            // done and an empty batch with a null failure is returned.
            if (!contentUris.isEmpty() && draftId.length() > 0 && (photosEnabled || videosEnabled)) {
                ArrayList imported = Shortcuts.newList();
                try {
                    Iterator uriIterator = contentUris.iterator();
                    while (uriIterator.hasNext()) {
                        Uri uri = (Uri) uriIterator.next();
                        // Runs before any file work for the URI, so cancellation between URIs ends
                        // the import before another copy starts, and the outer catch then discards
                        // what was already imported.
                        Cancellation.ensureActive(continuation.getContext());
                        Context context = this.context;
                        UserSession session = userSession;
                        String draft = draftId;
                        // Each URI becomes a one-element batch. The space check, the failure and
                        // the file index are all worked out per URI, and index is always 0 inside
                        // a batch.
                        List batch = Collections.singletonList(uri);
                        ProcessorRegistry registry = provider;
                        List media = EmptyLists.EMPTY;
                        ImportStep step = new ImportStep();
                        step.media = media;
                        // This default result, an empty list and NO_DRAFT_DIRECTORY, is what any
                        // early break out of importStep leaves behind. Such a break therefore also
                        // ends the URI loop.
                        step.failure = ImportFailure.NO_DRAFT_DIRECTORY;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        importStep:
                        {
                            File draftsRoot;
                            try {
                                // The provider gets both the context and the session. A thrown
                                // exception and a null result both count as having no draft
                                // directory.
                                draftsRoot = (File) registry.draftsDirectoryProvider.invoke(context, session);
                            } catch (Exception e) {
                                AppLog.logError("ExternalShareMediaImporter",
                                        "Failed to get drafts directory from provider", e);
                                break importStep;
                            }
                            if (draftsRoot == null) {
                                AppLog.logError("ExternalShareMediaImporter",
                                        "Failed to get drafts directory from provider");
                                break importStep;
                            }
                            // The draft directory is a child of the drafts root, named by draftId.
                            File draftDir = FileText.child(draftsRoot, draft);
                            if (!draftDir.exists()) {
                                try {
                                    // The creator's return value is ignored. Existence is checked
                                    // again below because the call can return without creating the
                                    // directory.
                                    registry.directoryCreator.invoke(draftDir);
                                } catch (Exception e) {
                                    FailureLog.logWithPath("Failed to create draft directory: ", draftDir.getPath(),
                                            "ExternalShareMediaImporter", e);
                                    break importStep;
                                }
                                if (!draftDir.exists()) {
                                    MimeLog.logPath("Failed to create draft directory: ", draftDir.getPath(),
                                            "ExternalShareMediaImporter");
                                    break importStep;
                                }
                            }
                            // Adds up the sizes reported by sizeResolver. A null report or an
                            // exception counts as 0 bytes, so content of unknown size only needs
                            // the buffer itself to be free.
                            long requiredBytes = 0L;
                            for (Object source : batch) {
                                long size;
                                try {
                                    Number reported = (Long) registry.sizeResolver.invoke(context, source);
                                    size = reported != null ? reported.longValue() : 0L;
                                } catch (Exception e) {
                                    AppLog.logWarning("ExternalShareMediaImporter",
                                            CommonOps.describe("Could not determine size for URI: ", source), e);
                                    size = 0L;
                                }
                                requiredBytes += size;
                            }
                            // For example, with 100 MiB usable and 60 MiB required, 40 MiB would
                            // be left. That is not more than 52428800, so the step fails with
                            // NOT_ENOUGH_SPACE and nothing is copied.
                            ImportFailure stepFailure;
                            // Keep a 50 MiB buffer free on top of the expected size
                            if (draftDir.getUsableSpace() - requiredBytes > 52428800L) {
                                ArrayList importedMedia = Shortcuts.newList();
                                media = importedMedia;
                                int index = 0;
                                for (Object element : batch) {
                                    Uri source = (Uri) element;
                                    try {
                                        String resolvedMime = mimeType;
                                        // A given type is used only when it is a concrete "type/subtype"
                                        boolean givenMimeUsable = false;
                                        if (mimeType != null) {
                                            List parts = StringOps.split(mimeType, new char[]{'/'}, 0);
                                            if (parts.size() == 2) {
                                                givenMimeUsable = true;
                                                Iterator partIterator = parts.iterator();
                                                while (partIterator.hasNext()) {
                                                    String part = Shortcuts.nextString(partIterator);
                                                    if (StringOps.isBlank(part) || StringOps.containsChar(part, '*')) {
                                                        givenMimeUsable = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        if (!givenMimeUsable) {
                                            // Resolution order: the content resolver's type, then
                                            // the URL's file extension, then the extension of the
                                            // provider's display name. Each later source is tried
                                            // only while the result is still null.
                                            resolvedMime = context.getContentResolver().getType(source);
                                            if (resolvedMime == null) {
                                                String urlExtension = MimeTypeMap.getFileExtensionFromUrl(source.toString());
                                                if (urlExtension != null) {
                                                    resolvedMime = MimeLog.mimeForExtension(FileText.lower(urlExtension));
                                                }
                                            }
                                            if (resolvedMime == null) {
                                                // Fall back to the extension of the provider's display name
                                                try {
                                                    // A query that returns null, an empty cursor, a
                                                    // missing column or a name without an extension all
                                                    // leave resolvedMime null.
                                                    Cursor cursor = Queries.query(context.getContentResolver(), source,
                                                            new String[]{"_display_name"});
                                                    if (cursor != null) {
                                                        String nameMime = null;
                                                        try {
                                                            if (cursor.moveToFirst()) {
                                                                int columnIndex = cursor.getColumnIndex("_display_name");
                                                                if (columnIndex >= 0) {
                                                                    String displayName = cursor.getString(columnIndex);
                                                                    if (displayName != null) {
                                                                        String nameExtension = FileText.lower(
                                                                                StringOps.extensionOf(displayName, ""));
                                                                        if (nameExtension.length() > 0) {
                                                                            nameMime = MimeLog.mimeForExtension(nameExtension);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        } catch (Throwable t) {
                                                            // On a throwable the cursor is closed with the error
                                                            // attached and the error is rethrown. Exceptions
                                                            // then land in the warning catch below, with
                                                            // resolvedMime still null.
                                                            Closing.closeFinally(cursor, t);
                                                            throw t;
                                                        }
                                                        cursor.close();
                                                        resolvedMime = nameMime;
                                                    }
                                                } catch (Exception e) {
                                                    AppLog.logWarning("ExternalShareMediaImporter",
                                                            CommonOps.describe("Failed to resolve MIME type from ContentProvider for URI: ",
                                                                    source), e);
                                                }
                                            }
                                        }
                                        // A null MIME type is neither video, GIF nor SVG, so that
                                        // content falls through to the still-image branch.
                                        boolean isVideo = false;
                                        if (resolvedMime != null) {
                                            isVideo = MediaSupport.asFlag(resolvedMime.startsWith("video/") ? 1 : 0, false);
                                        }
                                        boolean isGif = "image/gif".equals(resolvedMime);
                                        if (isVideo) {
                                            // The file extension comes from the MIME type and
                                            // falls back to "mp4" when the type maps to none.
                                            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolvedMime);
                                            if (extension == null) {
                                                extension = "mp4";
                                            }
                                            File videoFile = DraftFiles.create(Concat.withIndex("external_share_video_", index),
                                                    extension, draftDir);
                                            // Two nested blocks. Breaking copyRejected falls
                                            // through to the delete at the end, while breaking
                                            // videoImport skips that delete. It is used after
                                            // success and after checks that already deleted the
                                            // file.
                                            videoImport:
                                            {
                                                copyRejected:
                                                {
                                                    // The copier's result is read as a boolean. Anything
                                                    // it does not report as true counts as a failed
                                                    // copy.
                                                    if (!Shortcuts.isTrue(registry.uriCopier.invoke(context, source, videoFile))) {
                                                        break copyRejected;
                                                    }
                                                    // Sizes above 2147483648 bytes (2 GiB) and below
                                                    // 1024 bytes are refused, and the copy is deleted.
                                                    if (videoFile.length() > 2147483648L) {
                                                        StringBuilder message = Builders.withLong("Copied file exceeds size limit: ",
                                                                videoFile.length());
                                                        AppLog.logError("ExternalShareMediaImporter",
                                                                Shortcuts.appendAndBuild(" bytes", message));
                                                        break copyRejected;
                                                    }
                                                    if (videoFile.length() < 1024L) {
                                                        long length = videoFile.length();
                                                        String path = videoFile.getPath();
                                                        StringBuilder message = Builders.withLong("Video file too small (", length);
                                                        message.append(" bytes): ");
                                                        AppLog.logError("ExternalShareMediaImporter",
                                                                Shortcuts.appendAndBuild(path, message));
                                                        break copyRejected;
                                                    }
                                                    VideoMetadata videoInfo;
                                                    try {
                                                        // An exception from the metadata reader counts as a
                                                        // corrupt file. The duration and dimensions it
                                                        // returns are then checked to be positive.
                                                        videoInfo = (VideoMetadata) registry.videoMetadataReader.invoke(videoFile);
                                                    } catch (Exception e) {
                                                        FailureLog.logWithPath("Failed to extract video metadata, file is corrupt: ",
                                                                videoFile.getPath(), "ExternalShareMediaImporter", e);
                                                        break copyRejected;
                                                    }
                                                    int durationMs = (int) videoInfo.durationMs;
                                                    if (durationMs <= 0) {
                                                        String path = videoFile.getPath();
                                                        StringBuilder message = Shortcuts.builderWithInt(durationMs,
                                                                "Video has no valid duration (");
                                                        message.append(" ms), rejecting: ");
                                                        AppLog.logError("ExternalShareMediaImporter",
                                                                Shortcuts.appendAndBuild(path, message));
                                                        break copyRejected;
                                                    }
                                                    int videoWidth = videoInfo.width;
                                                    if (videoWidth <= 0 || videoInfo.height <= 0) {
                                                        int videoHeight = videoInfo.height;
                                                        String path = videoFile.getPath();
                                                        StringBuilder message = Shortcuts.builderWithInt(videoWidth,
                                                                "Video has invalid dimensions (");
                                                        message.append("x");
                                                        message.append(videoHeight);
                                                        message.append("): ");
                                                        AppLog.logError("ExternalShareMediaImporter",
                                                                Shortcuts.appendAndBuild(path, message));
                                                        break copyRejected;
                                                    }
                                                    // A new extractor is made for each video and
                                                    // released in the finally below, whatever the
                                                    // outcome of validation.
                                                    TrackExtractor extractor = (TrackExtractor) registry.extractorFactory.invoke(context);
                                                    boolean tracksValid = false;
                                                    try {
                                                        try {
                                                            // Every break out of this block leaves tracksValid
                                                            // false, so the copy is deleted right after it. An
                                                            // exception deletes it in the catch.
                                                            validation:
                                                            {
                                                                extractor.setDataSource(MediaConversions.toUri(videoFile));
                                                                int trackCount = extractor.getTrackCount();
                                                                if (trackCount <= 0) {
                                                                    MimeLog.logPath("Video has no parseable tracks: ",
                                                                            videoFile.getPath(), "ExternalShareMediaImporter");
                                                                    break validation;
                                                                }
                                                                int videoTrack = -1;
                                                                boolean hasAudio = false;
                                                                boolean hasDecodableAudio = false;
                                                                // Picks the first video track that canDecode accepts
                                                                // and notes whether any audio track exists and
                                                                // whether any is decodable. For example, tracks
                                                                // [decodable AAC, decodable AVC, undecodable HEVC]
                                                                // give videoTrack 1, hasAudio true and
                                                                // hasDecodableAudio true.
                                                                for (int track = 0; track < trackCount; track++) {
                                                                    MediaFormat format = extractor.getTrackFormat(track);
                                                                    if (format != null) {
                                                                        String trackMime = format.getString("mime");
                                                                        if (trackMime != null) {
                                                                            if (trackMime.startsWith("video/")) {
                                                                                if (videoTrack < 0
                                                                                        && CommonOps.canDecode(format, registry.codecList)) {
                                                                                    videoTrack = track;
                                                                                }
                                                                            } else if (trackMime.startsWith("audio/")) {
                                                                                boolean decodable = CommonOps.canDecode(format,
                                                                                        registry.codecList);
                                                                                hasAudio = true;
                                                                                if (decodable) {
                                                                                    hasDecodableAudio = true;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                if (videoTrack < 0) {
                                                                    MimeLog.logPath("No decodable video track on this device: ",
                                                                            videoFile.getPath(), "ExternalShareMediaImporter");
                                                                    break validation;
                                                                }
                                                                // Having no audio track is acceptable. Audio that is
                                                                // present but that no codec can decode is refused.
                                                                if (hasAudio && !hasDecodableAudio) {
                                                                    MimeLog.logPath("No decodable audio track on this device: ",
                                                                            videoFile.getPath(), "ExternalShareMediaImporter");
                                                                    break validation;
                                                                }
                                                                if (hasDecodableAudio) {
                                                                    // Check the first decodable audio track's properties
                                                                    int track = 0;
                                                                    // Finds the first decodable audio track, which
                                                                    // exists because hasDecodableAudio is true. Either
                                                                    // outcome leaves the loop, so only that one track is
                                                                    // checked. For example, 48000 Hz stereo passes,
                                                                    // while a missing key reads as 0 and fails.
                                                                    do {
                                                                        MediaFormat format = extractor.getTrackFormat(track);
                                                                        if (format != null) {
                                                                            String trackMime = format.getString("mime");
                                                                            if (trackMime != null
                                                                                    && trackMime.startsWith("audio/")
                                                                                    && CommonOps.canDecode(format, registry.codecList)) {
                                                                                int sampleRate;
                                                                                if (format.containsKey("sample-rate")) {
                                                                                    sampleRate = format.getInteger("sample-rate");
                                                                                } else {
                                                                                    sampleRate = 0;
                                                                                }
                                                                                int channels;
                                                                                if (format.containsKey("channel-count")) {
                                                                                    channels = format.getInteger("channel-count");
                                                                                } else {
                                                                                    channels = 0;
                                                                                }
                                                                                if (sampleRate > 0 && sampleRate <= 384000
                                                                                        && channels > 0 && channels <= 8) {
                                                                                    break;
                                                                                }
                                                                                AppLog.logError("ExternalShareMediaImporter",
                                                                                        Concat.twoInts(sampleRate, channels,
                                                                                                "Audio track has unsupported properties: sampleRate=",
                                                                                                ", channels="));
                                                                                break validation;
                                                                            }
                                                                        }
                                                                    } while (++track < trackCount);
                                                                }
                                                                // Selects the chosen video track and checks that it
                                                                // yields a sample index and a non-negative sample
                                                                // time. A file can pass the format checks and still
                                                                // fail here.
                                                                extractor.selectTrack(videoTrack);
                                                                if (extractor.getSampleTrackIndex() < 0) {
                                                                    MimeLog.logPath("Video has corrupt sample table (sampleTrackIndex=-1): ",
                                                                            videoFile.getPath(), "ExternalShareMediaImporter");
                                                                    break validation;
                                                                }
                                                                long sampleTime = extractor.getSampleTime();
                                                                if (sampleTime < 0L) {
                                                                    AppLog.logError("ExternalShareMediaImporter",
                                                                            Concat.wrapLong("Video track has no readable samples (sampleTime=",
                                                                                    "): ", videoFile.getPath(), sampleTime));
                                                                    break validation;
                                                                }
                                                                tracksValid = true;
                                                            }
                                                            if (!tracksValid) {
                                                                videoFile.delete();
                                                            }
                                                        } catch (Exception e) {
                                                            FailureLog.logWithPath("Video track validation failed: ",
                                                                    videoFile.getPath(), "ExternalShareMediaImporter", e);
                                                            videoFile.delete();
                                                        }
                                                    } finally {
                                                        extractor.release();
                                                    }
                                                    // The copy was already deleted in the validation
                                                    // step, so the exit skips the delete at the end of
                                                    // copyRejected.
                                                    if (!tracksValid) {
                                                        break videoImport;
                                                    }
                                                    // Size and existence are checked again after the
                                                    // extractor has read the file, and this rejection
                                                    // also breaks the outer block, skipping the delete
                                                    // at the end of copyRejected.
                                                    if (!videoFile.exists() || videoFile.length() < 1024L) {
                                                        AppLog.logError("ExternalShareMediaImporter",
                                                                Concat.join("Imported file vanished after validation: ",
                                                                        videoFile.getPath()));
                                                        break videoImport;
                                                    }
                                                    // The medium takes the validated duration and the
                                                    // width and height from the metadata reader, not
                                                    // from the extractor.
                                                    Medium medium = Medium.Companion.fromFileWithType(videoFile, 3, durationMs);
                                                    int width = videoInfo.width;
                                                    int height = videoInfo.height;
                                                    medium.width = width;
                                                    medium.height = height;
                                                    ProvenanceMetadata provenance = DraftFiles.readProvenance(registry, session,
                                                            videoFile);
                                                    // A video is added only when provenance can be read
                                                    // for it.
                                                    if (provenance == null) {
                                                        break videoImport;
                                                    }
                                                    medium.setProvenance(provenance);
                                                    importedMedia.add(medium);
                                                    break videoImport;
                                                }
                                                // Reached only through a copyRejected break: failed
                                                // copy, size limits, unreadable metadata, or bad
                                                // duration or dimensions.
                                                videoFile.delete();
                                            }
                                        } else if (isGif) {
                                            File gifFile = DraftFiles.create(Concat.withIndex("external_share_gif_", index),
                                                    "gif", draftDir);
                                            // GIFs are copied without decoding, so animation and
                                            // size are untouched. The copy is deleted only when
                                            // the copier fails, and a medium is added only when
                                            // provenance is found.
                                            if (Shortcuts.isTrue(registry.uriCopier.invoke(context, source, gifFile))) {
                                                Medium medium = Medium.Companion.fromFile(gifFile);
                                                ProvenanceMetadata provenance = DraftFiles.readProvenance(registry, session, gifFile);
                                                if (provenance != null) {
                                                    medium.setProvenance(provenance);
                                                    importedMedia.add(medium);
                                                }
                                            } else {
                                                gifFile.delete();
                                            }
                                        } else if ("image/svg+xml".equals(resolvedMime)) {
                                            // No file is created for SVG content, so nothing needs
                                            // to be deleted.
                                            AppLog.logError("ExternalShareMediaImporter", "SVG images are not supported");
                                        } else {
                                            // Remaining images are first copied in their own
                                            // format ("jpg" when the type gives no extension).
                                            // They are then decoded with a sample size chosen for
                                            // a 1080 target and written as a separate JPEG.
                                            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolvedMime);
                                            if (extension == null) {
                                                extension = "jpg";
                                            }
                                            File rawFile = DraftFiles.create(Concat.withIndex("external_share_raw_", index),
                                                    extension, draftDir);
                                            if (!Shortcuts.isTrue(registry.uriCopier.invoke(context, source, rawFile))) {
                                                rawFile.delete();
                                            } else {
                                                File photoFile = DraftFiles.create(Concat.withIndex("external_share_photo_", index),
                                                        "jpg", draftDir);
                                                try {
                                                    int sampleSize = Shortcuts.toInt(registry.sampleSizeCalculator.invoke(rawFile, 1080));
                                                    Bitmap bitmap = (Bitmap) registry.bitmapDecoder.invoke(rawFile, sampleSize, session);
                                                    boolean saved = false;
                                                    if (bitmap == null) {
                                                        MimeLog.logPath("Failed to decode photo, file is corrupt: ",
                                                                rawFile.getAbsolutePath(), "ExternalShareMediaImporter");
                                                    } else {
                                                        int width = bitmap.getWidth();
                                                        int height = bitmap.getHeight();
                                                        if (MediaSupport.saveBitmap(bitmap, photoFile, registry.bitmapSaveOptions)
                                                                && photoFile.exists()
                                                                && photoFile.length() != 0L) {
                                                            // Provenance is read from the raw copy before it is
                                                            // deleted. The saved JPEG is written from the
                                                            // decoded bitmap, so the raw file is the only source
                                                            // for it.
                                                            ProvenanceMetadata provenance = (ProvenanceMetadata) registry.provenanceReader.invoke(
                                                                    MediaConversions.toUri(rawFile), session);
                                                            rawFile.delete();
                                                            Medium medium = Medium.Companion.fromFile(photoFile);
                                                            // The recorded dimensions are those of the decoded,
                                                            // possibly downsampled bitmap, not of the original
                                                            // image.
                                                            medium.width = width;
                                                            medium.height = height;
                                                            medium.setProvenance(provenance);
                                                            importedMedia.add(medium);
                                                            saved = true;
                                                        } else {
                                                            AppLog.logError("ExternalShareMediaImporter",
                                                                    "Failed to save processed photo");
                                                            photoFile.delete();
                                                        }
                                                    }
                                                    // Clears the raw copy when decoding or saving
                                                    // failed. On success it was already deleted, so
                                                    // every outcome leaves only the processed JPEG.
                                                    if (!saved) {
                                                        rawFile.delete();
                                                    }
                                                } catch (Exception e) {
                                                    AppLog.logError("ExternalShareMediaImporter", "Failed to process photo", e);
                                                    rawFile.delete();
                                                    photoFile.delete();
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        AppLog.logError("ExternalShareMediaImporter",
                                                CommonOps.describe("Failed to import media from URI: ", source), e);
                                    }
                                    index++;
                                }
                                stepFailure = null;
                                // Missing items count as a space failure only if free space has
                                // since dropped to the buffer or below. For example, a one-URI
                                // batch with no media and 40 MiB free gives NOT_ENOUGH_SPACE,
                                // while the same shortfall with 200 MiB free gives no failure.
                                if (media.size() < batch.size() && draftDir.getUsableSpace() <= 52428800L) {
                                    AppLog.logError("ExternalShareMediaImporter", "Import ran out of disk space");
                                    stepFailure = ImportFailure.NOT_ENOUGH_SPACE;
                                }
                            } else {
                                // In this branch nothing is copied. media stays the empty list,
                                // and the failure ends the URI loop.
                                AppLog.logError("ExternalShareMediaImporter",
                                        Concat.twoLongs("Not enough disk space for import. Required: ",
                                                " bytes, Available: ",
                                                " bytes, Buffer required: 52428800 bytes", requiredBytes,
                                                draftDir.getUsableSpace()));
                                stepFailure = ImportFailure.NOT_ENOUGH_SPACE;
                            }
                            step = new ImportStep();
                            step.media = media;
                            step.failure = stepFailure;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                        // Media whose kind is disabled, or that are neither video nor photo, have
                        // their files deleted right away. Only accepted media become gallery
                        // items.
                        List stepMedia = step.media;
                        ArrayList accepted = Shortcuts.newList();
                        ArrayList rejected = Shortcuts.newList();
                        for (Object candidate : stepMedia) {
                            Medium medium = (Medium) candidate;
                            if (medium.isVideo() && videosEnabled || medium.isPhoto() && photosEnabled) {
                                accepted.add(candidate);
                                continue;
                            }
                            rejected.add(candidate);
                        }
                        deletePickedCopies(rejected);
                        Iterator acceptedIterator = accepted.iterator();
                        while (acceptedIterator.hasNext()) {
                            Medium medium = MediaUtils.nextMedium(acceptedIterator);
                            // The "files:" prefix is what isFilesMedia tests for, and the full id
                            // also keys thumbnailCache.
                            String itemId = Concat.join("files:", medium.filePath);
                            GalleryItem item = new GalleryItem$LocalGalleryMedium(medium, itemId);
                            // The item is added before its thumbnail is made, so a thumbnail
                            // failure still keeps the item, just without a cache entry.
                            imported.add(item);
                            File file = MediaUtils.fileOf(medium);
                            Bitmap bitmap;
                            try {
                                // From Android Q on, the platform's thumbnail helpers produce the
                                // 256 by 256 bounded bitmap.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    Size size = new Size(256, 256);
                                    if (medium.isVideo()) {
                                        bitmap = ThumbnailUtils.createVideoThumbnail(file, size, null);
                                    } else {
                                        bitmap = ThumbnailUtils.createImageThumbnail(file, size, null);
                                    }
                                } else if (!medium.isVideo()) {
                                    // Reads only the bounds first to choose a sample size, then
                                    // decodes. If the bounds decode fails, the sizes stay
                                    // non-positive, the loop does not run, and sampleSize stays 1.
                                    BitmapFactory.Options bounds = MediaUtils.newOptions();
                                    int sampleSize = 1;
                                    bounds.inJustDecodeBounds = true;
                                    BitmapFactory.decodeFile(file.getPath(), bounds);
                                    // Largest power of two that keeps the longer side at 256 px or more
                                    while (Math.max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= 256) {
                                        sampleSize *= 2;
                                    }
                                    String path = file.getPath();
                                    BitmapFactory.Options options = MediaUtils.newOptions();
                                    options.inSampleSize = sampleSize;
                                    bitmap = BitmapFactory.decodeFile(path, options);
                                } else {
                                    MediaMetadataRetriever retriever = MediaUtils.newRetriever();
                                    try {
                                        retriever.setDataSource(file.getPath());
                                        bitmap = retriever.getScaledFrameAtTime(0L, 2, 256, 256);
                                    } finally {
                                        retriever.release();
                                    }
                                }
                                // A null thumbnail just skips caching. The item was already added.
                                if (bitmap == null) {
                                    continue;
                                }
                            } catch (Exception e) {
                                AppLog.logWarning("GalleryFilesImporter", "Failed to make a thumbnail for a picked file", e);
                                continue;
                            }
                            thumbnailCache.put(item.id, bitmap);
                        }
                        // A failure from any step, including the default NO_DRAFT_DIRECTORY, stops
                        // the loop, and the remaining URIs are never handled.
                        failure = step.failure;
                        if (failure != null) {
                            break;
                        }
                    }
                } catch (Throwable e) {
                    discardImports(imported);
                    throw e;
                }
                Set keys = inFlightKeys;
                boolean wasCancelled;
                // The cancelled check and the adding of keys happen under one lock on
                // inFlightKeys, so the recorded wasCancelled matches whether the keys were added.
                synchronized (keys) {
                    if (!cancelled) {
                        SetOps.addAllTo(imported, keys);
                    }
                    wasCancelled = cancelled;
                }
                if (!wasCancelled) {
                    ImportBatch result = new ImportBatch();
                    result.media = imported;
                    // The batch carries both the items kept before a stop and the failure that
                    // stopped the loop.
                    result.terminalFailure = failure;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return result;
                }
                // A cancelled import removes its items and files and then falls through to an
                // empty batch that still carries any failure from the loop.
                discardImports(imported);
            }
            ImportBatch result = new ImportBatch();
            result.media = EmptyLists.EMPTY;
            result.terminalFailure = failure;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
        } catch (Throwable undeclared) {
            // Every throwable leaves through sneakyThrow, which always throws, so the throw
            // statement around it is never completed and checked exceptions pass up unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Fully undoes an import: removes the items from inFlightKeys, drops their cached thumbnails,
     * then deletes the copied files of those entries that yield a medium.
     */
    public final void discardImports(List list) {
        Set keys = inFlightKeys;
        SetOps.removeAllFrom(CollectionViews.wrap(list), keys);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            GalleryItem item = MediaUtils.nextGalleryItem(iterator);
            thumbnailCache.remove(item.id);
        }
        ArrayList copies = Shortcuts.newList();
        Iterator mediaIterator = list.iterator();
        while (mediaIterator.hasNext()) {
            // Entries that give no medium are skipped, so only real media reach
            // deletePickedCopies.
            Medium medium = MediaConversions.nextMediumOrNull(mediaIterator);
            if (medium != null) {
                copies.add(medium);
            }
        }
        deletePickedCopies(copies);
    }

    /**
     * Clears the tracking key and cached thumbnail of each item but leaves its copied file on
     * disk, so the file outlives the import for whoever holds the items.
     */
    public final void releaseImports(List list) {
        Set keys = inFlightKeys;
        SetOps.removeAllFrom(CollectionViews.wrap(list), keys);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            GalleryItem item = MediaUtils.nextGalleryItem(iterator);
            thumbnailCache.remove(item.id);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
