/*
 * Stages user-picked attachments for a help ticket as files in the app cache. stageAttachments
 * takes at most the first five URIs and hands each one to copyAttachmentToCache. That method
 * checks the resolver's MIME type against supportedMimeTypes, copies the bytes into a temp file
 * under the cache's help_ticket_attachments directory, and returns a pair of type and file, or
 * null when the attachment is dropped. For each pair, stageAttachments adds the file to the
 * caller's stagedFiles list and builds a StagedAttachment with a numbered name and a sanitized
 * display name. Both methods keep their progress in a continuation whose label records where to
 * resume, and they share StagingState as a lock and as a set of directories already cleaned.
 */
package com.meta.hatch.ui.settings.support;

import X.AppLog;
import X.ArrayUtils;
import X.AttachmentTooLargeException;
import X.CloseSuppressor;
import X.CollectionUtils;
import X.CommonFactories;
import X.ContentQueries;
import X.Continuation;
import X.CoroutineChecks;
import X.CoroutineSingletons;
import X.FileDeleter;
import X.IndexOverflowHandler;
import X.JavaFactories;
import X.Preconditions;
import X.ResultUnwrapper;
import X.StageAttachmentsContinuation;
import X.StagedAttachment;
import X.StagingState;
import X.StringConcat;
import X.StringSplitter;
import X.StringTable;
import X.ThrowHelper;
import X.TypedContinuation;
import X.ValuePair;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class HelpTicketAttachmentFiles {
    /**
     * Shared instance that stageAttachments passes as the owner of each copyAttachmentToCache
     * call.
     */
    public static final HelpTicketAttachmentFiles INSTANCE = new HelpTicketAttachmentFiles(0);
    /**
     * The normalized MIME type must be in this array; any other type, such as "image/bmp", makes
     * copyAttachmentToCache return null before a file is created.
     */
    public static final String[] supportedMimeTypes = {"image/jpeg", "image/png", "image/gif", "image/webp", "image/heic", "application/pdf", "video/mp4", "video/quicktime"};

    public HelpTicketAttachmentFiles() {
    }

    // Copies the attachment into the cache; yields its MIME type and staged file, or null when it is dropped
    public static final Object copyAttachmentToCache(Context context, Uri uri, HelpTicketAttachmentFiles owner, Continuation continuation) {
        try {
            // Reuses the continuation when resuming, otherwise starts a new one
            TypedContinuation cont;
            // A set high bit in label marks a resumed call; clearing it leaves the plain state, 0
            // or 1, and typeTag 64 tells this method's continuation apart from others.
            if (continuation instanceof TypedContinuation
                    && ((TypedContinuation) continuation).typeTag == 64
                    && (((TypedContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                cont = (TypedContinuation) continuation;
                cont.label -= Integer.MIN_VALUE;
            } else {
                cont = new TypedContinuation(owner, continuation, 64, 42, 42);
            }
            Object result = cont.result;
            int label = cont.label;
            Object mimeType;
            // State 0 is the first entry, and the type check runs before any file is created, so a
            // rejected type leaves nothing on disk.
            if (label == 0) {
                ResultUnwrapper.throwOnFailure(result);
                try {
                    String type = context.getContentResolver().getType(uri);
                    // A null type, or any RuntimeException thrown during the lookup, drops the
                    // attachment quietly with a null result.
                    if (type == null) {
                        return null;
                    }
                    mimeType = JavaFactories.normalize(type);
                    if (!ArrayUtils.contains(mimeType, supportedMimeTypes)) {
                        return null;
                    }
                } catch (RuntimeException e) {
                    return null;
                }
            } else {
                // Only states 0 and 1 exist, so any other label is an invalid resume.
                if (label != 1) {
                    throw CommonFactories.illegalResumeState();
                }
                // On resume the MIME type is restored from savedValue, where it was stored before
                // the copy began.
                mimeType = cont.savedValue;
            }
            try {
                Object staged;
                if (label == 0) {
                    StagingState lock = StagingState.INSTANCE;
                    // The type is saved and label is set to 1 before copying, so a resumed call
                    // skips straight to building the pair.
                    cont.savedValue = mimeType;
                    cont.label = 1;
                    File file;
                    // The StagingState lock serializes directory creation, the cleanup check and
                    // temp-file creation across concurrent calls.
                    synchronized (lock) {
                        File directory = JavaFactories.newFile(context.getCacheDir(), "help_ticket_attachments");
                        // mkdirs returns false when the directory already exists, so the call
                        // throws only when it cannot create the directory and no directory is
                        // there.
                        if (!directory.mkdirs() && !directory.isDirectory()) {
                            throw JavaFactories.newException("Could not create the attachment staging directory");
                        }
                        // Clears leftovers the first time this directory is used
                        if (StagingState.cleanedDirectories.add(directory)) {
                            File[] leftovers = directory.listFiles();
                            if (leftovers != null) {
                                for (File leftover : leftovers) {
                                    try {
                                        Preconditions.checkEntryNotNull(leftover);
                                        FileDeleter.deleteRecursively(leftover);
                                    } catch (Throwable t) {
                                        // A failed delete is wrapped and discarded, so one stuck
                                        // leftover does not stop the cleanup or the new copy.
                                        ResultUnwrapper.createFailure(t);
                                    }
                                }
                            }
                        }
                        // createTempFile gives each attachment its own name between the
                        // attachment_ prefix and the .tmp suffix, so concurrent copies never share
                        // a file.
                        file = File.createTempFile("attachment_", ".tmp", directory);
                        Preconditions.checkNotNull(file);
                    }
                    // The copy runs outside the lock, so a slow stream does not block other calls
                    // from getting their own temp file.
                    try {
                        InputStream input = context.getContentResolver().openInputStream(uri);
                        if (input == null) {
                            throw JavaFactories.newException("Failed to open attachment input stream");
                        }
                        try {
                            OutputStream output = JavaFactories.newFileOutputStream(file);
                            try {
                                byte[] buffer = new byte[65536];
                                long total = 0L;
                                while (true) {
                                    // The coroutine's state is checked before every read, so a
                                    // long copy can stop between chunks.
                                    CoroutineChecks.ensureActive(cont);
                                    int read = input.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    // The limit is checked before the write, so data past 10485760
                                    // bytes (10 × 1024 × 1024) is never written; with full
                                    // 65536-byte reads, 160 chunks reach the limit exactly and the
                                    // 161st chunk throws.
                                    total += (long) read;
                                    // 10 MB limit
                                    if (total > 10485760L) {
                                        throw new AttachmentTooLargeException();
                                    }
                                    output.write(buffer, 0, read);
                                }
                            } catch (Throwable t) {
                                // On failure the output stream is closed through CloseSuppressor
                                // before the original throwable is rethrown, so the stream is not
                                // left open on the error path.
                                CloseSuppressor.closeFinally(output, t);
                                throw t;
                            }
                            output.close();
                        } catch (Throwable t) {
                            CloseSuppressor.closeFinally(input, t);
                            throw t;
                        }
                        input.close();
                    } catch (Throwable t) {
                        // Any failure, whether the size limit, cancellation or an I/O error,
                        // deletes the partial temp file before rethrowing.
                        try {
                            file.delete();
                        } catch (Throwable deleteError) {
                            ResultUnwrapper.createFailure(deleteError);
                        }
                        throw t;
                    }
                    staged = file;
                } else {
                    // On resume the staged file is the value passed back into the continuation.
                    ResultUnwrapper.throwOnFailure(result);
                    staged = result;
                }
                return CommonFactories.pair(mimeType, staged);
            } catch (CancellationException e) {
                // Cancellation is rethrown so it reaches the caller; the size limit and every
                // other Exception become a null result, each logged with its own message.
                throw e;
            } catch (AttachmentTooLargeException e) {
                AppLog.logMessage("HelpTicketAttachmentFiles", "Dropped an attachment over the 10 MB limit");
                return null;
            } catch (Exception e) {
                AppLog.logException("HelpTicketAttachmentFiles", "Dropped an unreadable attachment", e);
                return null;
            }
        } catch (Throwable t) {
            // Whatever escapes the inner handlers, such as cancellation or an invalid resume, is
            // rethrown unchanged without a throws clause.
            throw rethrow(t);
        }
    }

    // Stages at most five attachments and adds each staged file to stagedFiles
    public final Object stageAttachments(Context context, List uris, List stagedFiles, Continuation continuation) {
        // files and ctx start as the parameters but are replaced from the continuation on resume.
        List files = stagedFiles;
        Context ctx = context;
        // Reuses the continuation when resuming, otherwise starts a new one
        StageAttachmentsContinuation cont;
        if (continuation instanceof StageAttachmentsContinuation
                && ((StageAttachmentsContinuation) continuation).typeTag == 1
                && (((StageAttachmentsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (StageAttachmentsContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new StageAttachmentsContinuation(this, continuation);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        Collection attachments;
        Iterator iterator;
        int index;
        int nextIndex;
        Uri uri;
        // Label 1 means a copy suspended, so every loop variable is restored from the continuation
        // and the copy's result feeds the loop below.
        if (label != 0) {
            if (label != 1) {
                throw CommonFactories.illegalResumeState();
            }
            index = cont.index;
            nextIndex = cont.nextIndex;
            uri = (Uri) cont.uri;
            iterator = (Iterator) cont.iterator;
            attachments = (Collection) cont.attachments;
            files = (List) cont.stagedFiles;
            ctx = (Context) cont.context;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            // URIs after the fifth are ignored without error, and an empty list returns an empty
            // collection at once.
            List limited = CollectionUtils.take(uris, 5);
            attachments = CommonFactories.newArrayList();
            iterator = limited.iterator();
            index = 0;
            if (!iterator.hasNext()) {
                return attachments;
            }
            Object next = iterator.next();
            nextIndex = index + 1;
            // index can only be negative after int overflow, and in that case the method throws
            // instead of continuing.
            if (index < 0) {
                IndexOverflowHandler.throwIndexOverflow();
                throw ThrowHelper.createAndThrow();
            }
            uri = (Uri) next;
            // All loop state is saved before the call, because copyAttachmentToCache may return
            // COROUTINE_SUSPENDED and this method must resume at label 1 with the same values.
            cont.context = ctx;
            cont.stagedFiles = files;
            cont.attachments = attachments;
            cont.iterator = iterator;
            cont.uri = uri;
            cont.nextIndex = nextIndex;
            cont.index = index;
            cont.label = 1;
            result = copyAttachmentToCache(ctx, uri, INSTANCE, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        while (true) {
            ValuePair pair = (ValuePair) result;
            // A null pair means the attachment was dropped and is skipped; index still follows
            // positions in the list, so if the second URI is dropped the third becomes
            // attachment_3.
            if (pair != null) {
                String mimeType = (String) pair.first;
                File file = (File) pair.second;
                // The file is added to stagedFiles as soon as it exists, before the name lookup,
                // so the caller's list holds every staged file.
                files.add(file);
                index++;
                String name = StringConcat.appendInt("attachment_", index);
                String[] projection = new String[1];
                // One column, whose name comes from StringTable, is queried for this URI and read
                // from the first row if there is one.
                projection[0] = StringTable.get(213);
                String column = projection[0];
                String fileName = null;
                try {
                    Cursor cursor = ContentQueries.query(ctx.getContentResolver(), uri, projection);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndex(column);
                                if (columnIndex >= 0) {
                                    fileName = cursor.getString(columnIndex);
                                }
                            }
                        } catch (Throwable t) {
                            CloseSuppressor.closeFinally(cursor, t);
                            throw t;
                        }
                        cursor.close();
                    }
                } catch (RuntimeException e) {
                    fileName = null;
                }
                if (fileName == null) {
                    fileName = "file";
                }
                // Only a name without a dot gets an extension from MimeTypeMap; for example "file"
                // with type "image/png" becomes "file.png", while "scan.final" is kept as it is.
                if (!StringSplitter.containsChar(fileName, '.')) {
                    String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                    if (extension != null && extension.length() != 0) {
                        fileName = StringConcat.concat(fileName, ".", extension);
                    }
                }
                // Replaces control, non-ASCII and path separator characters
                int length = fileName.length();
                AbstractCollection chars = JavaFactories.newArrayListWithCapacity(length);
                for (int i = 0; i < length; i++) {
                    char c = fileName.charAt(i);
                    // Characters below space, characters from 0x7F up, '/' and '\' become '_', so
                    // "a/b é.pdf" becomes "a_b _.pdf"; spaces are kept.
                    if (' ' > c || c >= '\u007f' || c == '/' || c == '\\') {
                        c = '_';
                    }
                    chars.add(c);
                }
                // With an empty separator, prefix and suffix, the characters are joined back into
                // a plain string.
                String safeName = CollectionUtils.joinToString("", "", "", chars);
                attachments.add(new StagedAttachment(file, name, safeName, mimeType));
            }
            index = nextIndex;
            // The loop ends and returns the collected attachments once the iterator is exhausted.
            if (!iterator.hasNext()) {
                return attachments;
            }
            Object next = iterator.next();
            nextIndex = index + 1;
            if (index < 0) {
                // A negative index here means int overflow, so the loop exits to the overflow
                // error below.
                break;
            }
            uri = (Uri) next;
            cont.context = ctx;
            cont.stagedFiles = files;
            cont.attachments = attachments;
            cont.iterator = iterator;
            cont.uri = uri;
            cont.nextIndex = nextIndex;
            cont.index = index;
            cont.label = 1;
            result = copyAttachmentToCache(ctx, uri, INSTANCE, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        IndexOverflowHandler.throwIndexOverflow();
        throw ThrowHelper.createAndThrow();
    }

    public HelpTicketAttachmentFiles(int i) {
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is rethrown as it is, whether checked or
        // not; the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
