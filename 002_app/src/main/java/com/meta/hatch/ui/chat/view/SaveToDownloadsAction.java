/*
 * Copies a local file into the shared Downloads collection through the content resolver, run by
 * HatchMediaRepository.saveToDownloads through withContext. create builds a fresh instance bound
 * to a completion, invoke creates and runs one, and invokeSuspend does all the work in one pass
 * without suspending. It inserts a pending row, streams the file's bytes into it, updates the row
 * with completedValues and returns the updated-row count.
 */
package com.meta.hatch.ui.chat.view;

import X.CoroutineUtils;
import X.CollectionHelper;
import X.ContentValuesUtils;
import X.GraphQlInputBuilder;
import X.StreamCopier;
import X.SuspendLambda;
import X.Continuation;
import X.ResultUtils;
import X.CloseSuppressor;
import X.AttachmentUtils;
import X.Function2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.meta.hatch.model.HatchAttachmentFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;

public final class SaveToDownloadsAction extends SuspendLambda implements Function2 {

    public final HatchMediaRepository repository;

    public final HatchAttachmentFile attachment;

    /**
     * The file whose bytes are read and copied into the new Downloads entry.
     */
    public final File destination;

    public SaveToDownloadsAction(HatchAttachmentFile attachment, HatchMediaRepository repository, File destination,
            Continuation continuation) {
        // The arity 2 matches Function2.
        super(2, continuation);
        this.repository = repository;
        this.attachment = attachment;
        this.destination = destination;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        HatchMediaRepository owner = repository;
        HatchAttachmentFile file = attachment;
        File source = destination;
        return new SaveToDownloadsAction(file, owner, source, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveToDownloadsAction) CoroutineUtils.createLambda(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    // Writes the file into the Downloads collection; the pending entry is removed again if writing fails.
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultUtils.throwOnFailure(result);
            // MediaStore.Downloads exists only from Android Q (API 29), so older versions fail at
            // once with a message.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                throw CollectionHelper.createError("Choose a save destination");
            }
            ContentResolver contentResolver = repository.context.getContentResolver();
            ContentValues values = new ContentValues();
            HatchAttachmentFile file = attachment;
            values.put("_display_name", AttachmentUtils.getDisplayName(file));
            ContentValuesUtils.putMimeType(values, AttachmentUtils.getMimeType(file));
            // A pending entry stays hidden from other apps until the final update clears it.
            values.put("is_pending", CollectionHelper.boxInt(1));
            Uri uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw CollectionHelper.createError("Unable to create download");
            }
            try {
                OutputStream output = contentResolver.openOutputStream(uri);
                if (output == null) {
                    throw CoroutineUtils.nullStreamFailure();
                }
                try {
                    InputStream input = new FileInputStream(destination);
                    try {
                        // If the copy fails, each stream is closed with the failure attached and
                        // the failure is rethrown; on success the input closes before the output.
                        StreamCopier.copyTo(input, output);
                    } catch (Throwable t) {
                        CloseSuppressor.closeFinally(input, t);
                        throw t;
                    }
                    input.close();
                } catch (Throwable t) {
                    CloseSuppressor.closeFinally(output, t);
                    throw t;
                }
                output.close();
                // Marks the row complete; the affected-row count is boxed and returned.
                int update = contentResolver.update(uri, GraphQlInputBuilder.completedValues(), null, null);
                return CollectionHelper.boxInt(update);
            } catch (Exception e) {
                // Any Exception after the insert, including a null output stream, removes the
                // pending row before rethrowing; throwables that are not Exceptions skip this
                // delete.
                contentResolver.delete(uri, null, null);
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
