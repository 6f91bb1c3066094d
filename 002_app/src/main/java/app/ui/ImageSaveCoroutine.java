/*
 * Runs one of four coroutine bodies, chosen by kind, inside a single suspend lambda with two
 * arguments. Kind 0 scrolls a pager to the page with a matching key and publishes that page's
 * value. Kind 1 downloads an image from a preview URL and falls back to a delivered URL, reporting
 * each outcome through the saver's reporter. Kind 2 loads media either on the target's I/O context
 * or through an async job. Kind 3 bumps a draft's vector clock, persists it and upserts the
 * rebuilt draft. Each body is a state machine: resumeLabel records the last suspension point, and
 * the reused fields carry values across it.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.postmedia.data.SignedImageSaver;
import com.dalnera.barcelona.postmedia.data.SignedImageSaver$Companion;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * The same fields mean different things per kind, so the kind is the key to reading every field
 * below. invoke builds a fresh instance through create and then starts invokeSuspend on it.
 */
public final class ImageSaveCoroutine extends BaseSuspendLambda implements TwoArgLambda {
    /**
     * Kind 0 keeps the matched page index here across the scroll. Kind 1 keeps a 0/1 flag that
     * says whether to report the fallback result. Kind 2 passes it on to MediaLoadLambda. Kind 3
     * keeps the int argument given to create, for persistDraft and runTransaction.
     */
    public int savedIndex;
    /**
     * Kind 0 holds the page list and kind 1 the watermark lambda. Kind 2 stores the async job here
     * once it is launched. Kind 3 holds the FeedCreationSessionHolder.
     */
    public Object stateHolder;
    /**
     * Kind 0 holds the page key to find and kind 1 the delivered fallback URL. Kind 2 passes it to
     * MediaLoadLambda. Kind 3 uses it as the draft key in the session's drafts map.
     */
    public final String key;
    /**
     * It is 0 on the first entry. It is set just before each suspending call, so that a resumed
     * call skips the work already done and goes on from the stored values.
     */
    public int resumeLabel;
    /**
     * Kind 0 holds a MutableState flag that, once true, stops further scrolling. Kind 1 holds the
     * preview ApiResult and kind 2 a File. Kind 3 holds the existing ContentInfo2, which may be
     * null.
     */
    public final Object input;
    /**
     * Kind 0 holds the MutableState that receives the page value. Kind 1 holds a progress lambda,
     * which may be null. Kind 2 holds the MediaEntry2 and kind 3 the FeedDraft2.
     */
    public final Object receiver;
    /**
     * Kind 0 holds the PagerController, kind 1 the SignedImageSaver and kind 2 the
     * MediaSaveTarget. Kind 3 overwrites it with the computed clock list, so the list survives a
     * suspension.
     */
    public Object owner;
    /**
     * Chooses the body in invokeSuspend, create and invoke: 0 pager, 1 image save, 2 media load, 3
     * draft save.
     */
    public final int kind;

    /**
     * Generic constructor; create uses it only for kinds 0 and 1, copying every captured field
     * unchanged. The arity passed to super is 2, matching TwoArgLambda.
     */
    public ImageSaveCoroutine(Object input, Object receiver, Object owner, Object stateHolder, String key, CoroutineContinuation continuation, int kind1) {
        super(2, continuation);
        this.kind = kind1;
        this.key = key;
        this.stateHolder = stateHolder;
        this.owner = owner;
        this.input = input;
        this.receiver = receiver;
    }

    /**
     * Kind-2 constructor. The parameter named receiver is stored in input and the entry in
     * receiver, so create must pass input back as the File argument to keep the fields lined up.
     */
    public ImageSaveCoroutine(MediaEntry2 entry, MediaSaveTarget suspendTarget, File receiver, String transform, CoroutineContinuation continuation, int savedIndex) {
        super(2, continuation);
        this.kind = 2;
        this.receiver = entry;
        this.owner = suspendTarget;
        this.input = receiver;
        this.key = transform;
        this.savedIndex = savedIndex;
    }

    /**
     * Kind-3 constructor. savedIndex stays 0 here; create then fills it from the unboxed int
     * argument.
     */
    public ImageSaveCoroutine(FeedDraft2 draft, ContentInfo2 entry, FeedCreationSessionHolder sessionHolder, String reason, CoroutineContinuation continuation) {
        super(2, continuation);
        this.kind = 3;
        this.stateHolder = sessionHolder;
        this.key = reason;
        this.input = entry;
        this.receiver = draft;
    }

    /**
     * Reports the reason through the saver's reporter and returns false, so that a caller can
     * report and set its outcome in one assignment.
     */
    public static Boolean reportFailure(SignedImageSaver saver, Object reason) {
        saver.reporter.invoke(reason);
        return false;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // kind picks the body. resumeLabel then picks the step within it, because every resumption
        // re-enters this method.
        switch (kind) {
            case 0: {
                // Scrolls to the page whose key matches, then publishes its value and marks the state as set.
                Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                int index;
                restore: {
                    // First entry. A nonzero label means the scroll has finished and only the
                    // publishing step is left.
                    if (resumeLabel == 0) {
                        ResultUtils.throwOnFailure(result);
                        String targetKey = key;
                        if (targetKey != null && !StateHelpers.isTrue(input)) {
                            List pages = (List) stateHolder;
                            index = 0;
                            // Linear search by key; index counts positions, so the first matching
                            // page wins when keys repeat.
                            for (PageEntry page : (List<PageEntry>) pages) {
                                if (NullChecks.areEqual(page.getKey(), targetKey)) {
                                    // Bounds check on the matched position before it is used to
                                    // scroll or to read the list.
                                    if (index >= 0 && index < pages.size()) {
                                        PagerController controller = (PagerController) owner;
                                        // When the pager already shows the page, no scroll is made
                                        // and control goes straight to publishing.
                                        if (controller.pagerState.getCurrentPage() != index) {
                                            savedIndex = index;
                                            resumeLabel = 1;
                                            if (controller.scrollToPage(index, this) == suspended) {
                                                return suspended;
                                            }
                                        }
                                        break restore;
                                    }
                                    // A match that fails the bounds check leaves the loop and
                                    // falls into the Unit return without publishing.
                                    break;
                                }
                                index++;
                            }
                        }
                        // Reached when there is no key, the flag is already set, or no page
                        // matched.
                        return Unit.INSTANCE;
                    }
                    // Resume path after scrollToPage suspended; the result is checked so that a
                    // failed scroll throws before publishing.
                    index = savedIndex;
                    ResultUtils.throwOnFailure(result);
                }
                ((MutableState) receiver).setValue(((PageEntry) ((List) stateHolder).get(index)).getStateValue());
                KotlinHelpers.setBoolean((MutableState) input, true);
                return Unit.INSTANCE;
            }
            case 1: {
                // Saves the preview image first and falls back to the delivered URL in key.
                Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                Object outcome = result;
                int reportFallback;
                // Label 2 means a resume after the fallback download. Only the saved report flag
                // is restored before the final report step.
                if (resumeLabel != 0 && resumeLabel != 1) {
                    reportFallback = savedIndex;
                    ResultUtils.throwOnFailure(result);
                } else {
                    // Label 1 means a resume after the primary save. A true result ends with
                    // success; anything else drops to the fallback.
                    if (resumeLabel != 0) {
                        reportFallback = savedIndex;
                        ResultUtils.throwOnFailure(result);
                        if (KotlinHelpers.unboxBoolean(outcome)) {
                            return true;
                        }
                    } else {
                        ResultUtils.throwOnFailure(result);
                        ApiResult preview = (ApiResult) input;
                        boolean isSuccess = preview instanceof ApiSuccess;
                        String previewUrl;
                        if (isSuccess) {
                            previewUrl = (String) ((ApiSuccess) preview).value;
                        } else {
                            previewUrl = null;
                        }
                        // reportFallback is 0 only for a success that carries a null URL. Example:
                        // ApiSuccess(null) gives 0 and no final report; a failure result, or a
                        // success with a URL, gives 1, so the fallback result is reported.
                        if (isSuccess && previewUrl == null) {
                            reportFallback = 0;
                        } else {
                            reportFallback = 1;
                        }
                        if (previewUrl != null) {
                            SignedImageSaver saver = (SignedImageSaver) owner;
                            if (!StringChecks.startsWith("https://", previewUrl, 0, true)) {
                                saver.reporter.invoke("not_https");
                            } else {
                                TwoArgLambda progress = (TwoArgLambda) receiver;
                                savedIndex = 1;
                                resumeLabel = 1;
                                // tempFile tracks the file to delete on failure. The three flags
                                // record the start, body-read and file-write progress, which are
                                // passed to finishPrimarySave.
                                ValueHolder30 tempFile = ObjectHelpers.newValueHolder();
                                FlagHolder20 startedFlag = ObjectHelpers.newFlagHolder();
                                FlagHolder20 readFlag = ObjectHelpers.newFlagHolder();
                                FlagHolder20 writeFlag = ObjectHelpers.newFlagHolder();
                                boolean saved = false;
                                try {
                                    // The factory can return null, which is reported as
                                    // no_photo_file and ends the primary attempt with false.
                                    File file = (File) saver.tempFileFactory.invoke();
                                    if (file == null) {
                                        Described2Helper.ensureActive(this);
                                        saver.reporter.invoke("no_photo_file");
                                        outcome = false;
                                    } else {
                                        tempFile.value = file;
                                        Closeable connection = (Closeable) saver.openConnection.invoke(previewUrl);
                                        String error;
                                        try {
                                            ImageResponse response = (ImageResponse) (ImageConnection) connection;
                                            // Any status other than 200 sets error to http_status
                                            // without reading the body; the connection is still
                                            // closed below.
                                            if (response.statusCode != 200) {
                                                error = "http_status";
                                            } else {
                                                InputStream body;
                                                // The body is wrapped in a progress stream only when
                                                // a progress lambda exists. Its callback writes
                                                // readFlag as bytes are read.
                                                if (progress != null) {
                                                    body = new ProgressInputStream(response.body, new ImageSaveCallback(readFlag, 9));
                                                } else {
                                                    body = response.body;
                                                }
                                                try {
                                                    // writeToFile returns null on success or a reason
                                                    // string on failure. It gets writeFlag's callback
                                                    // and the declared content length.
                                                    error = SignedImageSaver$Companion.writeToFile(file, body, new ImageSaveCallback(writeFlag, 8), response.contentLength);
                                                } catch (Throwable t) {
                                                    // Closes the body with the throwable added as
                                                    // suppressed, then rethrows, so the stream never
                                                    // leaks on a write failure.
                                                    CloseSuppressor.closeAndSuppress(body, t);
                                                    throw t;
                                                }
                                                body.close();
                                            }
                                        } catch (Throwable t) {
                                            // The same close-and-rethrow is done for the
                                            // connection when anything inside its use throws.
                                            CloseSuppressor.closeAndSuppress(connection, t);
                                            throw t;
                                        }
                                        if (connection != null) {
                                            connection.close();
                                        }
                                        // ensureActive throws if the coroutine was cancelled, so
                                        // no success or failure is reported for a cancelled save.
                                        Described2Helper.ensureActive(this);
                                        SignedImageSaver.finishPrimarySave(saver, progress, startedFlag, readFlag, writeFlag, tempFile);
                                        if (error != null) {
                                            outcome = reportFailure(saver, error);
                                        } else {
                                            Described2Helper.ensureActive(this);
                                            // The file is handed on through onFileSaved. saved is
                                            // set only after that call returns, so the finally
                                            // block deletes the file if the callback throws.
                                            saver.onFileSaved.invoke(file);
                                            saved = true;
                                            outcome = true;
                                        }
                                    }
                                } catch (IOException e) {
                                    Described2Helper.ensureActive(this);
                                    saver.reporter.invoke("io_error");
                                    outcome = false;
                                } catch (RuntimeException e) {
                                    // CancellationException is a RuntimeException and is handled the same way.
                                    Described2Helper.ensureActive(this);
                                    outcome = reportFailure(saver, "runtime_error");
                                } finally {
                                    SignedImageSaver.finishPrimarySave(saver, progress, startedFlag, readFlag, writeFlag, tempFile);
                                    // Deletes the temporary file unless it was handed on, so a
                                    // failed primary attempt leaves no partial image.
                                    if (!saved) {
                                        File leftover = (File) tempFile.value;
                                        if (leftover != null) {
                                            leftover.delete();
                                        }
                                    }
                                }
                                if (outcome == suspended) {
                                    return suspended;
                                }
                                // A successful primary save returns true at once, with no fallback
                                // and no fallback report.
                                if (KotlinHelpers.unboxBoolean(outcome)) {
                                    return true;
                                }
                            }
                        }
                    }
                    // Fallback step, reached after every primary path that did not succeed,
                    // including a bad or missing preview URL.
                    Described2Helper.ensureActive(this);
                    String deliveredUrl = key;
                    // Without a delivered URL the method returns false directly, skipping the
                    // fallback report even when reportFallback is 1.
                    if (deliveredUrl == null) {
                        return false;
                    }
                    SignedImageSaver saver = (SignedImageSaver) owner;
                    if (!StringChecks.startsWith("https://", deliveredUrl, 0, true)) {
                        saver.reporter.invoke("not_https");
                        outcome = false;
                    } else {
                        TwoArgLambda watermark = (TwoArgLambda) stateHolder;
                        TwoArgLambda progress = (TwoArgLambda) receiver;
                        // reportFallback is stored and label 2 set, so a resume after this
                        // download can still decide whether to report.
                        savedIndex = reportFallback;
                        resumeLabel = 2;
                        ValueHolder30 tempFile = ObjectHelpers.newValueHolder();
                        FlagHolder20 startedFlag = ObjectHelpers.newFlagHolder();
                        FlagHolder20 readFlag = ObjectHelpers.newFlagHolder();
                        FlagHolder20 writeFlag = ObjectHelpers.newFlagHolder();
                        File outputFile = null;
                        boolean saved = false;
                        try {
                            Closeable connection = (Closeable) saver.openConnection.invoke(deliveredUrl);
                            Object downloadResult = null;
                            try {
                                ImageResponse response = (ImageResponse) (ImageConnection) connection;
                                if (response.statusCode != 200) {
                                    saver.reporter.invoke("http_status");
                                    downloadResult = false;
                                } else {
                                    InputStream source;
                                    if (progress != null) {
                                        source = new ProgressInputStream(response.body, new ImageSaveCallback(readFlag, 7));
                                    } else {
                                        source = response.body;
                                    }
                                    BufferedInputStream buffered;
                                    // The format detector reads from a buffered stream. An
                                    // existing BufferedInputStream is reused; any other stream is
                                    // wrapped with an 8192-byte buffer.
                                    if (source instanceof BufferedInputStream) {
                                        buffered = (BufferedInputStream) source;
                                    } else {
                                        buffered = new BufferedInputStream(source, 8192);
                                    }
                                    try {
                                        DetectedImageFormat format = ((ImageFormatDetector) ImageFormatDetector.shared.getValue()).detect(buffered);
                                        String extension = format.extension;
                                        boolean recognized;
                                        // readFlag ends up true if it was already set by progress
                                        // reads or if the detector found an extension.
                                        if (!readFlag.flag) {
                                            recognized = false;
                                            if (extension != null) {
                                                recognized = true;
                                            }
                                        } else {
                                            recognized = true;
                                        }
                                        readFlag.flag = recognized;
                                        long contentLength = response.contentLength;
                                        if (contentLength < 0L && !format.equals(KnownImageFormats.STREAMABLE)) {
                                            Described2Helper.ensureActive(this);
                                            downloadResult = reportFailure(saver, "short_body");
                                        } else if (extension == null) {
                                            Described2Helper.ensureActive(this);
                                            saver.reporter.invoke("not_image");
                                            downloadResult = false;
                                        } else {
                                            // The saver builds the destination file from the
                                            // dotted extension, so an extension such as jpg is
                                            // requested as .jpg.
                                            File downloadFile = (File) saver.fileForExtension.invoke(StringHelpers.concat(".", extension));
                                            if (downloadFile == null) {
                                                Described2Helper.ensureActive(this);
                                                saver.reporter.invoke("no_photo_file");
                                                downloadResult = false;
                                            } else {
                                                tempFile.value = downloadFile;
                                                // An unknown length, allowed only for the streamable
                                                // format, goes through writeToFile. A known length
                                                // is copied directly and then checked against the
                                                // copied count.
                                                if (contentLength < 0L) {
                                                    String error = SignedImageSaver$Companion.writeToFile(downloadFile, buffered, new ImageSaveCallback(writeFlag, 6), contentLength);
                                                    Described2Helper.ensureActive(this);
                                                    if (error != null) {
                                                        downloadResult = reportFailure(saver, error);
                                                    }
                                                } else {
                                                    OutputStream output = ObjectHelpers.openOutputStream(downloadFile);
                                                    long copied;
                                                    try {
                                                        // writeFlag is set before copying so that
                                                        // finishFallbackSave sees the write as started, even
                                                        // when the copy throws.
                                                        writeFlag.flag = true;
                                                        copied = StreamCopier.copy(buffered, output, 8192);
                                                    } catch (Throwable t) {
                                                        CloseSuppressor.closeAndSuppress(output, t);
                                                        throw t;
                                                    }
                                                    output.close();
                                                    Described2Helper.ensureActive(this);
                                                    // Example: a declared length of 5000 with 4096 bytes
                                                    // copied is reported as short_body. Only an exact
                                                    // match counts as success.
                                                    if (copied != contentLength) {
                                                        downloadResult = reportFailure(saver, "short_body");
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Throwable t) {
                                        CloseSuppressor.closeAndSuppress(buffered, t);
                                        throw t;
                                    }
                                    buffered.close();
                                }
                            } catch (Throwable t) {
                                CloseSuppressor.closeAndSuppress(connection, t);
                                throw t;
                            }
                            if (connection != null) {
                                connection.close();
                            }
                            // A non-null downloadResult means a failure was already reported. Null
                            // means the file was written and the success path follows.
                            if (downloadResult != null) {
                                outcome = downloadResult;
                            } else {
                                Described2Helper.ensureActive(this);
                                File downloaded = (File) tempFile.value;
                                if (downloaded == null) {
                                    outcome = false;
                                } else {
                                    // Progress is closed before watermarking, so watermark time is
                                    // not counted as part of the download.
                                    SignedImageSaver.finishFallbackSave(saver, progress, startedFlag, readFlag, writeFlag, tempFile);
                                    File watermarked = downloaded;
                                    try {
                                        // The watermark lambda gets the file and the reporter and
                                        // returns the file to keep, which may be a new file.
                                        watermarked = (File) watermark.invoke(downloaded, saver.reporter);
                                    } catch (Exception e) {
                                        // Only I/O and runtime failures (cancellation included) fall back to the unmarked file.
                                        if (!(e instanceof IOException) && !(e instanceof RuntimeException)) {
                                            throw e;
                                        }
                                        Described2Helper.ensureActive(this);
                                        saver.reporter.invoke("watermark_metadata_failed");
                                    }
                                    // The watermarked file, or the unmarked download when
                                    // watermarking failed, becomes the output handed to
                                    // onFileSaved.
                                    outputFile = watermarked;
                                    Described2Helper.ensureActive(this);
                                    saver.onFileSaved.invoke(outputFile);
                                    saved = true;
                                    outcome = true;
                                }
                            }
                        } catch (IOException e) {
                            Described2Helper.ensureActive(this);
                            saver.reporter.invoke("io_error");
                            outcome = false;
                        } catch (RuntimeException e) {
                            // CancellationException is a RuntimeException and is handled the same way.
                            Described2Helper.ensureActive(this);
                            outcome = reportFailure(saver, "runtime_error");
                        } finally {
                            SignedImageSaver.finishFallbackSave(saver, progress, startedFlag, readFlag, writeFlag, tempFile);
                            // When watermarking produced a separate file, the original download is
                            // deleted so that only the output remains.
                            if (outputFile != null && !outputFile.equals(tempFile.value)) {
                                File original = (File) tempFile.value;
                                if (original != null) {
                                    original.delete();
                                }
                            }
                            // On failure both the output and the original download are deleted.
                            // Deleting the same file twice is harmless.
                            if (!saved) {
                                if (outputFile != null) {
                                    outputFile.delete();
                                }
                                File original = (File) tempFile.value;
                                if (original != null) {
                                    original.delete();
                                }
                            }
                        }
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                }
                boolean succeeded = KotlinHelpers.unboxBoolean(outcome);
                // The fallback result is reported only when reportFallback is 1. It is reached
                // both directly and when resuming at label 2.
                if (reportFallback != 0) {
                    ((SignedImageSaver) owner).reporter
                            .invoke(succeeded ? "delivered_fallback_succeeded" : "delivered_fallback_failed");
                }
                return succeeded;
            }
            case 2: {
                // Loads the media on the target's context when ready, otherwise through an async job in its scope.
                Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                Object outcome = result;
                CancellableJob job;
                if (resumeLabel != 0) {
                    // Label 1 means a resume after withContext. The ResultBox value is unwrapped,
                    // and throwOnFailure rethrows any stored failure.
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result);
                        Object value = ((ResultBox) outcome).value;
                        ResultUtils.throwOnFailure(value);
                        return value;
                    }
                    // Label 2 means a resume after await. The job is restored from stateHolder and
                    // cancelled if the resumed result is a failure.
                    job = (CancellableJob) stateHolder;
                    try {
                        ResultUtils.throwOnFailure(result);
                    } catch (Throwable e) {
                        job.cancel(null);
                        throw e;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    MediaEntry2 entry = (MediaEntry2) receiver;
                    boolean ready = entry.isReady();
                    MediaSaveTarget target = (MediaSaveTarget) owner;
                    // A ready entry is loaded in place with withContext on the target's I/O
                    // context. Otherwise a separate async job in the target's scope does the load.
                    if (ready) {
                        DispatchContext context = target.ioContext;
                        MediaLoadLambda block = new MediaLoadLambda(target, input, entry, key, null, savedIndex, 2);
                        resumeLabel = 1;
                        outcome = CoroutineLauncher.withContext(this, context, block);
                        if (outcome == suspended) {
                            return suspended;
                        }
                        Object value = ((ResultBox) outcome).value;
                        ResultUtils.throwOnFailure(value);
                        return value;
                    }
                    LaunchScope scope = target.scope;
                    MediaLoadLambda block = new MediaLoadLambda(target, input, entry, key, null, savedIndex, 3);
                    // The async job starts in STANDARD mode; MediaLoadLambda variant 3 does the
                    // work inside it.
                    DeferredJob deferred = CoroutineLauncher.async(StartMode.STANDARD, block, scope);
                    job = deferred;
                    try {
                        // The job is stored before await, so that the label-2 resume can find it
                        // and cancel it.
                        stateHolder = job;
                        resumeLabel = 2;
                        outcome = deferred.await(this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e) {
                        job.cancel(null);
                        throw e;
                    }
                }
                LoadedMedia media;
                try {
                    Object value = ((ResultBox) outcome).value;
                    ResultUtils.throwOnFailure(value);
                    media = (LoadedMedia) value;
                } catch (Throwable e) {
                    job.cancel(null);
                    throw e;
                }
                // The job is cancelled on every exit from the async path, success included, once
                // its value has been taken.
                job.cancel(null);
                return media;
            }
            default: {
                // Bumps the draft's vector clock, persists it and upserts the updated draft unless the save was stale.
                int index = savedIndex;
                Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                int label = resumeLabel;
                Object outcome = result;
                Object clocks;
                List clockList;
                if (label != 0) {
                    clocks = owner;
                    // Label 2 means the upsert finished. The clock list held in owner is recorded
                    // under the draft key, and the body ends.
                    if (label != 1) {
                        ResultUtils.throwOnFailure(result);
                        ((FeedCreationSessionHolder) stateHolder).drafts.put(key, clocks);
                        return Unit.INSTANCE;
                    }
                    // Label 1 means persistDraft finished. The clock list is restored from owner
                    // so it can be used in the rebuilt draft.
                    clockList = (List) clocks;
                    clocks = clockList;
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    FeedCreationSessionHolder holder = (FeedCreationSessionHolder) stateHolder;
                    AbstractMap drafts = holder.drafts;
                    String draftKey = key;
                    // The clock source is the session's drafts map first, then the existing
                    // content's clock, then the draft's own clock.
                    List stored = (List) drafts.get(draftKey);
                    if (stored == null) {
                        ContentInfo2 existing = (ContentInfo2) input;
                        if (existing != null) {
                            stored = existing.vectorClock;
                        } else {
                            stored = ((FeedDraft2) receiver).vectorClock;
                        }
                    }
                    // The stored clock is copied before bumping, and the bump uses the hash of the
                    // session as the actor.
                    List copied = FeedCreationSessionHolder.copyOf(stored);
                    AbstractCollection bumped = VectorClockUtils.bumpClock(VectorClockUtils.computeSessionHash(holder.session), copied);
                    ArrayList actorClocks = CollectionSizing.newArrayList(bumped);
                    clockList = actorClocks;
                    clocks = clockList;
                    // Each bumped entry becomes a FeedDraftActorClock. checkNotNull makes a
                    // missing actor id throw instead of storing a null.
                    for (ActorClockEntry entry : (AbstractCollection<ActorClockEntry>) bumped) {
                        String actorId = entry.actorId;
                        NullChecks.checkNotNull(actorId);
                        long clock = entry.clock;
                        FeedDraftActorClock actorClock = new FeedDraftActorClock();
                        actorClock.actorId = actorId;
                        actorClock.clock = clock;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        actorClocks.add(actorClock);
                    }
                    // The clock list is stored in owner before suspending, because persistDraft
                    // may resume this method without its locals.
                    owner = clocks;
                    savedIndex = index;
                    resumeLabel = 1;
                    outcome = FeedCreationSessionHolder.persistDraft(holder, draftKey, actorClocks, this, index);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                SaveOutcome saveOutcome = (SaveOutcome) outcome;
                // A stale save is only logged as "Stale save of <key>: <outcome>". It skips the
                // upsert and leaves the drafts map unchanged.
                if (saveOutcome.stale) {
                    ErrorReporter7.logMessage("FeedDraftStore", "save", KotlinHelpers.toMessage(StringBuilders.appendWithSeparator(saveOutcome, ": ", KotlinHelpers.newBuilder("Stale save of ", key))));
                } else {
                    FeedDraft2 draft = (FeedDraft2) receiver;
                    String draftKey = key;
                    // The rebuilt draft keeps createdAt from the draft and takes the current time
                    // as its second timestamp.
                    long currentTimeMillis = System.currentTimeMillis();
                    NullChecks.checkNotNull(draft);
                    NullChecks.checkArgumentNotNull(draftKey, 1);
                    NullChecks.checkArgumentNotNull(clocks, 2);
                    DraftSettings settings = draft.settings;
                    String authorId = draft.authorId;
                    long createdAt = draft.createdAt;
                    String caption = draft.caption;
                    boolean isReply = draft.isReply;
                    Integer mediaWidth = draft.mediaWidth;
                    String mediaUri = draft.mediaUri;
                    Integer mediaHeight = draft.mediaHeight;
                    String draftType = draft.draftType;
                    String parentPostId = draft.parentPostId;
                    AudioOverlayTrack audioTrack = draft.audioTrack;
                    String thumbnailUri = draft.thumbnailUri;
                    List mediaItems = draft.mediaItems;
                    String editPostId = draft.editPostId;
                    MediaUploadMetadata uploadMetadata = draft.uploadMetadata;
                    String composerSessionId = draft.composerSessionId;
                    boolean isEdit = draft.isEdit;
                    boolean isThreadContinuation = draft.isThreadContinuation;
                    String crosspostTarget = draft.crosspostTarget;
                    String replyToId = settings.replyToId;
                    DraftAttachment attachment = settings.attachment;
                    DraftPoll poll = settings.poll;
                    boolean hideCounts = settings.hideCounts;
                    DraftLinkPreview linkPreview = settings.linkPreview;
                    List mentions = settings.mentions;
                    String quotedPostId = settings.quotedPostId;
                    boolean crosspostEnabled = settings.crosspostEnabled;
                    DraftGif gif = settings.gif;
                    boolean spoiler = settings.spoiler;
                    boolean sensitive = settings.sensitive;
                    boolean aiLabel = settings.aiLabel;
                    boolean ghostPost = settings.ghostPost;
                    boolean allowQuotes = settings.allowQuotes;
                    List tags = settings.tags;
                    DraftTopic topic = settings.topic;
                    DraftLocation location = settings.location;
                    DraftAudience audience = settings.audience;
                    DraftReplyControl replyControl = settings.replyControl;
                    String linkUrl = settings.linkUrl;
                    Long scheduledAt = settings.scheduledAt;
                    DraftPartnership partnership = settings.partnership;
                    boolean fromShare = settings.fromShare;
                    String topicName = settings.topicName;
                    String communityId = settings.communityId;
                    String placeId = settings.placeId;
                    DraftSticker sticker = settings.sticker;
                    String entryPoint = settings.entryPoint;
                    // Copies every draft and settings field into a new ContentInfo2. Only the key,
                    // the bumped clockList and the current time are new values.
                    ContentInfo2 updated = new ContentInfo2(audioTrack, replyControl, partnership, attachment, poll, gif, sticker, location, linkPreview, topic, audience, uploadMetadata, mediaWidth, mediaHeight, scheduledAt, draftKey,
                            authorId, caption, mediaUri, draftType, parentPostId, thumbnailUri, editPostId, composerSessionId, crosspostTarget, replyToId, quotedPostId, linkUrl, topicName, communityId, placeId, entryPoint, clockList, mediaItems, mentions,
                            tags, createdAt, currentTimeMillis, isReply, isEdit, isThreadContinuation, hideCounts, crosspostEnabled, spoiler, sensitive, aiLabel, ghostPost, allowQuotes, fromShare);
                    // The draft store is resolved lazily from the session holder, on first use.
                    Object store = ((FeedCreationSessionHolder) stateHolder).storeLazy.getValue();
                    owner = clocks;
                    savedIndex = index;
                    resumeLabel = 2;
                    if (TransactionRunner.shared.runTransaction(StoreContexts.DEFAULT, "upsert", this, new DraftStoreSuspendLambda(store, updated, null, 4), index) == suspended) {
                        return suspended;
                    }
                    ((FeedCreationSessionHolder) stateHolder).drafts.put(key, clocks);
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final CoroutineContinuation create(Object object, CoroutineContinuation continuation) {
        // Builds a fresh instance for each run, so the labels and fields of one run never leak
        // into another.
        switch (kind) {
            case 0: {
                ImageSaveCoroutine coroutine = new ImageSaveCoroutine(input, receiver, owner, stateHolder, key, continuation, 0);
                return coroutine;
            }
            case 1: {
                ImageSaveCoroutine coroutine = new ImageSaveCoroutine(input, receiver, owner, stateHolder, key, continuation, 1);
                return coroutine;
            }
            case 2: {
                // Maps the fields back to the kind-2 constructor's order, with input as the File
                // and savedIndex carried over.
                ImageSaveCoroutine coroutine = new ImageSaveCoroutine((MediaEntry2) receiver, (MediaSaveTarget) owner, (File) input, key, continuation, savedIndex);
                return coroutine;
            }
            default: {
                ImageSaveCoroutine coroutine = new ImageSaveCoroutine((FeedDraft2) receiver, (ContentInfo2) input, (FeedCreationSessionHolder) stateHolder, key, continuation);
                // Only kind 3 uses the first argument, unboxing it as the int passed on to
                // persistDraft and runTransaction.
                coroutine.savedIndex = KotlinHelpers.unboxInt(object);
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Kind 3 passes the arguments to LambdaFactory in call order; the other kinds give them to
        // createLambda swapped. Starting with Unit makes the first throwOnFailure check pass.
        ImageSaveCoroutine coroutine = (ImageSaveCoroutine) (kind != 3 ? KotlinHelpers.createLambda(object2, object, this) : LambdaFactory.createLambda(object, object2, this));
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }
}
