/*
 * Copies local media files into the shared device gallery through MediaStore. saveMedia is a
 * suspending state machine whose frame label records progress. On first entry it returns at once
 * for an empty list. Below API 29, without write permission, it finds the hosting Activity and
 * suspends while asking for permission. Once allowed, it runs a SaveMediaBlock on the dispatcher
 * field and toasts one of two messages picked by the block's int result. saveToMediaStore writes a
 * single item, and removes its MediaStore row if the copy fails. saveMedia reads toaster and
 * dispatcher, so both must be set before it is called.
 */
package com.dalnera.barcelona.hatch.session;

import X.CloseableUtils;
import X.CommonHelpers;
import X.ContextSwitcher;
import X.ContinuationHandle;
import X.CoroutineHelpers;
import X.CoroutineState;
import X.DispatcherContext;
import X.ExceptionFactory;
import X.HatchMedia;
import X.MappedSequence;
import X.MappedSequenceIterator;
import X.MediaSaver;
import X.MergedContinuation;
import X.NotNullChecks;
import X.NumberHelpers;
import X.NumberRange;
import X.NumberedFileFactory;
import X.PermissionResumeCallback;
import X.RangeUtils;
import X.ResultChecks;
import X.SaveMediaBlock;
import X.SequenceUtils;
import X.SharedHelpers;
import X.StoragePermissions;
import X.StreamUtils;
import X.StringHelpers;
import X.StringPool;
import X.SuspendableContinuation;
import X.Toaster;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;

public final class BcnHatchMediaSaver implements MediaSaver {
    public Toaster toaster;
    public DispatcherContext dispatcher;

    /**
     * Inserts one HatchMedia into the video or image collection, chosen by isVideo, then streams
     * the file bytes into the new row. From API 29 the row carries relative_path and is_pending.
     * Below 29 the method picks a free absolute file path itself. Every throwable is rethrown
     * unchecked.
     */
    public static final void saveToMediaStore(ContentResolver contentResolver, HatchMedia media) {
        try {
            // From API 29 MediaStore accepts relative_path and is_pending, so the system chooses
            // the file location.
            boolean isScopedStorage = CommonHelpers.isAtLeast(Build.VERSION.SDK_INT, 29);
            ContentValues contentValues = new ContentValues();
            String str = media.displayName;
            contentValues.put("_display_name", str);
            contentValues.put("mime_type", media.mimeType);
            boolean isVideo;
            if (isScopedStorage) {
                isVideo = media.isVideo;
                String directory;
                if (isVideo) {
                    directory = Environment.DIRECTORY_MOVIES;
                } else {
                    directory = Environment.DIRECTORY_PICTURES;
                }
                NotNullChecks.checkStringNotNull(directory);
                contentValues.put("relative_path", directory);
                // A pending item stays hidden from other apps until the flag is cleared after the
                // copy succeeds.
                contentValues.put("is_pending", Integer.valueOf(1));
            } else {
                isVideo = media.isVideo;
                String directory;
                if (isVideo) {
                    directory = Environment.DIRECTORY_MOVIES;
                } else {
                    directory = Environment.DIRECTORY_PICTURES;
                }
                NotNullChecks.checkStringNotNull(directory);
                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(directory);
                // The result of mkdirs is ignored, because the directory may already exist.
                externalStoragePublicDirectory.mkdirs();
                String fileName = CommonHelpers.toFileName(str);
                NotNullChecks.checkNameNotNull(fileName);
                String baseName = StringHelpers.substringBeforeLast(fileName, fileName, '.');
                // The extension is what follows the base name: a base of "clip" for "clip.mp4"
                // gives ".mp4", and numbered candidates keep it.
                String extension = fileName.substring(baseName.length());
                // Candidate indices come from a bounded range, so the search for a free name ends
                // after a fixed number of tries.
                NumberRange range = RangeUtils.range(0, NumberHelpers.toInt(98));
                // The sequence is lazy, so each candidate File is built only when the loop asks
                // for the next one.
                MappedSequence candidates = SequenceUtils.map(
                        new NumberedFileFactory(externalStoragePublicDirectory, baseName, extension, fileName, 1), range);
                MappedSequenceIterator iterator = new MappedSequenceIterator(candidates);
                File file;
                // Take the first candidate file that does not exist yet
                do {
                    if (!iterator.hasNext()) {
                        // Running out of candidates ends the save with NoSuchElementException,
                        // which the outer catch rethrows.
                        throw new NoSuchElementException(StringPool.get(55));
                    }
                    file = (File) iterator.next();
                } while (file.exists());
                // On older APIs, _data hands MediaStore the exact path chosen above.
                contentValues.put("_data", file.getPath());
            }
            Uri uri;
            if (isVideo) {
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else {
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            NotNullChecks.checkUriNotNull(uri);
            Uri insert = contentResolver.insert(uri, contentValues);
            // A null Uri means no row exists yet, so there is nothing to delete. The method fails
            // before opening any stream.
            if (insert == null) {
                throw ExceptionFactory.newException("MediaStore refused the item");
            }
            // Any failure removes the half-written item again
            try {
                OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                if (openOutputStream == null) {
                    throw ExceptionFactory.newException("Unable to open the item");
                }
                try {
                    InputStream inputStream = new FileInputStream(media.file);
                    try {
                        StreamUtils.copy(inputStream, openOutputStream);
                    } catch (Throwable th) {
                        // closeFinally closes the input without losing the copy error. The outer
                        // catch then closes the output stream as well.
                        CloseableUtils.closeFinally(inputStream, th);
                        throw th;
                    }
                    inputStream.close();
                } catch (Throwable th) {
                    CloseableUtils.closeFinally(openOutputStream, th);
                    throw th;
                }
                openOutputStream.close();
                // The pending flag is cleared only after the output is closed, so the item becomes
                // visible with complete contents.
                if (isScopedStorage) {
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("is_pending", Integer.valueOf(0));
                    contentResolver.update(insert, contentValues2, null, null);
                }
            } catch (Throwable th) {
                // Deleting the row leaves no empty or partial gallery entry behind before the
                // error propagates.
                contentResolver.delete(insert, null, null);
                throw th;
            }
        } catch (Throwable th) {
            // sneakyThrow throws by itself, so this throw only gives the catch block a terminating
            // statement.
            throw sneakyThrow(th);
        }
    }

    /**
     * Suspends; it returns COROUTINE_SUSPENDED while waiting, or Unit once done. The frame label
     * selects the resume point: 0 is the first entry, 1 follows the permission request, and 2
     * follows the dispatcher block.
     */
    @Override
    public final Object saveMedia(Context context, List list, ContinuationHandle continuation) {
        Object obj = list;
        Context context2 = context;
        MergedContinuation byHandleContinuation;
        int i;
        // A frame of this method's kind with the sign bit set is a resumption, so the bit is
        // cleared and the frame reused. Any other continuation gets a fresh frame.
        if (continuation instanceof MergedContinuation
                && (byHandleContinuation = (MergedContinuation) continuation).kind == 4
                && ((i = byHandleContinuation.label) & Integer.MIN_VALUE) != 0) {
            byHandleContinuation.label = i - Integer.MIN_VALUE;
        } else {
            byHandleContinuation = new MergedContinuation(this, continuation, 4, 42, 42);
        }
        Object result = byHandleContinuation.result;
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        int label = byHandleContinuation.label;
        int messageRes;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw SharedHelpers.newIllegalStateException();
                }
                // Label 2 restores only the context, because the list was dropped when the block
                // started.
                context2 = (Context) byHandleContinuation.firstSaved;
                ResultChecks.throwOnFailure(result);
                // A zero result picks the first message resource, and any other value picks the
                // second.
                messageRes = SharedHelpers.unboxInt(result) == 0 ? 2131969956 : 2131969954;
                toaster.showToast(context2, context2.getString(messageRes));
                return Unit.INSTANCE;
            }
            // Label 1 restores the list and context, and result now holds the permission answer as
            // a Boolean.
            obj = byHandleContinuation.secondSaved;
            context2 = (Context) byHandleContinuation.firstSaved;
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            // An empty list produces no permission request and no toast.
            if (list.isEmpty()) {
                return Unit.INSTANCE;
            }
            // Context and list are stored with label 1 before a possible suspension, so the
            // resumed call can find them.
            MergedContinuation.saveState(context, list, byHandleContinuation, 1);
            int sdkInt = Build.VERSION.SDK_INT;
            boolean granted = true;
            permission: {
                // Writing to public storage below API 29 needs the write permission. From 29 on,
                // granted stays true.
                if (sdkInt < 29 && !StoragePermissions.hasWritePermission(context)) {
                    Context current = context2;
                    // Unwrap the context until the hosting Activity is found
                    while (true) {
                        if (current instanceof Activity) {
                            Activity activity = (Activity) current;
                            SuspendableContinuation suspendable = CoroutineHelpers.newCancellableContinuation(byHandleContinuation);
                            StoragePermissions.requestWritePermission(activity, new PermissionResumeCallback(suspendable, 1));
                            // awaitResult returns either COROUTINE_SUSPENDED or the answer
                            // directly, if the callback already resumed.
                            result = suspendable.awaitResult();
                            break permission;
                        }
                        if (!(current instanceof ContextWrapper)) {
                            // A context chain with no Activity cannot show the request, so the
                            // save is skipped without a toast.
                            granted = false;
                            break;
                        }
                        current = ((ContextWrapper) current).getBaseContext();
                        NotNullChecks.checkContextNotNull(current);
                    }
                }
                result = granted;
            }
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A denied permission ends the call with Unit and shows no message.
        if (SharedHelpers.unboxBoolean(result)) {
            ContentResolver contentResolver = context2.getContentResolver();
            DispatcherContext dispatcherContext = dispatcher;
            SaveMediaBlock block = new SaveMediaBlock(this, obj, contentResolver, null, 3);
            // Label 2 is stored with a null list, because the block has already captured the list.
            MergedContinuation.saveState(context2, null, byHandleContinuation, 2);
            result = ContextSwitcher.runIn(byHandleContinuation, dispatcherContext, block);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
            // This handles a block that finished without suspending, with the same message choice
            // as the label 2 path.
            messageRes = SharedHelpers.unboxInt(result) == 0 ? 2131969956 : 2131969954;
            toaster.showToast(context2, context2.getString(messageRes));
        }
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
