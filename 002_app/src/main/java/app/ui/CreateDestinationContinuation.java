/*
 * A coroutine body with five variants, chosen by `variant`. Each constructor stores its arguments
 * in the same generic fields: `source`, `callback`, `owner`, `target`, `arg0`, `sessionId`,
 * `itemList` and `savedValue`. `create` rebuilds a fresh instance of the same variant from those
 * fields, and `invoke` starts it through `invokeSuspend`. `invokeSuspend` branches on `variant`,
 * then on `resumeLabel`. Before every suspension point it writes the locals it still needs back
 * into the shared fields, so a later resume can reload them. The variants save an ID-capture flash
 * image, open a carousel editor, import gallery media, poll an async publish status and delete a
 * chapter.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.facebook.smartcapture.flow.IdCaptureConfig;
import com.facebook.smartcapture.presenter.CapturePresenter$OcrReadabilityCheck;
import com.facebook.smartcapture.view.IdCaptureActivity;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.creation.carousel.data.ThreadsCarouselDocumentFactoryKt;
import com.dalnera.barcelona.creation.carousel.data.ThreadsCarouselEditorSessionRepository;
import com.dalnera.barcelona.creation.navigation.key.ThreadsCarouselEditorKey;
import com.dalnera.basel.gallery.playability.GalleryPlayabilityInteractor;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.mediapublisher.model.ShareSettings;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.ErrorType;
import com.dalnera.pendingmedia.service.common.AsyncPublishStatusPollingException;
import com.dalnera.pendingmedia.service.igapi.AsyncPublishHelper;
import com.dalnera.projects.data.ProjectsRepository;
import com.dalnera.projects.domain.ChapterDeletionUseCase;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * One class serves several unrelated suspend blocks. What a field holds depends on `variant`, so a
 * field must be read with the same cast its constructor and `create` case used. Some fields are
 * not final because `invokeSuspend` reuses them as resume slots. For example, `owner`, `target`,
 * `itemList` and `savedValue` are overwritten with loop or step state before a suspension.
 */
public final class CreateDestinationContinuation extends SuspendLambda implements Function2 {
    /**
     * Selects the resume point inside the current variant. It is 0 on the first call, and each
     * branch sets it to 1, 2 or 3 just before a call that may return COROUTINE_SUSPENDED.
     */
    public int resumeLabel;
    /**
     * Fixed by the constructor used: 0 is the flash still, 1 is the carousel editor, 2 is the
     * gallery import, 3 is the publish polling and 4 is the chapter deletion. Every value other
     * than 0 to 3 runs the `default` branches, which only variant 4 reaches.
     */
    public final int variant;
    /**
     * Input of the variant: the Photo (0), the card event listener (1), the selected gallery items
     * (2), the feature config (3) or the chapter TrackItem (4).
     */
    public final Object source;
    /**
     * The Function0 finish or open callback (0 and 1), the Android Context (2), the ShareSettings
     * (3) or the ProjectsRepository (4).
     */
    public final Object callback;
    /**
     * The host, view model or use case for variants 1, 2 and 4. Variant 0 reuses it to keep the
     * readability check, and variant 3 to keep the last emitted state, across a suspension.
     */
    public Object owner;
    /**
     * Variant 0 keeps the CoroutineScope receiver here, variant 1 the focused item, variant 3 the
     * status requester and variant 4 the event emitter. Variant 2 uses it to keep the imported
     * list while the playability check is suspended.
     */
    public Object target;
    /**
     * An int argument: the selected index (1), the expected item count (2) or the chapter index
     * (4). It doubles as a resume slot: the saved flag in variant 0 and the attempt count in
     * variant 3.
     */
    public int arg0;
    /**
     * A string identifier. Variant 3 sends it as the media id to the status poll, variant 4 as the
     * chapter id to the repository call. Variant 0 passes it to the main-thread block, variant 1
     * as the origin id and variant 2 to the import block.
     */
    public final String sessionId;
    /**
     * The media list (1) or the chapters state flow (4). Variant 3 keeps the FlowCollector here,
     * set by `create`. Variant 0 uses it to hold the view, and variant 2 to hold the still-image
     * list, across suspensions.
     */
    public Object itemList;
    /**
     * The IdCaptureController (0) or the UserSession (1). Variants 2, 3 and 4 use it only as a
     * resume slot: the remaining selection, the last status name and the repository outcome.
     */
    public Object savedValue;

    /**
     * Variant 4 constructor. It stores the `events` argument in `target`, which `invokeSuspend`
     * later reads as an EventEmitter to send the deletion-failed event. It stores `chapters` and
     * `index` so that a failed deletion can put the chapter back at its old position.
     */
    public CreateDestinationContinuation(ProjectsRepository repository, ChapterDeletionUseCase useCase, TrackItem chapter, String chapterId, Continuation continuation, AdsState events, MutableStateFlow chapters, int index) {
        super(2, continuation);
        this.variant = 4;
        this.owner = useCase;
        this.callback = repository;
        this.sessionId = chapterId;
        this.source = chapter;
        this.arg0 = index;
        this.itemList = chapters;
        this.target = events;
    }

    /**
     * Variant 3 constructor. The FlowCollector that receives the publish states is not a
     * parameter; `create` puts the receiver into `itemList` after construction.
     */
    public CreateDestinationContinuation(ShareSettings settings, FeatureConfig config, PublishStatusRequester requester, String mediaId, Continuation continuation) {
        super(2, continuation);
        this.variant = 3;
        this.target = requester;
        this.sessionId = mediaId;
        this.source = config;
        this.callback = settings;
    }

    /**
     * Variant 2 constructor. `expectedCount` is compared later with the number of imported items
     * plus still images, to decide whether a partial-import toast is shown.
     */
    public CreateDestinationContinuation(Context context, GalleryViewModel model, String sessionId, Continuation continuation, ItemList2 selectedItems, int expectedCount) {
        super(2, continuation);
        this.variant = 2;
        this.owner = model;
        this.source = selectedItems;
        this.callback = context;
        this.arg0 = expectedCount;
        this.sessionId = sessionId;
    }

    /**
     * Variant 0 constructor. The controller goes into `savedValue`, and the CoroutineScope
     * receiver is added to `target` by `create`.
     */
    public CreateDestinationContinuation(Photo photo, IdCaptureController controller, String sessionId, Continuation continuation, Function0 onFinished) {
        super(2, continuation);
        this.variant = 0;
        this.savedValue = controller;
        this.source = photo;
        this.sessionId = sessionId;
        this.callback = onFinished;
    }

    /**
     * Variant 1 constructor. All nine arguments are kept, so `create` can copy them into a new
     * instance without any further state.
     */
    public CreateDestinationContinuation(EditorHost host, CardEventListener listener, UserSession session, Integer focusedItem, String originId, List media, Continuation continuation, Function0 onOpened, int selectedIndex) {
        super(2, continuation);
        this.variant = 1;
        this.savedValue = session;
        this.sessionId = originId;
        this.itemList = media;
        this.source = listener;
        this.callback = onOpened;
        this.owner = host;
        this.target = focusedItem;
        this.arg0 = selectedIndex;
    }

    /**
     * Builds a new, unstarted instance with the same captured arguments, bound to `completion`.
     * Only variants 0 and 3 keep `receiver`: variant 0 as the scope for the OCR check, variant 3
     * as the collector that states are emitted to. The other variants ignore it.
     */
    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        switch (this.variant) {
            case 0: {
                CreateDestinationContinuation continuation = new CreateDestinationContinuation((Photo) this.source, (IdCaptureController) this.savedValue, this.sessionId, completion, (Function0) this.callback);
                // The receiver is the CoroutineScope in which the readability check is created
                // later.
                continuation.target = receiver;
                return continuation;
            }
            case 1: {
                UserSession session = (UserSession) this.savedValue;
                String originId = this.sessionId;
                List media = (List) this.itemList;
                CardEventListener listener = (CardEventListener) this.source;
                Function0 onOpened = (Function0) this.callback;
                EditorHost host = (EditorHost) this.owner;
                Integer focusedItem = (Integer) this.target;
                int selectedIndex = this.arg0;
                CreateDestinationContinuation continuation = new CreateDestinationContinuation(host, listener, session, focusedItem, originId, media, completion, onOpened, selectedIndex);
                return continuation;
            }
            case 2: {
                GalleryViewModel model = (GalleryViewModel) this.owner;
                ItemList2 selectedItems = (ItemList2) this.source;
                Context context = (Context) this.callback;
                int expectedCount = this.arg0;
                String id = this.sessionId;
                CreateDestinationContinuation continuation = new CreateDestinationContinuation(context, model, id, completion, selectedItems, expectedCount);
                return continuation;
            }
            case 3: {
                PublishStatusRequester requester = (PublishStatusRequester) this.target;
                String mediaId = this.sessionId;
                FeatureConfig config = (FeatureConfig) this.source;
                ShareSettings settings = (ShareSettings) this.callback;
                CreateDestinationContinuation continuation = new CreateDestinationContinuation(settings, config, requester, mediaId, completion);
                // The receiver is the FlowCollector; every publish state, including the final
                // max-retries failure, is emitted into it.
                continuation.itemList = receiver;
                return continuation;
            }
            // Variant 4 and any other value land here, rebuilding the chapter-deletion block.
            default:
                ProjectsRepository repository = (ProjectsRepository) this.callback;
                ChapterDeletionUseCase useCase = (ChapterDeletionUseCase) this.owner;
                String chapterId = this.sessionId;
                TrackItem chapter = (TrackItem) this.source;
                int index = this.arg0;
                MutableStateFlow chapters = (MutableStateFlow) this.itemList;
                AdsState events = (AdsState) this.target;
                CreateDestinationContinuation continuation = new CreateDestinationContinuation(repository, useCase, chapter, chapterId, completion, events, chapters, index);
                return continuation;
        }
    }

    /**
     * Creates a fresh instance through `Helpers.createCoroutine` and starts it with `Unit` as the
     * first result. `resumeLabel` is therefore 0 and the label-0 path of the variant runs.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((CreateDestinationContinuation) Helpers.createCoroutine(completion, receiver, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Called once to start and again on each resume with the result of the last suspended call.
     * `ResultKt.getValue(result)` at each resume point rethrows a failure carried in that result.
     * Returning COROUTINE_SUSPENDED means the block will be called again; returning `Unit` means
     * it has finished.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Any throwable, checked or not, leaves through `sneakyThrow` at the bottom, so callers
        // see the original exception type.
        try {
            Object value = result;
            // `break done` from any variant skips the rest of that variant and returns `Unit`,
            // marking the coroutine complete.
            done:
            switch (this.variant) {
                case 0: {
                    // Saves the flash still, shrinking it until it fits the size limit, and runs the OCR check if enabled
                    CoroutineScope scope = (CoroutineScope) target;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Label 0 is the first run, 1 follows the OCR readability check and 2 follows
                    // the main-thread finishing block.
                    int label = resumeLabel;
                    CapturePresenter$OcrReadabilityCheck check;
                    Throwable error;
                    finished: {
                        failed: {
                            int saved;
                            Object view;
                            checked: {
                                // Label 2 means the main-thread block has already run. The check
                                // is reloaded from `owner`, so the `finished` or `failed` exits
                                // can cancel its job. `getValue` rethrows a failure of that block,
                                // and that failure goes through `failed`.
                                if (label != 0) {
                                    if (label != 1) {
                                        check = (CapturePresenter$OcrReadabilityCheck) owner;
                                        try {
                                            ResultKt.getValue(result);
                                            break finished;
                                        } catch (Throwable t) {
                                            error = t;
                                            break failed;
                                        }
                                    }
                                    // Label 1 resumes after `check.run`. `arg0` (the saved flag, 1
                                    // here), the check and the view are reloaded from the fields
                                    // written before that call. Control then falls through to the
                                    // main-thread step.
                                    saved = arg0;
                                    check = (CapturePresenter$OcrReadabilityCheck) owner;
                                    view = itemList;
                                    try {
                                        ResultKt.getValue(result);
                                    } catch (Throwable t) {
                                        error = t;
                                        break failed;
                                    }
                                } else {
                                    // First run. The activity is read through `activityRef`; if it
                                    // has gone, the block ends at once, without writing a file and
                                    // without calling `onFinished`.
                                    ResultKt.getValue(result);
                                    IdCaptureController controller = (IdCaptureController) savedValue;
                                    CaptureView captureView = (CaptureView) controller.activityRef.get();
                                    view = captureView;
                                    if (view == null) {
                                        break done;
                                    }
                                    Photo photo = (Photo) source;
                                    byte[] bytes = photo.imageBytes;
                                    Bitmap bitmap = null;
                                    noBitmap: {
                                        haveCheck: {
                                            noCheck: {
                                                // Without image bytes, `check` stays null and
                                                // `bitmap` stays null. The `noBitmap` exit then sets
                                                // `saved` to 0, and only the main-thread step runs.
                                                if (bytes != null) {
                                                    try {
                                                        // The bytes are decoded into the options object
                                                        // first, and then a cropped bitmap is built.
                                                        // `cropBitmap` takes the photo's crop rect and the
                                                        // transform that the activity's image processor
                                                        // returns for the controller's rotation.
                                                        BitmapFactory.Options options = CommonUtils.newBitmapOptions(1);
                                                        BitmapDecoder.decode(bytes, 0, bytes.length, options);
                                                        Rect cropRect = photo.cropRect;
                                                        int rotation = controller.rotation;
                                                        ImageProcessor processor = ((IdCaptureActivity) view).imageProcessor;
                                                        bitmap = IdCaptureController.cropBitmap(options, cropRect, controller, captureView, bytes, processor.transformFor(rotation));
                                                        // A null crop result is handled like missing bytes:
                                                        // no check and no file.
                                                        if (bitmap == null) {
                                                            break noCheck;
                                                        }
                                                    } catch (Exception e) {
                                                        controller.logger.logError("FlashLight still could not be decoded", e);
                                                        break noCheck;
                                                    }
                                                    // A readability check is created only when all three
                                                    // hold: an OCR model exists, the OCR mode is not OFF
                                                    // and the front side is being captured. Otherwise
                                                    // the bitmap is still written, but `check` is null.
                                                    OcrModel ocrModel = controller.ocrModel;
                                                    if (ocrModel != null && controller.config.ocrMode() != OcrMode.OFF
                                                            && controller.side == IdSide.ID_FRONT_SIDE) {
                                                        check = new CapturePresenter$OcrReadabilityCheck(bitmap, ocrModel, controller, scope);
                                                        break haveCheck;
                                                    }
                                                }
                                            }
                                            // Reached from `noCheck`: `check` is null, and the
                                            // write below runs only if a bitmap exists, for
                                            // example on the back side or with OCR off.
                                            check = null;
                                            if (bitmap == null) {
                                                break noBitmap;
                                            }
                                        }
                                        // Any Exception from opening, compressing, closing, sizing
                                        // or reporting the file leads to `writeFailed`. That path
                                        // logs it and sets `saved` to 0. Errors that are not
                                        // Exceptions leave through `failed` and are rethrown.
                                        Exception writeError;
                                        writeFailed: {
                                            String path;
                                            long maxBytes;
                                            OutputStream stream;
                                            try {
                                                IdCaptureConfig config = controller.config;
                                                // The target path depends on the captured side and
                                                // the capture config; every rewrite during shrinking
                                                // reuses this same path.
                                                path = CapturePaths.flashImagePath(controller.side, config);
                                                try {
                                                    // A `maxBytes` of 0 or less turns the size limit
                                                    // off, and the first JPEG is kept whatever its size.
                                                    maxBytes = config.maxFileSizeBytes;
                                                    controller.side.toKey();
                                                    controller.side.toKey();
                                                    stream = new FileOutputStream(path);
                                                } catch (Exception e) {
                                                    writeError = e;
                                                    break writeFailed;
                                                }
                                            } catch (Throwable t) {
                                                error = t;
                                                break failed;
                                            }
                                            Throwable compressError;
                                            compressFailed: {
                                                Bitmap.CompressFormat format;
                                                try {
                                                    format = Bitmap.CompressFormat.JPEG;
                                                    // JPEG at quality 90. On a throw, `closeFinally`
                                                    // closes the stream with the throwable, and
                                                    // `compressFailed` then sorts it: an Exception is
                                                    // logged as a write failure, anything else is
                                                    // rethrown.
                                                    bitmap.compress(format, 90, stream);
                                                } catch (Throwable t) {
                                                    compressError = t;
                                                    try {
                                                        try {
                                                            Streams.closeFinally(stream, t);
                                                            break compressFailed;
                                                        } catch (Exception e) {
                                                            writeError = e;
                                                            break writeFailed;
                                                        }
                                                    } catch (Throwable t2) {
                                                        error = t2;
                                                        break failed;
                                                    }
                                                }
                                                sizeOk: {
                                                    long fileSize;
                                                    int width;
                                                    int height;
                                                    try {
                                                        try {
                                                            // The stream must be closed before `sizeOf`, so the
                                                            // measured length is the whole written file.
                                                            stream.close();
                                                            fileSize = FileUtils.sizeOf(path);
                                                            width = bitmap.getWidth();
                                                            height = bitmap.getHeight();
                                                            if (maxBytes <= 0L) {
                                                                break sizeOk;
                                                            }
                                                        } catch (Exception e) {
                                                            writeError = e;
                                                            break writeFailed;
                                                        }
                                                    } catch (Throwable t) {
                                                        error = t;
                                                        break failed;
                                                    }
                                                    // Shrinks the image by 5% per pass until the file fits
                                                    while (true) {
                                                        Bitmap scaled;
                                                        OutputStream scaledStream;
                                                        try {
                                                            try {
                                                                // The only exit of the loop is a file of at most
                                                                // `maxBytes`. When the first write already fits, no
                                                                // scaled copy is made.
                                                                if (fileSize <= maxBytes) {
                                                                    break;
                                                                }
                                                                // The oversized file is deleted before the same path
                                                                // is opened again for the smaller copy.
                                                                ContextUtils.deleteFile(path);
                                                                // Width and height shrink from the previous pass's
                                                                // truncated values, not from the original. For
                                                                // example, 4000x3000 becomes 3800x2850, then
                                                                // 3610x2707, because 2850 × 0.95 = 2707.5 is cut to
                                                                // 2707.
                                                                width = (int) (width * 0.95F);
                                                                height = (int) (height * 0.95F);
                                                                // Each pass scales the original `bitmap` down to the
                                                                // new size, so scaling losses do not build up from
                                                                // one copy to the next.
                                                                scaled = MiscUtils.scaleBitmap(bitmap, width, height, true);
                                                                scaledStream = new FileOutputStream(path);
                                                            } catch (Exception e) {
                                                                writeError = e;
                                                                break writeFailed;
                                                            }
                                                        } catch (Throwable t) {
                                                            error = t;
                                                            break failed;
                                                        }
                                                        try {
                                                            // Same format and quality as the first write; a
                                                            // throw here is sorted through `compressFailed` just
                                                            // like the first compress.
                                                            scaled.compress(format, 90, scaledStream);
                                                        } catch (Throwable t) {
                                                            compressError = t;
                                                            try {
                                                                try {
                                                                    Streams.closeFinally(scaledStream, t);
                                                                    break compressFailed;
                                                                } catch (Exception e) {
                                                                    writeError = e;
                                                                    break writeFailed;
                                                                }
                                                            } catch (Throwable t2) {
                                                                error = t2;
                                                                break failed;
                                                            }
                                                        }
                                                        try {
                                                            try {
                                                                // The scaled copy is recycled once written, and the
                                                                // new file size feeds the next loop test.
                                                                scaledStream.close();
                                                                scaled.recycle();
                                                                fileSize = FileUtils.sizeOf(path);
                                                            } catch (Exception e) {
                                                                writeError = e;
                                                                break writeFailed;
                                                            }
                                                        } catch (Throwable t) {
                                                            error = t;
                                                            break failed;
                                                        }
                                                    }
                                                }
                                                Object checkResult;
                                                try {
                                                    try {
                                                        // A write to a volatile field, which under the Java
                                                        // memory model orders the stores made before it.
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        // Reports the final path, after any shrinking;
                                                        // `saved` becomes 1 only after this call returns.
                                                        IdCaptureController.onFlashImageSaved(photo, controller, path);
                                                        saved = 1;
                                                        // Without a check, control goes straight to the
                                                        // main-thread step with `saved` 1.
                                                        if (check == null) {
                                                            break checked;
                                                        }
                                                    } catch (Exception e) {
                                                        writeError = e;
                                                        break writeFailed;
                                                    }
                                                    // Before `check.run` may suspend, the scope is
                                                    // dropped and the view, check and saved flag are
                                                    // parked in fields. The label-1 resume reads them
                                                    // back from there.
                                                    target = null;
                                                    itemList = view;
                                                    owner = check;
                                                    arg0 = 1;
                                                    resumeLabel = 1;
                                                    checkResult = check.run(this);
                                                } catch (Throwable t) {
                                                    error = t;
                                                    break failed;
                                                }
                                                // If the check finishes without suspending, its
                                                // result is not used; the flow goes on to the
                                                // main-thread step, as a label-1 resume would.
                                                if (checkResult == suspended) {
                                                    return suspended;
                                                }
                                                break checked;
                                            }
                                            // A compress failure that is an Exception is logged as
                                            // a write failure. An Error or other throwable is
                                            // rethrown through `failed`.
                                            if (compressError instanceof Exception) {
                                                writeError = (Exception) compressError;
                                            } else {
                                                error = compressError;
                                                break failed;
                                            }
                                        }
                                        try {
                                            controller.logger.logError("FlashLight still could not be written", writeError);
                                        } catch (Throwable t) {
                                            error = t;
                                            break failed;
                                        }
                                    }
                                    // Reached when there was no bitmap or writing failed; `saved`
                                    // 0 is what `arg0` records for the finishing step.
                                    saved = 0;
                                }
                            }
                            // Runs on every path that did not end early: with a file, without one,
                            // or after a failed write. The finishing block therefore runs even
                            // when no image was saved.
                            try {
                                MainDispatcher mainContext = ((IdCaptureController) savedValue).mainContext;
                                String id = sessionId;
                                Function0 onFinished = (Function0) callback;
                                // The finishing block runs on the controller's main dispatcher
                                // with the view, the `onFinished` callback and the session id.
                                CaptureLambda block = new CaptureLambda(view, onFinished, id, null, 0);
                                target = null;
                                itemList = null;
                                // `owner` keeps the check across this suspension, so the label-2
                                // resume can still cancel its job.
                                owner = check;
                                arg0 = saved;
                                resumeLabel = 2;
                                if (Coroutines.withContext(this, mainContext, block) == suspended) {
                                    return suspended;
                                }
                                break finished;
                            } catch (Throwable t) {
                                error = t;
                            }
                        }
                        // On failure, the check's job is cancelled before the error is rethrown,
                        // so the readability work does not continue after this block has failed.
                        if (check != null) {
                            check.job.cancel(null);
                            throw error;
                        }
                        throw error;
                    }
                    // On normal completion the job is cancelled too, since the block no longer
                    // waits on it.
                    if (check != null) {
                        check.job.cancel(null);
                    }
                    break;
                }
                case 1: {
                    // Opens a carousel editing session, then navigates to the editor
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Label 0 creates the document; label 1 resumes with the created document or
                    // with its failure.
                    int label = resumeLabel;
                    // On the first run `getValue` sits outside the try, so a failure passed in at
                    // start is not caught as a document error.
                    if (label == 0) {
                        ResultKt.getValue(result);
                    }
                    CarouselDocument document;
                    try {
                        // On resume `getValue` sits inside the try. A failed `createDocument` is
                        // therefore caught below and reported, instead of being rethrown.
                        if (label != 0) {
                            ResultKt.getValue(result);
                        } else {
                            UserSession session = (UserSession) savedValue;
                            // The editor session repository is looked up per user session, and the
                            // feature flag read from that session's config is passed to the
                            // document factory.
                            ThreadsCarouselEditorSessionRepository repository = ThreadsCarouselEditorSessionRepository.getInstance(session);
                            String originId = sessionId;
                            List media = (List) itemList;
                            CardEventListener listener = (CardEventListener) source;
                            boolean enabled = CarouselFeatureFlags.isEnabled(Helpers.sessionConfig(session));
                            resumeLabel = 1;
                            value = ThreadsCarouselDocumentFactoryKt.createDocument(repository, listener, originId, media, this, enabled);
                            if (value == suspended) {
                                return suspended;
                            }
                        }
                        document = (CarouselDocument) value;
                    } catch (Exception e) {
                        ContextUtils.clearContinuation(this);
                        ErrorReporter.report("CreateDestination", "Could not open a carousel editing session", e);
                        return Unit.INSTANCE;
                    }
                    // The open callback runs only after a document exists and before the editor
                    // key is pushed.
                    Helpers.invokeCallback(callback);
                    Navigator navigator = ((EditorHost) owner).navigator;
                    String documentId = document.id;
                    String originId = sessionId;
                    Integer focusedItem = (Integer) target;
                    int index = arg0;
                    // `minimumIndex` is 1 when `Comparisons.areEqual(1, documentId, originId)`
                    // reports a match, and 0 otherwise.
                    int minimumIndex = Comparisons.areEqual(1, documentId, originId) ? 1 : 0;
                    BackStack backStack = navigator.backStack;
                    // An index below `minimumIndex` becomes 0. For example, -1 becomes 0 and 2
                    // stays 2; with `minimumIndex` 1, an index of 0 also gives 0.
                    int selectedIndex = index < minimumIndex ? 0 : index;
                    // The key carries the new document id, the origin id, the focused item and the
                    // clamped selected index.
                    ThreadsCarouselEditorKey key = new ThreadsCarouselEditorKey();
                    key.documentId = documentId;
                    key.originId = originId;
                    key.focusedItem = focusedItem;
                    key.selectedIndex = selectedIndex;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Pushing the key onto the navigator's back stack opens the carousel editor.
                    NavigationActions.push(backStack, key);
                    break;
                }
                case 2: {
                    // Imports the picked media, then filters out what cannot be played
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Label 0 starts the import, 1 resumes with the imported list, 2 resumes with
                    // the result of the error block and 3 resumes with the playability results.
                    int label = resumeLabel;
                    Object remaining;
                    List photos;
                    List imported;
                    GalleryViewModel model;
                    List unplayable;
                    checkedPlayability: {
                        playabilityResults: {
                            importErrorShown: {
                                IOException importError;
                                importFailed: {
                                    if (label != 0) {
                                        if (label != 1) {
                                            // Label 3 reloads `remaining`, `photos` and
                                            // `imported`, which were saved in `savedValue`,
                                            // `itemList` and `target` before `checkPlayability`
                                            // suspended.
                                            if (label != 2) {
                                                remaining = savedValue;
                                                photos = (List) itemList;
                                                imported = (List) target;
                                                ResultKt.getValue(result);
                                                break playabilityResults;
                                            }
                                            // Label 2 resumes with the import-error block's value,
                                            // which is posted as an event after the state update.
                                            ResultKt.getValue(result);
                                            break importErrorShown;
                                        }
                                    } else {
                                        ResultKt.getValue(result);
                                    }
                                    try {
                                        // lets Java accept the IOException handler below
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        // Label 1 resumes here. Because `getValue` sits inside the
                                        // try, an IOException thrown by the import block reaches
                                        // `importFailed`.
                                        if (label != 0) {
                                            ResultKt.getValue(result);
                                        } else {
                                            GalleryViewModel viewModel = (GalleryViewModel) owner;
                                            Dispatcher io = viewModel.dispatchers.io();
                                            Object selected = source;
                                            Object context = callback;
                                            String id = sessionId;
                                            // The import runs on the view model's IO dispatcher
                                            // with the context, the selected items and the session
                                            // id, and yields the list of imported items.
                                            ImportMediaLambda block = new ImportMediaLambda(context, selected, viewModel, id, null, 23);
                                            resumeLabel = 1;
                                            value = Coroutines.withContext(this, io, block);
                                            if (value == suspended) {
                                                return suspended;
                                            }
                                        }
                                        imported = (List) value;
                                    } catch (IOException e) {
                                        importError = e;
                                        break importFailed;
                                    }
                                    model = (GalleryViewModel) owner;
                                    List selectedItems = (List) source;
                                    // The ids of all imported items are collected into a set,
                                    // which is used when picking out still images.
                                    HashSet importedIds = Sets.newHashSet();
                                    Iterator importedIterator = imported.iterator();
                                    while (importedIterator.hasNext()) {
                                        MiscUtils.addNextId(importedIds, importedIterator);
                                    }
                                    ArrayList stillImages = Helpers.newArrayList();
                                    photos = stillImages;
                                    // A selected item counts as a still image when its medium is
                                    // not a video and its MIME type, read or else guessed, is not
                                    // "image/gif". Items without a medium never count.
                                    for (Object element : selectedItems) {
                                        GalleryItem item = (GalleryItem) element;
                                        boolean isStill = false;
                                        Medium medium = item.medium;
                                        if (medium != null && !medium.isVideo()) {
                                            String mimeType = medium.getMimeType();
                                            if (mimeType == null) {
                                                mimeType = medium.guessMimeType();
                                            }
                                            if (!"image/gif".equals(mimeType)) {
                                                isStill = true;
                                            }
                                        }
                                        if (isStill) {
                                            // Each still image is passed with its id and the
                                            // imported id set to `Filters.addByKey`, which fills
                                            // `stillImages`.
                                            Filters.addByKey(item.id, element, importedIds, stillImages);
                                        }
                                    }
                                    // The still-image list is cleared when it is empty anyway or
                                    // when the session's mobile-config flag is off. Later steps
                                    // then treat the import as video-only.
                                    if (photos.isEmpty() || !Helpers.getBooleanFlag(Helpers.mobileConfig(model.session, false), 36332519926297452L)) {
                                        photos = EmptyList.INSTANCE;
                                    }
                                    // In quick-import mode with still images present, the gallery
                                    // goes idle, each still image is marked pending and added to
                                    // the selection, a toast is shown and the block ends.
                                    boolean quickImport = model.quickImport;
                                    if (quickImport && !photos.isEmpty()) {
                                        MutableStateFlow state = model.state;
                                        Object current;
                                        // A compare-and-set loop: the state is read and an idle
                                        // copy is tried, repeating until no concurrent write has
                                        // changed the state in between.
                                        while (!state.compareAndSet(current = state.getValue(), GalleryState.copyIdle((GalleryState) current))) {
                                        }
                                        Iterator photoIterator = photos.iterator();
                                        while (photoIterator.hasNext()) {
                                            GalleryItem item = CommonUtils.nextItem(photoIterator);
                                            model.pendingIds.add(item.id);
                                            GalleryViewModel.addToSelection(model, item);
                                        }
                                        ImportToasts.show((Context) callback);
                                        break done;
                                    }
                                    // Still images were found but nothing was imported: the
                                    // gallery goes idle, an OTHER import error is posted and the
                                    // block stops.
                                    if (!photos.isEmpty() && imported.isEmpty()) {
                                        MutableStateFlow state = model.state;
                                        Object current;
                                        while (!state.compareAndSet(current = state.getValue(), GalleryState.copyIdle((GalleryState) current))) {
                                        }
                                        model.events.post(ImportError.OTHER);
                                        break done;
                                    }
                                    // `remaining` is the selection without the still images; it is
                                    // handed on to the continue-import block of the unplayable
                                    // dialog.
                                    remaining = CollectionsUtils.minus(selectedItems, CollectionsUtils.toSet(photos));
                                    Number minDuration = model.minDurationMs;
                                    List tooShort;
                                    // Short videos are checked only when duration limits and a
                                    // minimum duration are both set.
                                    if (model.durationLimits != null && minDuration != null) {
                                        ArrayList shortVideos = Helpers.newArrayList();
                                        tooShort = shortVideos;
                                        for (Object element : imported) {
                                            GalleryItem item = (GalleryItem) element;
                                            if (item.isVideo()) {
                                                Medium medium = item.medium;
                                                if (medium != null) {
                                                    int duration = medium.durationMs;
                                                    // Only durations from 1 up to, but not including,
                                                    // the minimum are rejected. With a minimum of 3000,
                                                    // a video of 2500 ms is rejected, while 0 ms or 3000
                                                    // ms passes.
                                                    if (1 <= duration && duration < minDuration.intValue()) {
                                                        shortVideos.add(element);
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        tooShort = EmptyList.INSTANCE;
                                    }
                                    // When any video is too short, every such video is deselected,
                                    // the first is reported as rejected with a pooled message and
                                    // the import stops.
                                    GalleryItem firstTooShort = (GalleryItem) CollectionsUtils.firstOrNull(tooShort);
                                    if (firstTooShort != null) {
                                        MutableStateFlow state = model.state;
                                        Object current;
                                        while (!state.compareAndSet(current = state.getValue(), GalleryState.copyIdle((GalleryState) current))) {
                                        }
                                        Iterator shortIterator = tooShort.iterator();
                                        while (shortIterator.hasNext()) {
                                            model.deselect(CommonUtils.nextItem(shortIterator));
                                        }
                                        MediaSelectionDelegate delegate = model.mediaSelectionDelegate;
                                        delegate.onMediaRejected(firstTooShort, StringPool.get(1285));
                                        break done;
                                    }
                                    // Quick import skips the playability check and moves on with
                                    // an empty unplayable list.
                                    if (quickImport) {
                                        unplayable = EmptyList.INSTANCE;
                                        break checkedPlayability;
                                    }
                                    GalleryPlayabilityInteractor interactor = model.playabilityInteractor;
                                    ScopeHandle scope = ViewModelScopes.of(model);
                                    // `imported`, `photos` and `remaining` are saved into fields
                                    // before the suspending check, and the label-3 resume reads
                                    // them back.
                                    target = imported;
                                    itemList = photos;
                                    savedValue = remaining;
                                    resumeLabel = 3;
                                    value = interactor.checkPlayability(imported, this, scope);
                                    if (value == suspended) {
                                        return suspended;
                                    }
                                    break playabilityResults;
                                }
                                // Import failure path: the IOException is logged, the error block
                                // runs on the IO dispatcher and its result becomes the value
                                // posted below.
                                CommonUtils.logError("GalleryViewModel: media import failed", importError);
                                Dispatcher io = ((GalleryViewModel) owner).dispatchers.io();
                                Object context = callback;
                                ImportErrorLambda block = new ImportErrorLambda(context, null, 7);
                                target = null;
                                resumeLabel = 2;
                                value = Coroutines.withContext(this, io, block);
                                if (value == suspended) {
                                    return suspended;
                                }
                            }
                            GalleryViewModel viewModel = (GalleryViewModel) owner;
                            MutableStateFlow state = viewModel.state;
                            Object current;
                            // Same compare-and-set pattern as above, here applying `copyWithMask`
                            // to the current state until no concurrent write interferes.
                            while (!state.compareAndSet(current = state.getValue(), GalleryState.copyWithMask((GalleryState) current, 65517))) {
                            }
                            viewModel.events.post(value);
                            break done;
                        }
                        // A result counts as blocking when the flag picked by its reason is on.
                        // The HDR/HEVC-unsupported reason checks one flag; every other reason
                        // checks the other.
                        Iterable results = (Iterable) value;
                        model = (GalleryViewModel) owner;
                        AbstractCollection blocking = Helpers.newArrayList();
                        for (Object element : results) {
                            Object reason = ((PlayabilityResult) element).reason;
                            GalleryPlayabilityInteractor interactor = model.playabilityInteractor;
                            PlayabilityIssue hdrIssue = PlayabilityIssue.HDR_HEVC_UNSUPPORTED_SOC;
                            if (Helpers.getBooleanFlag(Helpers.mobileConfig(interactor.session, false),
                                    reason == hdrIssue ? 36331978760614247L : 36331978760483174L)) {
                                blocking.add(element);
                            }
                        }
                        // The blocking results are copied into a list sized to match, which
                        // becomes `unplayable`.
                        ArrayList unplayableItems = ListUtils.withCapacityOf(blocking);
                        unplayable = unplayableItems;
                        Iterator blockingIterator = blocking.iterator();
                        while (blockingIterator.hasNext()) {
                            ResultUtils.addNextItem(unplayableItems, blockingIterator);
                        }
                    }
                    // With unplayable items, the gallery goes idle, those items are deselected and
                    // a dialog is placed into state instead of applying the selection.
                    if (!unplayable.isEmpty()) {
                        MutableStateFlow state = model.state;
                        Object current;
                        while (!state.compareAndSet(current = state.getValue(), GalleryState.copyIdle((GalleryState) current))) {
                        }
                        Context context = (Context) callback;
                        Iterator unplayableIterator = unplayable.iterator();
                        while (unplayableIterator.hasNext()) {
                            model.deselect(CommonUtils.nextItem(unplayableIterator));
                        }
                        // `playable` is imported minus unplayable. For example, 5 imported with 3
                        // unplayable leaves 2, so the some-left message is used with a count of 3.
                        List playable = CollectionsUtils.minus(imported, CollectionsUtils.toSet(unplayable));
                        Resources resources = context.getResources();
                        int size = unplayable.size();
                        boolean anyLeft = Lists.isNotEmpty(playable);
                        // The continue action gets the playable, imported and unplayable lists,
                        // the context, the model and the remaining selection; dismissing uses a
                        // separate action.
                        ContinueImportLambda onContinue = new ContinueImportLambda(7, playable, imported, unplayable, context, model, remaining);
                        DismissLambda onDismiss = new DismissLambda(model, 14);
                        Integer title = 2131961694;
                        DialogModel dialog;
                        // With items left, the message is a plural keyed on the unplayable count
                        // and the dialog offers a secondary action. With none left, a fixed string
                        // is picked by whether one or several items failed.
                        if (anyLeft) {
                            String message = resources.getQuantityString(R.plurals.gallery_unplayable_media_some_left_message,
                                    size, Formats.argsOf(size));
                            Integer secondaryLabel = 2131961691;
                            dialog = new DialogModel(title, secondaryLabel, message, onDismiss, onContinue, onDismiss, 2131961690, false);
                        } else {
                            String message = resources.getString(size == 1 ? 2131961693 : 2131961692);
                            dialog = new DialogModel(title, null, message, onDismiss, onDismiss, null, 2131967175, true);
                        }
                        MutableStateFlow dialogState = model.state;
                        Object currentDialog;
                        // The dialog is attached to the current state with the same
                        // compare-and-set retry used for the other state updates.
                        while (!dialogState.compareAndSet(currentDialog = dialogState.getValue(), GalleryState.withDialog(dialog, (GalleryState) currentDialog))) {
                        }
                    } else {
                        // Without unplayable items, the original selection is applied and the
                        // imported list is logged for analytics.
                        GalleryViewModel.applySelection(model, (List) source);
                        model.analytics.logImport(imported);
                        MutableStateFlow state = model.state;
                        int expected = arg0;
                        Object current;
                        GalleryState galleryState;
                        List importedItems;
                        // `importedItems` is the imported list, except when the count is off and
                        // nothing was imported, in which case it is null. A `continue` in a
                        // do-while jumps to the condition, so the compare-and-set still runs with
                        // that null.
                        do {
                            Object latest;
                            current = latest = state.getValue();
                            galleryState = (GalleryState) latest;
                            // With `expected` 4 and one still image, 3 imports match. Then 3
                            // passes the list, 0 passes null, and 2 passes the list and later
                            // shows the toast.
                            if (imported.size() != expected - photos.size()) {
                                boolean empty = imported.isEmpty();
                                importedItems = null;
                                if (empty) {
                                    continue;
                                }
                            }
                            importedItems = imported;
                        } while (!state.compareAndSet(current,
                                GalleryState.copy(null, null, null, null, galleryState, null, null, null, importedItems, null, 0, 65517, 0L,
                                false, false, false, false, false)));
                        // The toast shows whenever the imported count differs from the expected
                        // count minus the still images, including when nothing was imported.
                        if (imported.size() != expected - photos.size()) {
                            ImportToasts.show((Context) callback);
                        }
                    }
                    break;
                }
                case 3: {
                    // Polls the async publish status and emits each state until it is final or the attempts run out
                    FlowCollector collector = (FlowCollector) itemList;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Label 0 starts, 1 resumes after the delay, 2 after a status emit and 3 after
                    // the final max-retries emit.
                    int label = resumeLabel;
                    int attempt;
                    String lastStatus;
                    maxAttemptsReached: {
                        pollLoop: {
                            RetryDecision decision;
                            if (label != 0) {
                                // After the delay, control goes straight to the next status poll
                                // with the stored attempt count.
                                if (label == 1) {
                                    attempt = arg0;
                                    ResultKt.getValue(result);
                                    break pollLoop;
                                }
                                // Label 3 means the max-retries failure was already emitted, so
                                // the block ends.
                                if (label != 2) {
                                    ResultKt.getValue(result);
                                    break done;
                                }
                                // Label 2 reloads the attempt count, the state just emitted and
                                // the last status name. A success or failure ends polling; any
                                // other state goes on to the retry decision.
                                attempt = arg0;
                                Object emitted = owner;
                                lastStatus = (String) savedValue;
                                ResultKt.getValue(result);
                                if (emitted instanceof PublishFailed || emitted instanceof PublishSucceeded) {
                                    break done;
                                }
                                PublishStatusRequester requester = (PublishStatusRequester) target;
                                FeatureConfig config = (FeatureConfig) source;
                                // The interval is read from the share settings in milliseconds and
                                // turned into seconds for the delay.
                                long intervalMs = ((ShareSettingsData) (ShareSettings) callback).pollIntervalMs;
                                // Polling continues only while both the configured value and the
                                // attempt count are below the policy's maximum attempts. The
                                // same decision is made again after every non-final emit.
                                int pollCount = FeatureConfig.get(config, new ConfigKey(161)).value;
                                int maxPolls = RetryPolicies.maxAttempts(requester.retryConfig.policy);
                                double delaySeconds = intervalMs / 1000.0;
                                // Example: with a maximum of 5 attempts, a configured value of 3
                                // and an attempt count of 4 allow another poll; an attempt count
                                // of 5 stops polling.
                                if (pollCount < maxPolls && attempt < maxPolls) {
                                    RetryAfterDelay retry = new RetryAfterDelay();
                                    decision = retry;
                                    retry.delaySeconds = delaySeconds;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                } else {
                                    decision = StopRetrying.INSTANCE;
                                }
                            } else {
                                ResultKt.getValue(result);
                                // The first run starts from `RetryDecision.INITIAL` with attempt 0
                                // and no last status; the type checks below decide whether it
                                // waits or polls at once.
                                decision = RetryDecision.INITIAL;
                                lastStatus = null;
                                attempt = 0;
                            }
                            // A stop decision leaves the loop and emits the max-retries failure.
                            if (decision instanceof StopRetrying) {
                                break maxAttemptsReached;
                            }
                            if (decision instanceof RetryAfterDelay) {
                                double delay = ((RetryAfterDelay) decision).delaySeconds;
                                double seconds = new Double(delay).doubleValue();
                                // A delay of 0 or less skips waiting and polls at once. For
                                // example, an interval of 2000 ms gives 2.0 s and a delay of 2000
                                // ms.
                                if (seconds > 0.0) {
                                    // Before the delay the collector and attempt count are kept,
                                    // and the emitted state and last status are cleared.
                                    itemList = collector;
                                    savedValue = null;
                                    owner = null;
                                    arg0 = attempt;
                                    resumeLabel = 1;
                                    if (Delays.delay(this, (long) (1000.0 * seconds)) == suspended) {
                                        return suspended;
                                    }
                                }
                            }
                        }
                        // Each pass polls once, emits the state, stops on a final state and
                        // otherwise decides whether to wait and poll again.
                        while (true) {
                            PublishStatusRequester requester = (PublishStatusRequester) target;
                            UserSession session = requester.session;
                            // Polls with the requester's session and the media id kept in
                            // `sessionId`.
                            Outcome outcome = AsyncPublishHelper.pollStatus(session, sessionId);
                            boolean succeeded = outcome instanceof SuccessOutcome;
                            String errorMessage = null;
                            PublishState state;
                            CreationFailure failure;
                            if (succeeded) {
                                List posts = ((PublishStatusResponse) ((SuccessOutcome) outcome).value).posts;
                                PostStatus post;
                                // A successful response with a first post gives a state built from
                                // that post's error code, error message and status. Missing or
                                // empty posts become a failure classified from the
                                // empty-post-array exception.
                                if (posts != null && (post = (PostStatus) CollectionsUtils.firstOrNull(posts)) != null) {
                                    PostStatusCode status = post.status;
                                    StatusLambda statusLambda = new StatusLambda(outcome, 123);
                                    PostError postError = post.error;
                                    PostErrorCode errorCode;
                                    if (postError != null) {
                                        errorCode = postError.code;
                                        errorMessage = postError.message;
                                    } else {
                                        errorCode = null;
                                    }
                                    state = PublishStates.from(errorCode, status, errorMessage, statusLambda);
                                } else {
                                    // A null classification of that exception stops the block with
                                    // an IllegalStateException.
                                    failure = AsyncPublishHelper.classifyPollingException(AsyncPublishHelper.emptyPostArrayException(), false);
                                    if (failure == null) {
                                        throw Helpers.illegalState("classifyPollingException must not return null for the empty-post-array exception");
                                    }
                                    state = PublishFailed.of(failure);
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                }
                            } else {
                                // An outcome that is neither success nor failure leads to a
                                // no-branch-matched exception.
                                if (!(outcome instanceof FailureOutcome)) {
                                    throw Helpers.noWhenBranchMatched();
                                }
                                Object pollError = ((FailureOutcome) outcome).error;
                                // The polling error is classified first. When no failure comes
                                // back, a generic one is built with the message "Failed on
                                // configure polling", the error as cause and code -1.
                                failure = AsyncPublishHelper.classifyPollingException((AsyncPublishStatusPollingException) pollError, false);
                                if (failure == null) {
                                    CreationFailureFactory factory = CreationFailureFactory.INSTANCE;
                                    Throwable cause = (Throwable) pollError;
                                    Context context = AppContexts.get(session);
                                    failure = factory.create(new ResourcesProvider(context), "Failed on configure polling", cause, -1);
                                }
                                state = PublishFailed.of(failure);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                            PublishStatusResponse response;
                            List statusPosts;
                            PostStatus firstPost;
                            PostStatusCode statusCode;
                            // `lastStatus` is the name of the first post's status when there is
                            // one, and null otherwise. The max-retries failure includes the last
                            // value.
                            if (succeeded && (response = (PublishStatusResponse) ((SuccessOutcome) outcome).value) != null
                                    && (statusPosts = response.posts) != null
                                    && (firstPost = (PostStatus) CollectionsUtils.firstOrNull(statusPosts)) != null
                                    && (statusCode = firstPost.status) != null) {
                                lastStatus = statusCode.name();
                            } else {
                                lastStatus = null;
                            }
                            // `attempt` counts completed polls and grows before the emit, so the
                            // retry decision sees this poll counted.
                            attempt++;
                            RetryPolicies.maxAttempts(requester.retryConfig.policy);
                            // Only pending, in-progress, succeeded or failed states may be
                            // emitted; any other state type leads to a no-branch-matched
                            // exception.
                            if (!(state instanceof PublishPending) && !(state instanceof PublishInProgress)
                                    && !(state instanceof PublishSucceeded) && !(state instanceof PublishFailed)) {
                                throw Helpers.noWhenBranchMatched();
                            }
                            // The collector, last status, state and attempt count are stored
                            // before the emit, so a label-2 resume can continue from them.
                            itemList = collector;
                            savedValue = lastStatus;
                            owner = state;
                            arg0 = attempt;
                            resumeLabel = 2;
                            if (collector.emit(state, this) == suspended) {
                                return suspended;
                            }
                            // A success or failure is final: once it has been emitted, polling
                            // stops with no further state.
                            if (state instanceof PublishFailed || state instanceof PublishSucceeded) {
                                break done;
                            }
                            // The same retry decision as in the label-2 resume, made here when the
                            // emit did not suspend.
                            PublishStatusRequester nextRequester = (PublishStatusRequester) target;
                            FeatureConfig config = (FeatureConfig) source;
                            long intervalMs = ((ShareSettingsData) (ShareSettings) callback).pollIntervalMs;
                            int pollCount = FeatureConfig.get(config, new ConfigKey(161)).value;
                            int maxPolls = RetryPolicies.maxAttempts(nextRequester.retryConfig.policy);
                            double delaySeconds = intervalMs / 1000.0;
                            RetryDecision decision;
                            if (pollCount < maxPolls && attempt < maxPolls) {
                                RetryAfterDelay retry = new RetryAfterDelay();
                                decision = retry;
                                retry.delaySeconds = delaySeconds;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                decision = StopRetrying.INSTANCE;
                            }
                            if (decision instanceof StopRetrying) {
                                break maxAttemptsReached;
                            }
                            if (decision instanceof RetryAfterDelay) {
                                double delay = ((RetryAfterDelay) decision).delaySeconds;
                                double seconds = new Double(delay).doubleValue();
                                if (seconds > 0.0) {
                                    itemList = collector;
                                    savedValue = null;
                                    owner = null;
                                    arg0 = attempt;
                                    resumeLabel = 1;
                                    // When the delay suspends, the loop is left and
                                    // COROUTINE_SUSPENDED is returned below. When it completes at
                                    // once, the loop polls again directly.
                                    if (Delays.delay(this, (long) (1000.0 * seconds)) == suspended) {
                                        break;
                                    }
                                }
                            }
                        }
                        return suspended;
                    }
                    // Reached when the retry decision stops polling. A failure of type
                    // ASYNC_POLL_MAX_RETRY_ERROR carrying the last status name is emitted as the
                    // final state.
                    ErrorType type = ErrorType.ASYNC_POLL_MAX_RETRY_ERROR;
                    PublishFailed maxRetries = PublishFailed.of(new CreationFailure(type,
                            "max async publish polling attempts met without success.",
                            "max async publish polling attempts met without success.", lastStatus, null, null, null, -1,
                            false, false));
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The fields are cleared and the label set to 3, so the resume after this emit
                    // simply ends.
                    itemList = null;
                    savedValue = null;
                    owner = null;
                    arg0 = attempt;
                    resumeLabel = 3;
                    if (collector.emit(maxRetries, this) == suspended) {
                        return suspended;
                    }
                    break;
                }
                default: {
                    // Deletes a chapter; on failure restores it and reports the error
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Label 0 runs the delete, 1 resumes with the repository outcome and 2 resumes
                    // after the failure event has been emitted.
                    int label = resumeLabel;
                    Outcome outcome;
                    afterFailureEvent: {
                        if (label != 0) {
                            if (label != 1) {
                                // Label 2 reloads the failure outcome saved before the emit and
                                // goes on to the failure logging.
                                outcome = (Outcome) savedValue;
                                ResultKt.getValue(result);
                                break afterFailureEvent;
                            }
                            ResultKt.getValue(result);
                        } else {
                            ResultKt.getValue(result);
                            ((ChapterDeletionUseCase) owner).flowLogger.markPoint(Phase.STARTED, EmptyList.INSTANCE);
                            ProjectsRepositoryImpl repository = (ProjectsRepositoryImpl) callback;
                            String chapterId = sessionId;
                            resumeLabel = 1;
                            // The delete runs on the repository's IO context with the chapter id;
                            // its value is a success or failure outcome.
                            value = Coroutines.withContext(this, repository.dispatchers.ioContext(), new RepositoryCallLambda(repository, chapterId, null, 17));
                            if (value == suspended) {
                                return suspended;
                            }
                        }
                        // Label 1 also reaches this point, with the outcome taken from the resumed
                        // result.
                        outcome = (Outcome) value;
                        FlowLogger flowLogger = ((ChapterDeletionUseCase) owner).flowLogger;
                        flowLogger.markPoint(Phase.COMPLETED, EmptyList.INSTANCE);
                        // On success the flow ends with FlowSuccess, and the chapter is not
                        // restored.
                        if (outcome instanceof SuccessOutcome) {
                            FlowLogger.end(FlowSuccess.INSTANCE, flowLogger, 1035736205, 0);
                            break done;
                        }
                        // An outcome of any other type than success or failure leads to a
                        // no-branch-matched exception.
                        if (!(outcome instanceof FailureOutcome)) {
                            throw Helpers.noWhenBranchMatched();
                        }
                        TrackItem chapter = (TrackItem) source;
                        int index = arg0;
                        // On failure the chapter is put back into the chapters state flow at its
                        // original index, before the failure event is sent.
                        ChapterDeletionUseCase.restoreChapter(chapter, (MutableStateFlow) itemList, index);
                        EventEmitter emitter = (EventEmitter) target;
                        String chapterId = chapter.id;
                        ChapterDeletionFailedEvent event = new ChapterDeletionFailedEvent();
                        event.chapterId = chapterId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The outcome is kept in `savedValue`, because the code after the emit
                        // still needs its error if the emit suspends.
                        savedValue = outcome;
                        resumeLabel = 2;
                        if (emitter.emit(event, this) == suspended) {
                            return suspended;
                        }
                    }
                    // The error's `toString` text is used both as the flow failure message and as
                    // the details of the project failure log.
                    ChapterDeletionUseCase useCase = (ChapterDeletionUseCase) owner;
                    FlowLogger flowLogger = useCase.flowLogger;
                    Object error = ((FailureOutcome) outcome).error;
                    String message = error.toString();
                    FlowLogger.end(new FlowFailure(message), flowLogger, 1035736205, 0);
                    ProjectsLogger projectsLogger = useCase.projectsLogger;
                    String details = error.toString();
                    projectsLogger.logFailure("delete_chapter", KeyStrings.get(115), details, null);
                    break;
                }
            }
            // Every variant that completes without suspending returns Unit here, which marks the
            // coroutine finished.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrows checked exceptions unchanged
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so any throwable, checked ones included, is
     * rethrown as it is. The RuntimeException return type only lets callers write `throw
     * sneakyThrow(...)`.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
