/*
 * Packs many unrelated coroutine bodies into one suspend lambda type: taskId picks the body, and
 * the untyped slots first and second hold the values that body captured. create makes a copy bound
 * to a new continuation and, depending on the id, puts its incoming value into first, into second
 * or nowhere. invoke runs such a copy with Unit as the resumed value; id 68 only calls create.
 * invokeSuspend switches on taskId, passes the resumed value through ResultChecks.throwOnFailure
 * and casts the slots to what that id expects. Bodies range from toasts and callbacks to file
 * writes, PDF page rendering, outline tracing on a cell grid, logcat capture and fragment
 * navigation.
 */
package app.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfRenderer;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.ParcelFileDescriptor;
import android.view.Surface;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.systrace.Systrace;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.insights.data.ProfileInsightsDataSource;
import com.dalnera.barcelona.login.viewmodel.LoginViewModel;
import com.dalnera.barcelona.share.viewmodel.StoryPreviewHelper;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.bugreporter.composer.ComposeBugReportComposerViewModel;
import com.dalnera.camera.effect.models.CameraAREffect;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsAudioStore;
import com.dalnera.nux.activity.SessionlessNuxActivity;

import dalvik.annotation.optimization.NeverInline;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The constructors all pass 2 and the continuation to SuspendLambda2 and differ only in which
 * slots they fill: both, only first, only second, or first as an ObservableValue with second as a
 * Function1. A slot a constructor leaves alone stays null until create or the caller assigns it.
 */
public final class SuspendTask4 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Chooses both the body run by invokeSuspend and the slot rule used by create. It is final, so
     * a task keeps one body; create passes it on unchanged except in its default branch, which
     * gives the copy id 70.
     */
    public final int taskId;
    /**
     * Meaning depends on taskId: for id 0 it is the observer to register, for id 18 the Bitmap to
     * save, for id 64 the coroutine scope. It is not final because create assigns it after
     * construction for the ids whose first value comes from the argument it receives.
     */
    public Object first;
    /**
     * Companion slot to first; for id 0 it holds the registry, for id 18 the capture store, for id
     * 44 the schedule controller. create overwrites it with its incoming value for ids 4, 14, 32,
     * 41, 42, 43, 48 and 67.
     */
    public Object second;

    /**
     * Copies both captured values; create uses it for the ids that keep first and second from the
     * task being copied.
     */
    @NeverInline
    public SuspendTask4(Object first, Object second, TaskContinuation continuation, int taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves second null; create follows it with an assignment of its own incoming value to
     * second, so these tasks read that value where the others read a captured one.
     */
    public SuspendTask4(TaskContinuation continuation, Object first, int taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.first = first;
    }

    /**
     * Leaves first null. create uses it and then stores its incoming value in first; invokeSuspend
     * also uses it with a null continuation to build the id-63 and id-69 collectors, which keep
     * the fragment or session holder in second.
     */
    public SuspendTask4(Object second, TaskContinuation continuation, int taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.second = second;
    }

    /**
     * Typed entry for the ids that read a value out of source and hand it to function: ids 60 to
     * 62, 65 and 66.
     */
    public SuspendTask4(ObservableValue source, TaskContinuation continuation, Function1 function, int taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.first = source;
        this.second = function;
    }

    /**
     * Returns a fresh task for continuation, so a body can be started again without sharing this
     * task's slots. The four case groups decide where value goes; for example, a task with id 4
     * keeps its ValueRef in first and takes value as the LifecycleState in second, while id 0
     * ignores value. The default branch serves id 70 and any id above it, and gives the copy id 70
     * with value in first.
     */
    @Override
    public final TaskContinuation create(Object value, TaskContinuation continuation) {
        switch (this.taskId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 40:
            case 45:
            case 46:
            case 47:
            case 49:
            case 50:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 68:
                return new SuspendTask4(this.first, this.second, continuation, this.taskId);
            case 4:
            case 14:
            case 32:
            case 41:
            case 42:
            case 43:
            case 48:
            case 67: {
                SuspendTask4 task = new SuspendTask4(continuation, this.first, this.taskId);
                task.second = value;
                return task;
            }
            case 60:
            case 61:
            case 62:
            case 65:
            case 66:
                return new SuspendTask4((ObservableValue) this.first, continuation, (Function1) this.second, this.taskId);
            case 39:
            case 44:
            case 51:
            case 58:
            case 59:
            case 63:
            case 64:
            case 69: {
                SuspendTask4 task = new SuspendTask4(this.second, continuation, this.taskId);
                task.first = value;
                return task;
            }
            default: {
                SuspendTask4 task = new SuspendTask4(this.second, continuation, 70);
                task.first = value;
                return task;
            }
        }
    }

    /**
     * For ids other than 68, the result of Util.createTask is cast back to this class and its
     * invokeSuspend runs with Unit, which passes ResultChecks.throwOnFailure as a success value.
     * Id 68 calls create, drops the copy and returns Unit without running a body.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        if (this.taskId != 68) {
            return ((SuspendTask4) Util.createTask(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
        }
        create(value, (TaskContinuation) continuation);
        Unit unit = Unit.INSTANCE;
        ResultChecks.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Returned by bodies that produce no value; others return a boolean, a path, a file, a
        // list, a result wrapper or null, so the type of the result depends on the id.
        Unit unit = Unit.INSTANCE;
        switch (this.taskId) {
            // Registers the observer in first with the registry in second under the default key.
            case 0:
                ResultChecks.throwOnFailure(obj);
                ((ObserverRegistry) this.second).register(RegistryKeys.DEFAULT_KEY, (RegistryObserver) this.first);
                return unit;
            case 1: {
                // A null number leaves the holder untouched; otherwise it stores the next value,
                // so a first of 4 sets the holder to 5.
                ResultChecks.throwOnFailure(obj);
                Number number = (Number) this.first;
                if (number != null) {
                    ((MutableIntHolder) this.second).setValue(number.intValue() + 1);
                }
                return unit;
            }
            // Id 2 cancels the fling only while the state in first reads true. Id 3 differs from
            // id 6 below: it reads the value held by second and invokes that, where id 6 invokes
            // second itself.
            case 2:
                ResultChecks.throwOnFailure(obj);
                if (ComposeStates.readBoolean((MutableState) this.first)) {
                    ((FlingController) this.second).cancel();
                }
                return unit;
            case 3:
                ResultChecks.throwOnFailure(obj);
                if (ComposeStates.readBoolean((MutableState) this.first)) {
                    Util.invokeCallback(Util.readValue(this.second));
                }
                return unit;
            case 4: {
                // Reports whether a lifecycle change matters: true for DESTROYED, for any state at
                // least RESUMED, or when the new state compares below the one stored before.
                // previous.value is overwritten before returning, so the next call compares
                // against this state; a lower state arriving after a higher one gives movedBack
                // true even when it is neither DESTROYED nor at least RESUMED.
                LifecycleState lifecycleState = (LifecycleState) this.second;
                ResultChecks.throwOnFailure(obj);
                ValueRef previous = (ValueRef) this.first;
                boolean movedBack = lifecycleState.compareTo((LifecycleState) previous.value) < 0;
                previous.value = lifecycleState;
                return lifecycleState == LifecycleState.DESTROYED || lifecycleState.isAtLeast(LifecycleState.RESUMED) || movedBack;
            }
            case 5:
                ResultChecks.throwOnFailure(obj);
                // Loads the image for the ImageUrl in first through the shared cache. A missing
                // cache or a null load result gives null; running out of memory is logged and
                // gives null; a CancellationException is rethrown so the coroutine still cancels,
                // while any other exception is logged and also gives null.
                try {
                    ImageCache imageCache = ImageCache.getInstance();
                    if (imageCache != null) {
                        BitmapResult loadBitmap = imageCache.loadBitmap((ImageUrl) this.first, "MediaHighlightDataSource");
                        if (loadBitmap != null) {
                            return loadBitmap.value;
                        }
                    }
                } catch (OutOfMemoryError e) {
                    AppLog.error("MediaHighlightDataSource", "Media highlight source ran out of memory", e);
                } catch (Exception e) {
                    if (!(e instanceof CancellationException)) {
                        AppLog.error("MediaHighlightDataSource", "Failed to load media highlight source", e);
                        return null;
                    }
                    throw (CancellationException) e;
                }
                return null;
            case 6:
                ResultChecks.throwOnFailure(obj);
                if (ComposeStates.readBoolean((MutableState) this.first)) {
                    Util.invokeCallback(this.second);
                }
                return unit;
            case 7:
                // Ids 7 to 13 and 15 share one shape: a toast with a fixed string resource, or the
                // default toast for id 11, on the context in first, then the callback in second.
                // Only the message differs, and ids 13 and 15 use the same resource.
                ResultChecks.throwOnFailure(obj);
                Toasts.show((Context) this.first, 2131955430);
                Util.invokeCallback(this.second);
                return unit;
            case 8:
                ResultChecks.throwOnFailure(obj);
                Toasts.show((Context) this.first, 2131955451);
                Util.invokeCallback(this.second);
                return unit;
            case 9:
                ResultChecks.throwOnFailure(obj);
                Toasts.show((Context) this.first, 2131955473);
                Util.invokeCallback(this.second);
                return unit;
            case 10:
                ResultChecks.throwOnFailure(obj);
                Toasts.show((Context) this.first, 2131955413);
                Util.invokeCallback(this.second);
                return unit;
            case 11:
                ResultChecks.throwOnFailure(obj);
                Toasts.showDefault((Context) this.first);
                Util.invokeCallback(this.second);
                return unit;
            case 12:
                ResultChecks.throwOnFailure(obj);
                Toasts.show((Context) this.first, 2131955454);
                Util.invokeCallback(this.second);
                return unit;
            case 13:
                ResultChecks.throwOnFailure(obj);
                Toasts.show((Context) this.first, 2131956055);
                Util.invokeCallback(this.second);
                return unit;
            case 14: {
                // Runs the callback in first. An Exception cancels the scope in second before the
                // failure is reported, so work started in that scope stops; an Error is not caught
                // and propagates.
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.second;
                ResultChecks.throwOnFailure(obj);
                try {
                    Util.invokeCallback(this.first);
                } catch (Exception e) {
                    CoroutineRunner.cancelScope(scope);
                    ErrorReporter.INSTANCE.report(IntConstants.SECOND, "PostRepository", e, new ErrorExtrasProvider(5));
                }
                return unit;
            }
            case 15:
                ResultChecks.throwOnFailure(obj);
                Toasts.show((Context) this.first, 2131956055);
                Util.invokeCallback(this.second);
                return unit;
            case 16:
            case 53:
            case 54: {
                // Ids 16, 53 and 54 pass the Throwable in first to the optional failure handler in
                // second; ids 17 and 55 below call onSuccess on the handler held in first instead.
                // A null handler turns either into a no-op.
                ResultChecks.throwOnFailure(obj);
                AccountCallbackHandler accountCallbackHandler = (AccountCallbackHandler) this.second;
                if (accountCallbackHandler != null) {
                    accountCallbackHandler.onFailure((Throwable) this.first);
                }
                return unit;
            }
            case 17:
            case 55: {
                ResultChecks.throwOnFailure(obj);
                AccountCallbackHandler accountCallbackHandler = (AccountCallbackHandler) this.first;
                if (accountCallbackHandler != null) {
                    accountCallbackHandler.onSuccess();
                }
                return unit;
            }
            case 18: {
                // Saves the Bitmap in first as the only capture in the store's directory and
                // returns its canonical path, or null. The whole step runs under store.lock, so
                // two saves cannot interleave their clearing and writing, and a disabled store
                // returns null without touching disk.
                ResultChecks.throwOnFailure(obj);
                GizmoCaptureStore store = (GizmoCaptureStore) this.second;
                Bitmap bitmap = (Bitmap) this.first;
                Checks.requireNonNull(bitmap);
                String path;
                synchronized (store.lock) {
                    path = null;
                    if (!store.disabled) {
                        try {
                            File directory = store.directory;
                            // Deletion is attempted on each existing entry, folders included, so
                            // after a clean sweep only the new file remains. A null listing skips
                            // the sweep; a failed deletion logs one warning and the check loop
                            // stops there, but the write still goes ahead.
                            File[] files = directory.listFiles();
                            if (files != null) {
                                int length = files.length;
                                ArrayList deleted = ArrayLists.withCapacity(length);
                                for (int i = 0; i < length; i++) {
                                    File file = files[i];
                                    Checks.requireNonNullItem(file);
                                    deleted.add(FileHelpers.deleteRecursively(file));
                                }
                                if (!deleted.isEmpty()) {
                                    Iterator iterator = deleted.iterator();
                                    while (iterator.hasNext()) {
                                        if (!Util.isTrue(iterator.next())) {
                                            AppLog.warn("GlimmerCaptureStore", "Could not clear an earlier gizmo capture before writing");
                                            break;
                                        }
                                    }
                                }
                            }
                            // mkdirs recreates the directory if it is gone; its result is not
                            // used, so a failure surfaces when the output stream opens and is
                            // logged by the outer catch. The name joins a fixed prefix, the
                            // current time in milliseconds and .jpg.
                            directory.mkdirs();
                            long currentTimeMillis = System.currentTimeMillis();
                            File file = ObjectHelpers.newFile(directory, StringConcat.join(StringTable.getString(2000), currentTimeMillis, ".jpg"));
                            FileOutputStream fileOutputStream = ObjectHelpers.newFileOutputStream(file);
                            boolean compressed;
                            try {
                                // JPEG at quality 92. If compress throws, the stream is closed
                                // with the error kept and rethrown; an Exception then reaches the
                                // outer catch and yields null. If compress returns false, the file
                                // is deleted and null is returned.
                                compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 92, fileOutputStream);
                            } catch (Throwable t) {
                                CloseUtils.closeFinally(fileOutputStream, t);
                                throw t;
                            }
                            fileOutputStream.close();
                            if (compressed) {
                                path = file.getCanonicalPath();
                            } else {
                                file.delete();
                                AppLog.warn("GlimmerCaptureStore", "Gizmo capture could not be compressed");
                            }
                        } catch (Exception e) {
                            AppLog.error("GlimmerCaptureStore", "Could not write a gizmo capture", e);
                        }
                    }
                }
                return path;
            }
            case 19: {
                ResultChecks.throwOnFailure(obj);
                // Removes entries in the threads_glimmer_captures folder under baseDir whose name
                // differs from current's. Only names are compared: with a.jpg and b.jpg present
                // and current named b.jpg, only a.jpg is deleted. A missing folder gives a null
                // listing and nothing happens; exceptions are logged and the body still returns
                // Unit.
                File baseDir = (File) this.first;
                Checks.requireNonNullItem(baseDir);
                File current = (File) this.second;
                Checks.requireNonNullValue(current);
                try {
                    File[] listFiles = FileHelpers.resolve(baseDir, "threads_glimmer_captures").listFiles();
                    if (listFiles != null) {
                        ArrayList others = Util.newArrayList();
                        for (File file : listFiles) {
                            if (!Checks.areEqual(file.getName(), current.getName())) {
                                others.add(file);
                            }
                        }
                        ArrayList deleted = CollectionSizing.newArrayListFor(others);
                        for (File file : (ArrayList<File>) others) {
                            Checks.requireNonNullItem(file);
                            deleted.add(FileHelpers.deleteRecursively(file));
                        }
                        if (!deleted.isEmpty()) {
                            Iterator iterator = deleted.iterator();
                            while (iterator.hasNext()) {
                                if (!Util.isTrue(iterator.next())) {
                                    AppLog.warn("GlimmerCaptureStore", "Could not fully sweep gizmo captures left by another account");
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    AppLog.error("GlimmerCaptureStore", "Could not sweep gizmo captures left by another account", e);
                }
                return unit;
            }
            case 20:
                // Runs the callback in second before the one in first.
                ResultChecks.throwOnFailure(obj);
                Util.invokeCallback(this.second);
                Util.invokeCallback(this.first);
                return unit;
            case 21:
                ResultChecks.throwOnFailure(obj);
                // Turns the PDF bytes in first into page bitmaps: writes them to a cache file,
                // renders each page, then returns ApiSuccess with the pages, the file and a
                // content URI for it. A CancellationException is rethrown; any other Exception
                // becomes ApiError.
                try {
                    Context context = SessionContext.getContext(((ProfileInsightsDataSource) this.second).session);
                    ByteBlobHolder byteBlobHolder = (ByteBlobHolder) this.first;
                    String name = byteBlobHolder.name;
                    byte[] data = byteBlobHolder.data;
                    Checks.requireNonNullValue(name);
                    Checks.requireNonNullArray(data);
                    File file = CacheFileWriter.createCacheFile(new CacheFileWriter(), context, StringOps.appendSuffix(".pdf", name), "pdf");
                    FileIo.writeBytes(file, data);
                    // Descriptor, renderer and each page are closed innermost first; on a throw,
                    // closeFinally closes that resource while keeping the original error, which is
                    // then rethrown outward to the catch that builds ApiError.
                    ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, 268435456);
                    ArrayList pages;
                    try {
                        PdfRenderer pdfRenderer = new PdfRenderer(descriptor);
                        try {
                            IntSpan range = IntSpans.until(0, pdfRenderer.getPageCount());
                            pages = CollectionSizing.newArrayListFor(range);
                            Iterator iterator = range.iterator();
                            while (iterator.hasNext()) {
                                PdfRenderer.Page page = pdfRenderer.openPage(((IntCursor) iterator).nextInt());
                                Bitmap bitmap;
                                try {
                                    // Pages render 1240 pixels wide with height scaled in integer
                                    // arithmetic to keep the aspect ratio: a 612 by 792 page gives
                                    // 792 * 1240 / 612 = 1604 pixels. A page width of 0 throws
                                    // ArithmeticException, which ends up as ApiError.
                                    bitmap = Bitmaps.create(1240, page.getHeight() * 1240 / page.getWidth());
                                    page.render(bitmap, null, null, 1);
                                } catch (Throwable t) {
                                    AutoCloseUtils.closeFinally(page, t);
                                    throw t;
                                }
                                CloseSupport.close(page);
                                pages.add(bitmap);
                            }
                        } catch (Throwable t) {
                            AutoCloseUtils.closeFinally(pdfRenderer, t);
                            throw t;
                        }
                        CloseSupport.close(pdfRenderer);
                    } catch (Throwable t) {
                        CloseUtils.closeFinally(descriptor, t);
                        throw t;
                    }
                    if (descriptor != null) {
                        descriptor.close();
                    }
                    // A PDF with no pages deletes the cache file and returns ApiError, so a
                    // success always carries at least one page.
                    if (pages.isEmpty()) {
                        file.delete();
                        return new ApiError(new Exception("Insights PDF has no pages"));
                    }
                    ReadOnlyList pageList = ReadOnlyLists.copyOf(pages);
                    Uri uriForFile = new ContentUriProvider().getUriForFile(context, file);
                    Checks.requireNonNullResult(uriForFile);
                    Checks.checkParameter(pageList, 0);
                    InsightsPdfResult insightsPdfResult = new InsightsPdfResult();
                    insightsPdfResult.pages = pageList;
                    insightsPdfResult.file = file;
                    insightsPdfResult.uri = uriForFile;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return new ApiSuccess(insightsPdfResult);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    return new ApiError(e);
                }
            case 22:
                ResultChecks.throwOnFailure(obj);
                try {
                    // Builds a media URI from the name and bytes in first, with the same error
                    // mapping as id 21: cancellation rethrown, other Exceptions wrapped in
                    // ApiError.
                    Context context = SessionContext.getContext(((ProfileInsightsDataSource) this.second).session);
                    ByteBlobHolder byteBlobHolder = (ByteBlobHolder) this.first;
                    Uri uri = ProfileMediaUtil.createMediaUri(context, byteBlobHolder.name, byteBlobHolder.data);
                    return new ApiSuccess(uri);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    return new ApiError(e);
                }
            // Sends the unwrapped argument in first to the sink in second.
            case 23:
                ResultChecks.throwOnFailure(obj);
                ((ValueSink) this.second).submit(ComposeUtils.unwrapArg(this.first));
                return unit;
            case 24: {
                // Fires the callback read from first only when the source value is non-zero and
                // differs from the last one recorded, storing it before the call. With last at 3,
                // a source of 3 does nothing, 5 stores 5 and fires, and 0 is skipped without
                // touching last, so a later return to 5 does not fire again.
                ResultChecks.throwOnFailure(obj);
                LocationHideController locationHideController = (LocationHideController) this.second;
                if (locationHideController.source.getIntValue() != 0
                        && locationHideController.last != locationHideController.source.getIntValue()) {
                    locationHideController.last = locationHideController.source.getIntValue();
                    Util.invokeCallback(Util.readValue(this.first));
                }
                return unit;
            }
            case 25:
                // Starts the login flow for the session in first with the step name start.
                ResultChecks.throwOnFailure(obj);
                ((LoginViewModel) this.second).startFlow(null, (SessionContext) this.first, null, "start", null, false);
                return unit;
            case 26: {
                // Decides whether the draft text in first is in the user's language. The starting
                // answer is ComposerHelpers.isEnabledFor, which also goes to the detector factory;
                // it stands when the normalized text, cut to 512 characters, is under 20
                // characters. Longer text resets it to false and makes it true only when the
                // locale has a language code, detection succeeds, confidence is not below 0.7, the
                // language is known and its code equals the locale's. A 15-character draft returns
                // the isEnabledFor answer; a match at confidence 0.65 returns false.
                ResultChecks.throwOnFailure(obj);
                String text = ((ComposerDraft) this.first).text;
                String locale = LocaleUtil.normalize(LocaleProvider.getLocale());
                SessionContext session = (SessionContext) this.second;
                int result = ComposerHelpers.isEnabledFor(text, session) ? 1 : 0;
                String truncated = StringTruncator.truncate(ComposeUtils.normalizeText(text), 512);
                if (truncated.length() >= 20) {
                    DetectionResult detection = ((LanguageDetectorService) Util.getScopedService(session, LanguageDetectorService.class,
                            new LanguageDetectorFactory(session, result))).engine.detect(truncated);
                    result = 0;
                    String localeLanguage = LanguageUtil.getLanguageCode(locale);
                    if (localeLanguage != null && detection.success) {
                        LanguageGuess guess = (LanguageGuess) detection.value;
                        if (!(guess.confidence < 0.7F)) {
                            DetectedLanguage language = guess.language;
                            if (language != DetectedLanguage.UNKNOWN) {
                                String detectedLanguage = LanguageUtil.getLanguageCode(language.code);
                                if (detectedLanguage != null) {
                                    result = detectedLanguage.equals(localeLanguage) ? 1 : 0;
                                }
                            }
                        }
                    }
                }
                return result != 0;
            }
            case 31: {
                // Builds story preview variants from the (variant id, image data) pairs in first,
                // dropping pairs createPreview rejects. If none survive, it warns when the model
                // in second did list variants, then falls back to the model's single image from
                // C51 under the id default, and to an empty list when that is null or rejected
                // too.
                ResultChecks.throwOnFailure(obj);
                List pairs = (List) this.first;
                ArrayList previews = Util.newArrayList();
                Iterator iterator = pairs.iterator();
                while (iterator.hasNext()) {
                    PairValue pair = ObjectHelpers.nextPair(iterator);
                    PreviewVariant preview = StoryPreviewHelper.createPreview((String) pair.first, (String) pair.second);
                    if (preview != null) {
                        previews.add(preview);
                    }
                }
                if (!previews.isEmpty()) {
                    return ReadOnlyLists.copyOf(previews);
                }
                PreviewVariantsModel model = (PreviewVariantsModel) this.second;
                if (!model.getVariants().isEmpty()) {
                    AppLog.warn("StoryPreviewHelper",
                            "fetchPreviewVariants: variants present but no valid (variant_id, image_data) pairs \u2014 falling back to legacy image_data");
                }
                String imageData = model.innerData.C51(-1443258354);
                if (imageData != null) {
                    PreviewVariant preview = StoryPreviewHelper.createPreview("default", imageData);
                    if (preview != null) {
                        return ReadOnlyLists.of(new PreviewVariant[]{preview});
                    }
                }
                return EmptyLists.EMPTY;
            }
            case 32: {
                // Starts two collectors over the same source in the scope from second, CollectTask
                // ids 59 and 60, both with DefaultContext. They are launched one after the other
                // and nothing here waits for either.
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.second;
                ResultChecks.throwOnFailure(obj);
                Object source = this.first;
                CollectTask firstTask = new CollectTask(source, null, 59);
                DefaultContext context = DefaultContext.INSTANCE;
                Launcher.launch(context, firstTask, scope);
                Launcher.launch(context, new CollectTask(source, null, 60), scope);
                return unit;
            }
            // The context in first must be non-null and is cast to Activity, so a context that is
            // not an Activity throws ClassCastException; id 33 attaches it to the router host, id
            // 34 opens the gallery with it.
            case 33: {
                ResultChecks.throwOnFailure(obj);
                RouterHost routerHost = (RouterHost) this.second;
                Context context = (Context) this.first;
                Checks.checkNotNull(context, CastMessages.get(1));
                routerHost.attachActivity((Activity) context);
                return unit;
            }
            case 34: {
                ResultChecks.throwOnFailure(obj);
                GalleryViewModel galleryViewModel = (GalleryViewModel) this.second;
                Context context = (Context) this.first;
                Checks.checkNotNull(context, CastMessages.get(1));
                galleryViewModel.openGallery((Activity) context);
                return unit;
            }
            case 35:
            case 36: {
                // Turns the boolean cell grid in second into a smoothed outline of one filled
                // region, returned as x,y pairs scaled by the grid size, or null. Cells are
                // row-major, index = y * width + x. The float in first sets how far the region is
                // grown as a fraction of the grid width: 0.1 on a 40-wide grid gives a feather
                // radius of 4 cells.
                ResultChecks.throwOnFailure(obj);
                GridMask gridMask = (GridMask) this.second;
                float amount = ((FloatState) this.first).getFloatValue();
                Checks.checkParameter(gridMask, 0);
                boolean[] cells = gridMask.cells;
                int width = gridMask.width;
                int height = gridMask.height;
                int anchorX = gridMask.x;
                int anchorY = gridMask.y;
                float featherRadius = amount * width;
                Checks.checkParameter(cells, 0);
                // An empty grid, or a cell array shorter than width * height, gives null; cells
                // past that count are ignored.
                if (width <= 0 || height <= 0) {
                    return null;
                }
                int cellCount = width * height;
                if (cells.length < cellCount) {
                    return null;
                }
                // Label the 4-connected regions with a flood fill and remember the largest one.
                int[] labels = new int[cellCount];
                // Label 0 means empty or not yet reached, and labels count up from 1. A cell is
                // labeled when pushed, so it is pushed at most once and a stack of cellCount
                // entries cannot overflow.
                int[] stack = new int[cellCount];
                int labelCount = 0;
                int chosenLabel = 0;
                int largestSize = 0;
                for (int start = 0; start < cellCount; start++) {
                    if (cells[start] && labels[start] == 0) {
                        labelCount++;
                        int stackSize = 1;
                        stack[0] = start;
                        labels[start] = labelCount;
                        int size = 0;
                        do {
                            stackSize--;
                            int index = stack[stackSize];
                            size++;
                            int column = index % width;
                            int row = index / width;
                            if (column > 0) {
                                int neighbour = index - 1;
                                if (cells[neighbour] && labels[neighbour] == 0) {
                                    labels[neighbour] = labelCount;
                                    stack[stackSize] = neighbour;
                                    stackSize++;
                                }
                            }
                            if (column < width - 1) {
                                int neighbour = index + 1;
                                if (cells[neighbour] && labels[neighbour] == 0) {
                                    labels[neighbour] = labelCount;
                                    stack[stackSize] = neighbour;
                                    stackSize++;
                                }
                            }
                            if (row > 0) {
                                int neighbour = index - width;
                                if (cells[neighbour] && labels[neighbour] == 0) {
                                    labels[neighbour] = labelCount;
                                    stack[stackSize] = neighbour;
                                    stackSize++;
                                }
                            }
                            if (row < height - 1) {
                                int neighbour = index + width;
                                if (cells[neighbour] && labels[neighbour] == 0) {
                                    labels[neighbour] = labelCount;
                                    stack[stackSize] = neighbour;
                                    stackSize++;
                                }
                            }
                        } while (stackSize > 0);
                        // The strict comparison keeps the region found earlier when two regions
                        // tie in size.
                        if (size > largestSize) {
                            largestSize = size;
                            chosenLabel = labelCount;
                        }
                    }
                }
                // No filled cell at all gives null.
                if (labelCount == 0) {
                    return null;
                }
                // The region under the anchor point wins over the largest one.
                if (anchorX >= 0 && anchorX < width && anchorY >= 0 && anchorY < height) {
                    // An anchor outside the grid or on an empty cell keeps the largest region; one
                    // on a filled cell selects that cell's region even if it is small.
                    int anchorLabel = labels[width * anchorY + anchorX];
                    if (anchorLabel != 0) {
                        chosenLabel = anchorLabel;
                    }
                }
                boolean[] region = new boolean[cellCount];
                for (int i = 0; i < cellCount; i++) {
                    // From here region holds only the chosen label, so other regions drop out of
                    // the outline.
                    region[i] = Util.intsEqual(labels[i], chosenLabel);
                }
                if (featherRadius > 0.0F) {
                    // Two-pass chamfer distance transform (3 straight, 4 diagonal) to grow the region.
                    int[] distance = new int[cellCount];
                    for (int i = 0; i < cellCount; i++) {
                        boolean inside = region[i];
                        // Inside cells start at 0 and outside cells at a value far enough below
                        // Integer.MAX_VALUE that adding 3 or 4 in the passes cannot overflow.
                        int value = 1073741823;
                        if (inside) {
                            value = 0;
                        }
                        distance[i] = value;
                    }
                    // The forward pass, top-left to bottom-right, takes the left, upper,
                    // upper-left and upper-right neighbours; the backward pass mirrors it from the
                    // bottom-right. The do loops rely on width and height being positive, which
                    // the earlier check ensures.
                    int row = 0;
                    do {
                        int column = 0;
                        do {
                            int index = row * width + column;
                            int value = distance[index];
                            if (column > 0) {
                                value = Math.min(value, distance[index - 1] + 3);
                            }
                            if (row > 0) {
                                int above = index - width;
                                value = Math.min(value, distance[above] + 3);
                                if (column > 0) {
                                    value = Math.min(value, distance[above - 1] + 4);
                                }
                                if (column < width - 1) {
                                    value = Math.min(value, distance[above + 1] + 4);
                                }
                            }
                            distance[index] = value;
                        } while (++column < width);
                    } while (++row < height);
                    int lastRow = height - 1;
                    for (int r = lastRow; -1 < r; r--) {
                        int lastColumn = width - 1;
                        for (int c = lastColumn; -1 < c; c--) {
                            int index = r * width + c;
                            int value = distance[index];
                            if (c < lastColumn) {
                                value = Math.min(value, distance[index + 1] + 3);
                            }
                            if (r < lastRow) {
                                int below = index + width;
                                value = Math.min(value, distance[below] + 3);
                                if (c < lastColumn) {
                                    value = Math.min(value, distance[below + 1] + 4);
                                }
                                if (c > 0) {
                                    value = Math.min(value, distance[below - 1] + 4);
                                }
                            }
                            distance[index] = value;
                        }
                    }
                    // Straight steps cost 3, so the radius in cells is multiplied by 3: with
                    // radius 4 the threshold is 12, which admits cells four straight steps or
                    // three diagonal steps from the region. The grown mask then replaces region.
                    float threshold = featherRadius * 3.0F;
                    region = new boolean[cellCount];
                    for (int i = 0; i < cellCount; i++) {
                        float cellDistance = distance[i];
                        boolean inside = false;
                        if (cellDistance <= threshold) {
                            inside = true;
                        }
                        region[i] = inside;
                    }
                }
                // The first set cell in row-major order is the topmost, then leftmost, so its left
                // neighbour is outside the region and tracing can start there with direction 0.
                int start = -1;
                int regionLength = region.length;
                for (int i = 0; i < regionLength; i++) {
                    if (region[i]) {
                        start = i;
                        break;
                    }
                }
                if (start < 0) {
                    return null;
                }
                // Follow the outline of the region with Moore-neighbour tracing.
                int[] stepX = {-1, -1, 0, 1, 1, 1, 0, -1};
                // Direction index i moves by stepX[i], stepY[i]: 0 left, 1 up-left, 2 up, 3
                // up-right, 4 right, 5 down-right, 6 down, 7 down-left, with y growing downward,
                // so rising indices turn clockwise on screen.
                int[] stepY = {0, -1, -1, -1, 0, 1, 1, 1};
                int startX = start % width;
                int startY = start / width;
                AbstractCollection outline = Util.newArrayList();
                // Caps the walk at four steps per cell, so the trace ends even if it never gets
                // back to the start.
                int maxSteps = width * 4 * height;
                int y = startY;
                int x = startX;
                int direction = 0;
                int steps = 0;
                tracing:
                while (true) {
                    // Each visited cell adds its centre, x then y, so outline is a flat list of
                    // coordinate pairs.
                    outline.add(x + 0.5F);
                    outline.add(y + 0.5F);
                    for (int attempt = 0; attempt < 8; attempt++) {
                        // Searching starts one step past the current direction. After a move,
                        // direction becomes the opposite of that move, pointing back at the cell
                        // just left: moving right (4) sets direction 0, so the next search begins
                        // at up-left (1).
                        int candidate = (direction + 1 + attempt) % 8;
                        int nextX = x + stepX[candidate];
                        int nextY = y + stepY[candidate];
                        if (nextX >= 0 && nextX < width && nextY >= 0 && nextY < height && region[nextY * width + nextX]) {
                            candidate += 4;
                            direction = candidate % 8;
                            x = nextX;
                            y = nextY;
                            steps++;
                            // The trace stops on returning to the start cell or at the step cap. A
                            // lone cell with no filled neighbour ends after eight failed attempts
                            // with one point, which is too few for the polygon check below.
                            if ((nextX != startX || nextY != startY) && steps < maxSteps) {
                                continue tracing;
                            }
                            break tracing;
                        }
                    }
                    break;
                }
                float[] polygon = PolylineSimplifier.simplify(CollectionConversions.toFloatArray(outline));
                int length = polygon.length;
                // Fewer than three points after simplification cannot enclose an area, so the
                // result is null.
                if (length < 6) {
                    return null;
                }
                int pointCount = length / 2;
                float area = 0.0F;
                int next;
                // Shoelace sum over consecutive points, wrapping the last back to the first; the
                // sign of half of it gives the orientation in these y-down coordinates.
                for (int point = 0; point < pointCount; point = next) {
                    next = point + 1;
                    int wrapped = next % pointCount;
                    int current = point * 2;
                    float currentX = polygon[current];
                    int following = wrapped * 2;
                    area += currentX * polygon[following + 1] - polygon[following] * polygon[current + 1];
                }
                // Make the outline counter-clockwise.
                if (area / 2.0F < 0.0F) {
                    // Reverses point order but keeps x before y within each pair: with 3 points,
                    // entries 0 and 1 take point 2 and entries 4 and 5 take point 0.
                    float[] reversed = new float[length];
                    int i = 0;
                    do {
                        reversed[i] = polygon[(pointCount - 1 - i / 2) * 2 + i % 2];
                    } while (++i < length);
                    polygon = reversed;
                }
                // Smooth each point with a 9-point moving average.
                int smoothedLength = polygon.length;
                int smoothedCount = smoothedLength / 2;
                float[] smoothed = new float[smoothedLength];
                for (int point = 0; point < smoothedCount; point++) {
                    int offset = -4;
                    float sumX = 0.0F;
                    float sumY = 0.0F;
                    while (true) {
                        // Wraps the neighbour index around the closed outline; Java's remainder
                        // keeps the sign, so the count is added back: for point 1, offset -4 and
                        // 10 points, (-3 % 10 + 10) % 10 = 7. With fewer than nine points some
                        // points enter the sum more than once.
                        int index = ((point + offset) % smoothedCount + smoothedCount) % smoothedCount * 2;
                        sumX += polygon[index];
                        sumY += polygon[index + 1];
                        if (offset == 4) {
                            break;
                        }
                        offset++;
                    }
                    int index = point * 2;
                    // Each smoothed point is an average of outline points, so it stays inside
                    // their bounding box and cannot leave the grid.
                    smoothed[index] = sumX / 9.0F;
                    smoothed[index + 1] = sumY / 9.0F;
                }
                float[] simplified = PolylineSimplifier.simplify(smoothed);
                int simplifiedLength = simplified.length;
                float[] normalized = new float[simplifiedLength];
                // x values at even indices are divided by width and y values at odd indices by
                // height: on a 40-wide grid an x of 20.5 becomes 0.5125.
                for (int i = 0; i < simplifiedLength; i++) {
                    int axis = i % 2;
                    float value = simplified[i];
                    int extent = height;
                    if (axis == 0) {
                        extent = width;
                    }
                    normalized[i] = value / extent;
                }
                return normalized;
            }
            case 37:
                // Writes the Bitmap in second as a JPEG at quality 85 to a fixed file in the cache
                // directory of the context in first, replacing any earlier frame, and returns the
                // file once the stream is closed. An IOException is logged and gives null.
                ResultChecks.throwOnFailure(obj);
                try {
                    File file = ObjectHelpers.newFile(((Context) this.first).getCacheDir(), "text_path_trace_frame.jpg");
                    Bitmap bitmap = (Bitmap) this.second;
                    FileOutputStream fileOutputStream = ObjectHelpers.newFileOutputStream(file);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fileOutputStream);
                    } catch (Throwable t) {
                        CloseUtils.closeFinally(fileOutputStream, t);
                        throw t;
                    }
                    fileOutputStream.close();
                    return file;
                } catch (IOException e) {
                    AppLog.error("TextPathSubjectOutline", "Could not write the frame for the subject mask", e);
                    return null;
                }
            case 38: {
                ResultChecks.throwOnFailure(obj);
                // Turns a raw screenshot saved for the index in first into a stored bitmap through
                // the view model in second, returning a ResultBox around the save result or a
                // failure. The pixels live in a .raw file found by index, with a .meta file beside
                // it.
                ComposeBugReportComposerViewModel composeBugReportComposerViewModel = (ComposeBugReportComposerViewModel) this.second;
                Number index = (Integer) this.first;
                if (Util.isTracingEnabled()) {
                    TraceSections.begin("DeferredCompression.compressRawScreenshot", 943142159);
                }
                Object result;
                try {
                    ScreenshotValue screenshotValue = (ScreenshotValue) composeBugReportComposerViewModel.valueFlow.getValue();
                    int intValue = index.intValue();
                    File rawFile = SharedHelpers.createIndexedFile(screenshotValue.provider.getDirectory(), "screenshot_", ".raw", intValue);
                    File metaFile = ObjectHelpers.newFile(rawFile.getParentFile(), StringConcat.concat(rawFile.getName(), ".meta"));
                    Object saved;
                    if (rawFile.exists() && metaFile.exists()) {
                        try {
                            // Metadata must split into exactly four parts, such as
                            // 1080,2400,ARGB_8888,SCREEN_CAPTURE, giving a 1080 by 2400 bitmap
                            // with capture source FIRST. A wrong count, a bad number, an unknown
                            // config or an unknown source throws, and the catch below turns that
                            // into a failure.
                            List parts = StringOps.split(FileIo.readText(metaFile, TextEncodings.DEFAULT_CHARSET), new String[]{","}, 0);
                            if (parts.size() != 4) {
                                String name = metaFile.getName();
                                throw ObjectHelpers.newIOException(StringConcat.formatCount(parts.size(),
                                        "Invalid metadata format in ", name, ": expected 4 parts, got "));
                            }
                            int width = Integer.parseInt(ObjectHelpers.getStringAt(parts, 0));
                            int height = Integer.parseInt(ObjectHelpers.getStringAt(parts, 1));
                            Bitmap.Config config = Bitmap.Config.valueOf(ObjectHelpers.getStringAt(parts, 2));
                            String sourceName = ObjectHelpers.getStringAt(parts, 3);
                            Integer captureSource;
                            if (sourceName.equals("SCREEN_CAPTURE")) {
                                captureSource = IntConstants.FIRST;
                            } else if (sourceName.equals("SURFACE_VIEW")) {
                                captureSource = IntConstants.SECOND;
                            } else {
                                if (!sourceName.equals("INLINE_COMPOSITED")) {
                                    throw Util.illegalArgument(sourceName);
                                }
                                captureSource = IntConstants.THIRTEENTH;
                            }
                            Checks.checkParameter(config, 2);
                            Bitmap bitmap = Bitmap.createBitmap(width, height, config);
                            Checks.requireNonNullResult(bitmap);
                            try {
                                // copyPixelsFromBuffer needs at least as many bytes as the bitmap
                                // holds, 1080 * 2400 * 4 for the example, and throws otherwise.
                                // After a successful save both files are deleted; after a failed
                                // save they are kept so the step can run again. The bitmap is
                                // recycled on both paths.
                                bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(FileIo.readBytes(rawFile)));
                                saved = screenshotValue.save(new ScreenshotBitmap(bitmap, captureSource), intValue);
                                if (!(saved instanceof ResultFailure)) {
                                    rawFile.delete();
                                    metaFile.delete();
                                } else {
                                    AppLog.warnFormat("BugReporterAttachmentFilesUtil",
                                            "compressRawScreenshot: saveScreenshotBitmap failed for index=%d, leaving .raw intact for retry",
                                            index);
                                }
                            } catch (Throwable t) {
                                bitmap.recycle();
                                throw t;
                            }
                            bitmap.recycle();
                        } catch (Exception e) {
                            saved = ObjectHelpers.newFailure(e);
                        }
                    } else {
                        saved = ObjectHelpers.newFailure(ObjectHelpers.newIOException(
                                StringConcat.append("Raw screenshot files not found for index ", intValue)));
                    }
                    result = new ResultBox(saved);
                } catch (Throwable t) {
                    // The trace section is ended on the throwing path as well as after success;
                    // sneakyThrow rethrows the original Throwable unchanged.
                    if (Systrace.A0F()) {
                        TraceSections.end(-1088202807);
                    }
                    throw sneakyThrow(t);
                }
                if (Systrace.A0F()) {
                    TraceSections.end(-2026389944);
                }
                return result;
            }
            case 39: {
                // Replaces the images in the composer state with the list in first. compareAndSet
                // succeeds only if the state is still the one just read; otherwise the loop reads
                // again and reapplies the copy, so a concurrent update is not overwritten.
                ReadOnlyList images = (ReadOnlyList) this.first;
                ResultChecks.throwOnFailure(obj);
                AtomicStateFlow stateFlow = ((ComposeBugReportComposerViewModel) this.second).stateFlow;
                Object value;
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        ComposerState.copyWith((ComposerState) value, null, null, images, 0.0F, 65023, false))) {
                }
                return unit;
            }
            case 40: {
                ResultChecks.throwOnFailure(obj);
                // Captures logcat output into the file in first and returns CrashLogsSuccess, or
                // CrashLogsFailure when nothing was captured. The session in second picks the
                // path: a session that is not a UserSession, or a configured limit of 0 or less,
                // sends process output straight to the file; a positive limit copies it through
                // this code up to that many bytes.
                SessionContext session = (SessionContext) this.second;
                File file = (File) this.first;
                if (Util.isTracingEnabled()) {
                    TraceSections.begin("LogcatCrashLogsCoroutineProvider.writeToLogFile", 1068330650);
                }
                Object result;
                try {
                    long limit;
                    if (!(session instanceof UserSession)
                            || (limit = Util.getLong(MobileConfig.get(session, false), 36606951157799615L)) <= 0L) {
                        String[] command = Arrays.copyOf(LogcatCommand.ARGS, 4);
                        // Waits up to 10 seconds, then destroys the process whether or not it has
                        // finished and waits up to 5 more seconds for it to end. If waiting
                        // throws, the same destroy and wait run before the error is rethrown.
                        Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(file).start();
                        TimeUnit unit2;
                        try {
                            unit2 = TimeUnit.MILLISECONDS;
                            if (!process.waitFor(10000L, unit2)) {
                                AppLog.warn("LogcatCrashLogsCoroutineProvider", "logcat process timed out after 10000ms, destroying");
                                process.destroyForcibly();
                            }
                        } catch (Throwable t) {
                            process.destroyForcibly();
                            process.waitFor(5000L, TimeUnit.MILLISECONDS);
                            throw t;
                        }
                        process.destroyForcibly();
                        process.waitFor(5000L, unit2);
                        result = file.length() == 0L ? new CrashLogsFailure("No crash logs found") : CrashLogsSuccess.INSTANCE;
                    } else {
                        String[] command = Arrays.copyOf(LogcatCommand.ARGS, 4);
                        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                        TimeUnit unit2;
                        long written;
                        try {
                            OutputStream outputStream = new BufferedOutputStream(ObjectHelpers.newFileOutputStream(file), 32768);
                            try {
                                InputStream inputStream = process.getInputStream();
                                try {
                                    // Copies in 32 KiB reads, trimming the last one to the limit:
                                    // with a limit of 50000, the first read writes 32768 bytes,
                                    // the second writes 50000 - 32768 = 17232 and the loop ends.
                                    // Reading stops at the limit even if logcat has more to send;
                                    // the timed wait and destroyForcibly below then end it.
                                    byte[] buffer = new byte[32768];
                                    written = 0L;
                                    do {
                                        int read = inputStream.read(buffer);
                                        if (read == -1) {
                                            break;
                                        }
                                        int count = (int) Math.min(read, limit - written);
                                        if (count <= 0) {
                                            break;
                                        }
                                        outputStream.write(buffer, 0, count);
                                        written += (long) count;
                                    } while (written < limit);
                                } catch (Throwable t) {
                                    CloseUtils.closeFinally(inputStream, t);
                                    throw t;
                                }
                                inputStream.close();
                            } catch (Throwable t) {
                                CloseUtils.closeFinally(outputStream, t);
                                throw t;
                            }
                            outputStream.close();
                            unit2 = TimeUnit.MILLISECONDS;
                            if (!process.waitFor(10000L, unit2)) {
                                AppLog.warn("LogcatCrashLogsCoroutineProvider", "logcat process timed out after 10000ms, destroying");
                                process.destroyForcibly();
                            }
                        } catch (Throwable t) {
                            process.destroyForcibly();
                            process.waitFor(5000L, TimeUnit.MILLISECONDS);
                            throw t;
                        }
                        process.destroyForcibly();
                        process.waitFor(5000L, unit2);
                        // Success here depends on the bytes copied, not on the file's length as in
                        // the other path.
                        result = written == 0L ? new CrashLogsFailure("No crash logs found") : CrashLogsSuccess.INSTANCE;
                    }
                } catch (Throwable t) {
                    if (Systrace.A0F()) {
                        TraceSections.end(-851973136);
                    }
                    throw sneakyThrow(t);
                }
                if (Systrace.A0F()) {
                    TraceSections.end(-1655076118);
                }
                return result;
            }
            case 41: {
                // Dumps the hierarchy of the first root whose view has visibility 0 as indented
                // JSON into a new dump file and returns that file. A thrown failure is logged to
                // the event logger and the debug log and gives null. With no such root, result
                // stays null, which is not a ResultFailure, so logSuccess runs and null is
                // returned.
                ResultChecks.throwOnFailure(obj);
                Object result;
                try {
                    ArrayList roots = new ViewRootHolder(0).getRoots();
                    if (roots == null) {
                        throw Util.illegalState("View roots were null");
                    }
                    Iterator iterator = CollectionConversions.copyList(roots).iterator();
                    String json;
                    Object candidate;
                    do {
                        boolean hasNext = iterator.hasNext();
                        json = null;
                        if (!hasNext) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (((ViewRoot) candidate).view.getVisibility() != 0);
                    ViewRoot visibleRoot = (ViewRoot) candidate;
                    if (visibleRoot != null) {
                        View view = visibleRoot.view;
                        if (view != null) {
                            json = ViewHierarchyDumper.INSTANCE.toJson(view).toString(2);
                        }
                    }
                    if (json != null) {
                        File file = DumpFiles.INSTANCE.create("ViewerHierarchyForBugViewer");
                        result = file;
                        FileIo.writeText(file, json, TextEncodings.DEFAULT_CHARSET);
                    } else {
                        result = null;
                    }
                } catch (Throwable t) {
                    result = ObjectHelpers.newFailure(t);
                }
                RageshakeEventLogger eventLogger = (RageshakeEventLogger) this.first;
                Throwable error = ResultBox.exceptionOrNull(result);
                if (error != null) {
                    eventLogger.logFailure("metaui_view_hierarchy_failure", new FailureDetails(error, 35));
                    AppLog.debug("RageshakeViewHierarchyCollector", "Failed to collect MetaUI view hierarchy", error);
                }
                boolean failed = result instanceof ResultFailure;
                if (!failed) {
                    eventLogger.logSuccess("metaui_view_hierarchy_success");
                }
                if (failed) {
                    return null;
                }
                return result;
            }
            case 42: {
                // Writes a text dump of all view roots to a new file and returns it, with the same
                // failure handling as id 41 but its own event names. The file is created before
                // writing, so a dump that fails midway leaves it on disk while null is returned.
                ResultChecks.throwOnFailure(obj);
                Object result;
                try {
                    ArrayList roots = new ViewRootHolder(0).getRoots();
                    if (roots == null) {
                        throw Util.illegalState("View roots were null");
                    }
                    List rootsCopy = CollectionConversions.copyList(roots);
                    File file = DumpFiles.INSTANCE.create(ResourceStrings.get(535));
                    result = file;
                    PrintWriter printWriter = new PrintWriter(file);
                    try {
                        ViewHierarchyDumper.INSTANCE.dump(printWriter, rootsCopy, true, false, true);
                    } catch (Throwable t) {
                        CloseUtils.closeFinally(printWriter, t);
                        throw t;
                    }
                    printWriter.close();
                } catch (Throwable t) {
                    result = ObjectHelpers.newFailure(t);
                }
                RageshakeEventLogger eventLogger = (RageshakeEventLogger) this.first;
                Throwable error = ResultBox.exceptionOrNull(result);
                if (error != null) {
                    eventLogger.logFailure("view_hierarchy_failure", new FailureDetails(error, 36));
                    AppLog.debug("RageshakeViewHierarchyCollector", "Failed to collect standard view hierarchy", error);
                }
                boolean failed = result instanceof ResultFailure;
                if (!failed) {
                    eventLogger.logSuccess("view_hierarchy_success");
                }
                if (failed) {
                    return null;
                }
                return result;
            }
            case 43: {
                // True when the list in second matches the list in first in size and each item in
                // second is ready; two empty lists give true, and a size mismatch gives false
                // without checking status.
                List items = (List) this.second;
                ResultChecks.throwOnFailure(obj);
                if (items.size() == ((List) this.first).size()) {
                    if (!items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            if (!((MediaItem) iterator.next()).status.isReady()) {
                                return false;
                            }
                        }
                        return true;
                    }
                    return true;
                }
                return false;
            }
            case 44: {
                // Converts the API result in first into a schedule event for the controller in
                // second. Only an ApiSuccess with non-null data is read; anything else sends
                // ScheduleLoadFailed. Either way nothing is sent when the controller has no
                // listener.
                ApiResult apiResult = (ApiResult) this.first;
                ResultChecks.throwOnFailure(obj);
                Function1 listener;
                Object event;
                GraphResponse response;
                GraphModel root;
                if (apiResult instanceof ApiSuccess
                        && (response = (GraphResponse) ((ApiSuccess) apiResult).value) != null
                        && (root = (GraphModel) response.getData()) != null) {
                    GraphQLData innerData = root.innerData;
                    Class rootType = root.getClass();
                    // A non-null BTy result is used as the child; otherwise the child is built
                    // from the CPf data and handed to ER4. The item list below follows the same
                    // pattern, storing built items through ModelCache.storeList.
                    Object cachedChild = innerData.BTy(524930681, rootType);
                    Object child;
                    if (cachedChild != null) {
                        child = Util.castModel(cachedChild);
                    } else {
                        GraphQLData childData = innerData.CPf(524930681);
                        child = new NestedModel(childData);
                        innerData.ER4(rootType, child, 524930681);
                    }
                    GraphModel childModel = (GraphModel) child;
                    GraphQLData childInnerData = childModel.innerData;
                    Class childType = childModel.getClass();
                    Object cachedItems = childInnerData.BTy(184481343, childType);
                    Object items;
                    if (cachedItems != null) {
                        items = Util.castModel(cachedItems);
                    } else {
                        AbstractCollection rawItems = childInnerData.CPS(184481343);
                        AbstractCollection wrappedItems = CollectionSizing.newArrayListFor(rawItems);
                        Iterator iterator = rawItems.iterator();
                        while (iterator.hasNext()) {
                            GraphQLData itemData = Util.nextData(iterator);
                            wrappedItems.add(new ItemModel(itemData));
                        }
                        items = ModelCache.storeList(childInnerData, childType, wrappedItems, 184481343);
                    }
                    Checks.requireNonNullCast(items);
                    AbstractCollection itemCollection = (AbstractCollection) items;
                    ArrayList times = Util.newArrayList();
                    Iterator iterator = itemCollection.iterator();
                    while (iterator.hasNext()) {
                        GraphModel item = ObjectHelpers.nextModel(iterator);
                        // Items without the time field are skipped. The time is in seconds;
                        // multiplying by 1000L widens to long first, so large values cannot
                        // overflow int. The hour and minute come from a Calendar in the default
                        // time zone, and count falls back to 0 when absent.
                        if (item.innerData.hasFieldValue(55126294)) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(item.innerData.B0t(55126294) * 1000L);
                            int hour = calendar.get(11);
                            int minute = calendar.get(12);
                            int count = item.innerData.hasFieldValue(3492908) ? item.innerData.B0t(3492908) : 0;
                            ScheduledTime scheduledTime = new ScheduledTime();
                            scheduledTime.hour = hour;
                            scheduledTime.minute = minute;
                            scheduledTime.count = count;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            times.add(scheduledTime);
                        }
                    }
                    listener = ((ScheduleController) this.second).listener;
                    if (listener == null) {
                        return unit;
                    }
                    ScheduleLoaded loaded = new ScheduleLoaded();
                    event = loaded;
                    loaded.times = times;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    listener = ((ScheduleController) this.second).listener;
                    if (listener == null) {
                        return unit;
                    }
                    event = ScheduleLoadFailed.INSTANCE;
                }
                listener.invoke(event);
                return unit;
            }
            case 45: {
                ResultChecks.throwOnFailure(obj);
                // Backdates an effect's stored asset file: if it changed more recently than now
                // minus 28 days, its time is set to that cutoff and true is returned. With the
                // clock on day 100 and the file modified on day 90, the cutoff is day 72 and the
                // file is moved back to it. A file already older, or no path, gives false.
                CameraAREffect cameraAREffect = (CameraAREffect) this.first;
                ARRequestAsset asset = AssetConverter.toAsset(cameraAREffect);
                EffectAssetAger ager = (EffectAssetAger) this.second;
                String filePath = ager.assetStore.getFilePath(asset);
                if (filePath != null) {
                    File file = ObjectHelpers.newFileFromPath(filePath);
                    long lastModified = file.lastModified();
                    long cutoff = ager.clock.now() - TimeUnit.DAYS.toMillis(28L);
                    if (cutoff < lastModified) {
                        file.setLastModified(cutoff);
                        return Util.boxedTrue();
                    }
                }
                return false;
            }
            case 46: {
                ResultChecks.throwOnFailure(obj);
                // Draws the View in second onto the Bitmap in first using the view's position in
                // its window. Hardware bitmaps are skipped because a software Canvas cannot draw
                // into them. The canvas is scaled from view size to bitmap size, so a 1080 by 1920
                // view on a 540 by 960 bitmap draws at 0.5; a zero-size view draws unscaled. A
                // HandlerThread stored by the callback is quit in finally, even if drawing throws.
                View view = (View) this.second;
                Bitmap bitmap = (Bitmap) this.first;
                Checks.requireNonNull(view);
                Checks.requireNonNullValue(bitmap);
                if (bitmap.getConfig() != Bitmap.Config.HARDWARE) {
                    int[] location = new int[2];
                    view.getLocationInWindow(location);
                    Canvas canvas = new Canvas(bitmap);
                    if (view.getWidth() > 0 && view.getHeight() > 0) {
                        canvas.scale((float) bitmap.getWidth() / view.getWidth(),
                                (float) bitmap.getHeight() / view.getHeight());
                    }
                    ValueRef threadRef = ObjectHelpers.newValueRef();
                    try {
                        VideoRegionCapture.drawView(canvas, view, new ThreadRefCallback(threadRef), location);
                    } finally {
                        HandlerThread thread = (HandlerThread) threadRef.value;
                        if (thread != null) {
                            thread.quitSafely();
                        }
                    }
                }
                return unit;
            }
            case 47:
                // Stops and releases the codec in first, then releases the Surface in second.
                ResultChecks.throwOnFailure(obj);
                try {
                    MediaCodecTracker.stop((MediaCodec) this.first);
                } catch (IllegalStateException ignored) {
                    // Stopping can fail in some codec states; the codec is released regardless.
                }
                MediaCodecTracker.release((MediaCodec) this.first);
                ((Surface) this.second).release();
                return Unit.INSTANCE;
            case 48: {
                // Calls the listener in first with the argument in second. Cancellation is
                // rethrown; any other Exception is only logged at debug level, so a throwing
                // listener does not end the surrounding coroutine.
                Object argument = this.second;
                ResultChecks.throwOnFailure(obj);
                try {
                    ObjectHelpers.invokeFunction(this.first, argument);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    AppLog.debug(StringTable.getString(829), "network event listener threw", e);
                }
                return unit;
            }
            case 49: {
                // Launches a task built from first with id 37 in the scope held in second.
                ResultChecks.throwOnFailure(obj);
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.second;
                TaskLaunchers.launch(this.first, scope, 37);
                return unit;
            }
            case 50:
                // Runs the callback in first only while the flag in second is false.
                ResultChecks.throwOnFailure(obj);
                if (!((FlagHolder) this.second).flag) {
                    Util.invokeCallback(this.first);
                }
                return unit;
            case 51: {
                // A NoStorageAction does nothing, an OpenStorageSettings opens the internal
                // storage settings screen from the navigator's context, and any other action type
                // throws.
                Object action = this.first;
                ResultChecks.throwOnFailure(obj);
                if (!(action instanceof NoStorageAction)) {
                    if (!(action instanceof OpenStorageSettings)) {
                        throw Util.noWhenBranchMatched();
                    }
                    Activities.start(((SettingsNav) this.second).context,
                            ObjectHelpers.newIntent("android.settings.INTERNAL_STORAGE_SETTINGS"));
                }
                return unit;
            }
            case 52: {
                // Copies the raw bleep resource into the file in first in 8 KiB chunks and returns
                // the file; the loop stops on a read of 0 or less. An IOException is reported as a
                // soft error and gives null.
                ResultChecks.throwOnFailure(obj);
                Context context = ((ClipsAudioStore) this.second).context;
                File file = (File) this.first;
                Checks.requireNonNull(context);
                Checks.requireNonNullValue(file);
                try {
                    InputStream inputStream = context.getResources().openRawResource(R.raw.bleep);
                    Checks.requireNonNullResult(inputStream);
                    OutputStream outputStream = ObjectHelpers.newFileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    for (int read = inputStream.read(buffer); read > 0; read = inputStream.read(buffer)) {
                        outputStream.write(buffer, 0, read);
                    }
                    inputStream.close();
                    outputStream.close();
                    return file;
                } catch (IOException e) {
                    SoftErrors.report("KaraokeBleepAudioConcatInteractor_copyFromRawToFile",
                            "KaraokeBleepConvert_readBytes_exception", e, NoExtras.INSTANCE);
                    return null;
                }
            }
            case 56: {
                // Opens the URI in first through an intent from the pending intent factory,
                // started from the fragment's activity. A fragment with no activity does nothing;
                // a non-empty short_url argument is forwarded as an extra of the same name, and
                // requireArguments throws if the fragment has no arguments.
                ResultChecks.throwOnFailure(obj);
                Fragment fragment = (Fragment) this.second;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    Intent intent = PendingIntentProvider.INSTANCE.getFactory().createIntent(activity, (Uri) this.first);
                    intent.addFlags(335544320);
                    String shortUrl = fragment.requireArguments().getString("short_url");
                    if (shortUrl != null && shortUrl.length() != 0) {
                        intent.putExtra("short_url", shortUrl);
                    }
                    Activities.startFrom(activity, intent);
                }
                return unit;
            }
            case 57:
                // Syncs quick experiments for the session in second, then counts down the latch in
                // first. The countdown sits in finally, so a waiting thread is released whether
                // the sync succeeds, throws or has no instance; Exceptions are logged.
                ResultChecks.throwOnFailure(obj);
                try {
                    try {
                        QuickExperimentSync sync = QuickExperimentSync.instance;
                        if (sync != null) {
                            sync.sync((UserSession) this.second);
                        }
                    } catch (Exception e) {
                        AppLog.error("EndToEnd-Test", "AUTH_ONLY: QE sync failed, navigating anyway", e);
                    }
                } finally {
                    ((CountDownLatch) this.first).countDown();
                }
                return unit;
            case 58: {
                // Shows the fragment for a NUX step, paired with its arguments in first, inside
                // the main layout container of the activity in second. Ordinal 0 uses a plain
                // Fragment and ignores the bundle; ordinals 1 to 3 call
                // NuxSetup.ensureInitialized, require the bundle and set it as arguments; any
                // other ordinal throws. The swap gets a listener bound to the activity before it
                // is committed.
                PairValue pair = (PairValue) this.first;
                ResultChecks.throwOnFailure(obj);
                SessionlessNuxActivity sessionlessNuxActivity = (SessionlessNuxActivity) this.second;
                NuxStep nuxStep = (NuxStep) pair.first;
                Bundle bundle = (Bundle) pair.second;
                FragmentManagerRef fragmentManager = ObjectHelpers.getFragmentManager(sessionlessNuxActivity);
                FragmentSwap fragmentSwap = new FragmentSwap(fragmentManager);
                int ordinal = nuxStep.ordinal();
                Fragment fragment;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw Util.noWhenBranchMatched();
                            }
                            NuxSetup.ensureInitialized();
                            Checks.requireNonNull(bundle);
                            fragment = new QuickPermissionsNuxFragment2();
                        } else {
                            NuxSetup.ensureInitialized();
                            Checks.requireNonNull(bundle);
                            fragment = new QuickPermissionsNuxFragment();
                        }
                    } else {
                        NuxSetup.ensureInitialized();
                        Checks.requireNonNull(bundle);
                        fragment = new NuxFragment3();
                    }
                    fragment.setArguments(bundle);
                } else {
                    fragment = new Fragment();
                }
                fragmentSwap.replace(fragment, R.id.layout_container_main);
                fragmentSwap.setListener(new NuxTransactionListener(sessionlessNuxActivity));
                fragmentSwap.commit();
                return unit;
            }
            case 59: {
                // Handles a NUX event for the activity in second. A login event with a current
                // user session launches registration, using the view model's method, flag and
                // source, only when it asks to proceed; without a session it falls through to the
                // restart check. A restart event relaunches the app task from its launch intent
                // and throws if no launch intent, component or restart intent exists. Other events
                // do nothing.
                NuxEvent nuxEvent = (NuxEvent) this.first;
                ResultChecks.throwOnFailure(obj);
                SessionlessNuxActivity sessionlessNuxActivity = (SessionlessNuxActivity) this.second;
                UserSession userSession = AccountCheck.getInstance().state.userSession;
                if (userSession != null && nuxEvent instanceof NuxLoginEvent) {
                    if (((NuxLoginEvent) nuxEvent).proceed) {
                        FunnelEvents.log(242);
                        NuxViewModelLazy nuxViewModel = sessionlessNuxActivity.nuxViewModel;
                        RegistrationMethod registrationMethod = ObjectHelpers.getNuxViewModel(nuxViewModel).registrationMethod;
                        boolean flag = ObjectHelpers.getNuxViewModel(nuxViewModel).flag;
                        String source = ObjectHelpers.getNuxViewModel(nuxViewModel).source;
                        nuxViewModel.getValue();
                        NavCallback navCallback = new NavCallback(0, userSession, sessionlessNuxActivity);
                        SharedHelpers.applyRegistrationMethod(sessionlessNuxActivity, userSession, registrationMethod);
                        RegistrationLauncher.launch(sessionlessNuxActivity, userSession, navCallback, registrationMethod, null,
                                IntConstants.FIRST, source, flag, true);
                    }
                    return unit;
                }
                if (Checks.areEqual(nuxEvent, NuxRestartEvent.INSTANCE)) {
                    Intent launchIntentForPackage = sessionlessNuxActivity.getPackageManager()
                            .getLaunchIntentForPackage(sessionlessNuxActivity.getPackageName());
                    if (launchIntentForPackage != null) {
                        ComponentName component = launchIntentForPackage.getComponent();
                        if (component != null) {
                            Intent restartIntent = Intent.makeRestartActivityTask(component);
                            if (restartIntent != null) {
                                Activities.startClearTop(sessionlessNuxActivity, restartIntent);
                                return unit;
                            }
                        }
                    }
                    throw Errors.newIllegalState();
                }
                return unit;
            }
            // Reads the current value of the observable in first and passes it to the function in
            // second. Ids 65 and 66 below do the same with an int, 66 adding one so a value of 2
            // arrives as 3, and a null value skips the call.
            case 60:
            case 61:
            case 62:
                ResultChecks.throwOnFailure(obj);
                ((Function1) this.second).invoke(Util.readValue(this.first));
                return unit;
            case 63: {
                // Handles control events for the fragment in second. Selecting an option only
                // logs. Turning the toggle on logs and clears the request; turning it off logs and
                // builds a ShareRequest whose decision comes from the current setting, ordinal 0
                // giving ALLOW and 1 DONT_ALLOW. The toggle index is then the inverse of the new
                // state, 0 for on and 1 for off.
                DiscoControlEvent event = (DiscoControlEvent) this.first;
                ResultChecks.throwOnFailure(obj);
                SecondaryAccountDiscoControlFragment fragment = (SecondaryAccountDiscoControlFragment) this.second;
                if (event instanceof OptionSelectedEvent) {
                    fragment.logOption(OptionEvent.OPTION_SELECTED);
                    return unit;
                }
                if (!(event instanceof ToggleChangedEvent)) {
                    throw Util.noWhenBranchMatched();
                }
                int enabled = ((ToggleChangedEvent) event).enabled ? 1 : 0;
                ShareRequest shareRequest;
                boolean hasRequest;
                if (enabled != 0) {
                    FragmentAnalytics.logOn(fragment);
                    shareRequest = null;
                    hasRequest = false;
                } else {
                    FragmentAnalytics.logOff(fragment);
                    ToggleSetting setting = ((SettingState) ((SecondaryAccountState) fragment.viewModelLazyState.getValue()).paramFlow.getValue()).value;
                    Checks.requireNonNull(setting);
                    int ordinal = setting.ordinal();
                    Decision decision;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw Util.noWhenBranchMatched();
                        }
                        decision = Decision.DONT_ALLOW;
                    } else {
                        decision = Decision.ALLOW;
                    }
                    shareRequest = new ShareRequest(decision, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null);
                    hasRequest = true;
                }
                FragmentAnalytics.setRequest(fragment, shareRequest, hasRequest);
                ToggleControl toggleControl = fragment.fragmentComponent;
                if (toggleControl != null) {
                    toggleControl.setIndex(enabled ^ 1);
                }
                return unit;
            }
            case 64: {
                // Starts two collectors in the scope from first: one feeding the fragment's event
                // flow to an id-63 task, and one feeding the param flow, mapped and passed through
                // DistinctFlow.distinct, to another continuation. Both read the view model state
                // from the lazy holder at launch time.
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.first;
                ResultChecks.throwOnFailure(obj);
                SecondaryAccountDiscoControlFragment fragment = (SecondaryAccountDiscoControlFragment) this.second;
                EventFlow eventFlow = ((SecondaryAccountState) fragment.viewModelLazyState.getValue()).flow;
                ComposeUtils.launchCollect(new SuspendTask4(fragment, null, 63), scope, eventFlow);
                StateFlowSource paramFlow = ((SecondaryAccountState) fragment.viewModelLazyState.getValue()).paramFlow;
                FlowSource distinctFlow = DistinctFlow.distinct(new MappedFlow(paramFlow, 1));
                ComposeUtils.launchCollect(new HatchActionContinuation(fragment, null, 11), scope, distinctFlow);
                return unit;
            }
            case 65: {
                ResultChecks.throwOnFailure(obj);
                Number number = (Number) Util.readValue(this.first);
                if (number != null) {
                    ComposeUtils.invokeWithInt((Function1) this.second, number.intValue());
                }
                return unit;
            }
            case 66: {
                ResultChecks.throwOnFailure(obj);
                Number number = (Number) Util.readValue(this.first);
                if (number != null) {
                    ComposeUtils.invokeWithInt((Function1) this.second, number.intValue() + 1);
                }
                return unit;
            }
            case 67: {
                // True when the session in first has a user id contained in the set in second.
                Set userIds = (Set) this.second;
                ResultChecks.throwOnFailure(obj);
                return userIds.contains(((UserSession) this.first).userId);
            }
            case 68:
                // No work; invoke does not run this body for id 68 and returns Unit after create
                // instead.
                ResultChecks.throwOnFailure(obj);
                return unit;
            case 69: {
                // Clears the session holder in second when the value in first is a SessionMarker;
                // any other value throws.
                Object marker = this.first;
                ResultChecks.throwOnFailure(obj);
                if (!(marker instanceof SessionMarker)) {
                    throw Util.noWhenBranchMatched();
                }
                SessionHolder.clear((SessionHolder) this.second);
                return unit;
            }
            case 70: {
                // Collects the monetization view model's flow in the scope from first with an
                // id-69 task holding the session holder, so an emitted SessionMarker clears it.
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.first;
                ResultChecks.throwOnFailure(obj);
                SessionHolder sessionHolder = (SessionHolder) this.second;
                FlowSource flowCollector = ((MonetizationViewModel) sessionHolder.stateFlow.getValue()).flowCollector;
                ComposeUtils.launchCollect(new SuspendTask4(sessionHolder, null, 69), scope, flowCollector);
                return unit;
            }
            default: {
                // Serves ids 27 to 30 and any id above 70: navigates to registration for the
                // session in second from the context in first.
                ResultChecks.throwOnFailure(obj);
                UserSession userSession = (UserSession) this.second;
                RegistrationNavigator.create((Context) this.first, userSession).navigate(RegistrationType.REGISTRATION);
                return unit;
            }
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it: the cast to T is unchecked and
     * erased, so nothing is converted at run time. The RuntimeException return type lets callers
     * write throw sneakyThrow(t), telling the compiler the branch ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
