/*
 * Suspend body that downloads a data export with a POST to api/dyi/export and streams the bytes
 * straight into a content URI. It returns an ExportSuccess holding the URI, file name and MIME
 * type, or an ExportFailure holding a short reason code. When no URI is given, on Android 10 and
 * later it inserts a pending Downloads row and publishes it at the end; on older versions it
 * returns destination_unavailable. The code suspends only once, in downloadTo, and the fields keep
 * the locals across that suspension. Failures that happen after a destination exists delete it
 * with ResolverCleanup.deleteEntry, and that includes a URI the caller passed in.
 */
package com.meta.hatch.ui.settings.privacy.data;

import X.ByteSink;
import X.CharSequences;
import X.CloseSuppressor;
import X.CollectionHelper;
import X.ContentDispositionParser;
import X.ContentValuesFactory;
import X.ContentValuesUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ExportFailure;
import X.ExportSuccess;
import X.Function2;
import X.HeaderUtils;
import X.HttpMethod;
import X.HttpRequest2;
import X.HttpResponse2;
import X.Logger;
import X.LongHolder;
import X.MapFactory;
import X.NumberParser;
import X.ObjectRef;
import X.Preconditions;
import X.ResolverCleanup;
import X.ResultUtils;
import X.RpcTracer;
import X.StringConstants2;
import X.StringFormatter;
import X.StringUtils;
import X.SuspendLambda;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.meta.hatch.network.HatchNoiseNetworkClient;

import java.io.Closeable;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class HatchDataExportRepository$exportToDownloads$2 extends SuspendLambda implements Function2 {
    public final Context $context;
    public final HatchNoiseNetworkClient $client;
    public final Uri $contentUri;
    /**
     * The fields from sink to lengthHolder store the locals while downloadTo is suspended. They
     * are written just before label becomes 1 and read back in the resumed branch, and
     * transportHolder and responseHolder hold the same ObjectRef.
     */
    public Object sink;
    public Object transportHolder;
    public int label;
    public Object resolver;
    public Object resultUri;
    public Object responseHolder;
    public Object outputStream;
    public Object lengthHolder;

    public HatchDataExportRepository$exportToDownloads$2(Context context, Uri uri, HatchNoiseNetworkClient hatchNoiseNetworkClient, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$contentUri = uri;
        this.$client = hatchNoiseNetworkClient;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Context context = this.$context;
        Uri uri = this.$contentUri;
        HatchNoiseNetworkClient hatchNoiseNetworkClient = this.$client;
        return new HatchDataExportRepository$exportToDownloads$2(context, uri, hatchNoiseNetworkClient, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HatchDataExportRepository$exportToDownloads$2) CoroutineUtils.createLambda(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object outcome = result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            // The same MIME constant is used for the pending entry, the Accept header, the
            // Content-Type check and the success result.
            String mimeType = StringConstants2.get(5);
            Object exportResult;
            done: {
                Uri uri;
                ContentResolver contentResolver;
                Exception failure;
                failed: {
                    Closeable closeable;
                    Throwable streamError;
                    CancellationException cancellation;
                    streamFailed: {
                        ObjectRef resultRef;
                        ByteSink byteSink;
                        LongHolder lengthRef;
                        ObjectRef responseRef;
                        received: {
                            // State 0 is the first run. Any other label is handled as the resume
                            // from downloadTo.
                            if (state == 0) {
                                ResultUtils.throwOnFailure(result);
                                contentResolver = this.$context.getContentResolver();
                                uri = this.$contentUri;
                                noDestination: {
                                    // Without a target URI, create a pending Downloads entry (API 29+).
                                    if (uri == null) {
                                        // The Downloads collection does not exist before Android
                                        // 10, so with no URI the code goes straight to
                                        // destination_unavailable.
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                            break noDestination;
                                        }
                                        try {
                                            Uri downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                                            ContentValues values = new ContentValues();
                                            values.put("_display_name", "hatch-export.zip");
                                            ContentValuesUtils.putMimeType(values, mimeType);
                                            // The is_pending flag set to 1 hides the new row from
                                            // other apps until the success path clears it.
                                            values.put("is_pending", CollectionHelper.boxInt(1));
                                            // If insert returns null, uri stays null and the code
                                            // reaches destination_unavailable.
                                            uri = contentResolver.insert(downloadsUri, values);
                                        } catch (CancellationException caught) {
                                            throw caught;
                                        } catch (Exception caught) {
                                            Logger.logError("HatchDataExportRepository", "Failed to create Downloads entry",
                                                    caught);
                                            break noDestination;
                                        }
                                    }
                                    if (uri != null) {
                                        HatchNoiseNetworkClient client;
                                        OutputStream stream;
                                        try {
                                            // resultRef later receives what downloadTo returns,
                                            // and lengthRef receives the number of bytes written.
                                            resultRef = CollectionHelper.newObjectRef();
                                            lengthRef = new LongHolder(0);
                                            stream = contentResolver.openOutputStream(uri);
                                            closeable = stream;
                                            // openOutputStream can return null, and in that case
                                            // the entry is deleted and the result is
                                            // open_output_failed.
                                            if (closeable == null) {
                                                ResolverCleanup.deleteEntry(contentResolver, uri);
                                                ExportFailure openFailure = new ExportFailure();
                                                exportResult = openFailure;
                                                openFailure.reason = "open_output_failed";
                                                break done;
                                            }
                                            client = this.$client;
                                        } catch (CancellationException caught) {
                                            cancellation = caught;
                                            Preconditions.checkNotNull(contentResolver);
                                            ResolverCleanup.deleteEntry(contentResolver, uri);
                                            throw cancellation;
                                        } catch (Exception caught) {
                                            failure = caught;
                                            break failed;
                                        }
                                        try {
                                            // The client writes the response body into this sink,
                                            // which wraps the output stream, and bytesWritten is
                                            // read afterwards as the body length.
                                            byteSink = new ByteSink();
                                            byteSink.output = stream;
                                        } catch (Throwable caught) {
                                            streamError = caught;
                                            break streamFailed;
                                        }
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        try {
                                            RpcTracer.trace("api/dyi/export");
                                            HttpMethod method = HttpMethod.POST;
                                            Map headers = MapFactory.mapOf("Accept", mimeType);
                                            HttpRequest2 request = new HttpRequest2(method, null, "api/dyi/export", null, null, headers, 3860, 0L,
                                                    Long.MAX_VALUE, 3900000L, false, false, false);
                                            // Every local the resume needs is saved before label
                                            // is set, because invokeSuspend restarts with empty
                                            // locals.
                                            this.resolver = contentResolver;
                                            this.resultUri = uri;
                                            this.responseHolder = resultRef;
                                            this.lengthHolder = lengthRef;
                                            this.outputStream = closeable;
                                            this.sink = byteSink;
                                            this.transportHolder = resultRef;
                                            this.label = 1;
                                            outcome = client.downloadTo(request, byteSink, this);
                                            // On suspension the marker is returned, and the
                                            // coroutine comes back into the resume branch below.
                                            if (outcome == suspended) {
                                                return suspended;
                                            }
                                            responseRef = resultRef;
                                            break received;
                                        } catch (Throwable caught) {
                                            streamError = caught;
                                            break streamFailed;
                                        }
                                    }
                                }
                                ExportFailure unavailable = new ExportFailure();
                                unavailable.reason = "destination_unavailable";
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                return unavailable;
                            }
                            // Restores the state saved before downloadTo and then checks the
                            // resumed result for a failure.
                            resultRef = (ObjectRef) this.transportHolder;
                            byteSink = (ByteSink) this.sink;
                            closeable = (Closeable) this.outputStream;
                            lengthRef = (LongHolder) this.lengthHolder;
                            responseRef = (ObjectRef) this.responseHolder;
                            uri = (Uri) this.resultUri;
                            contentResolver = (ContentResolver) this.resolver;
                            try {
                                ResultUtils.throwOnFailure(result);
                            } catch (Throwable caught) {
                                streamError = caught;
                                break streamFailed;
                            }
                        }
                        try {
                            // What downloadTo returns is taken as the response, and it is cast to
                            // HttpResponse2 during validation.
                            resultRef.element = outcome;
                            lengthRef.value = byteSink.bytesWritten;
                        } catch (Throwable caught) {
                            streamError = caught;
                            break streamFailed;
                        }
                        ExportFailure failureResult;
                        try {
                            if (closeable != null) {
                                // The stream is closed before the checks, so nothing is still
                                // writing to the entry when it is renamed or deleted.
                                closeable.close();
                            }
                            HttpResponse2 response = (HttpResponse2) responseRef.element;
                            long bodyLength = lengthRef.value;
                            String reason;
                            rejected: {
                                // Checks run in this order: transport_null, transport_error
                                // (status -1 or an error set), http_<status> such as http_404,
                                // unexpected_content_type, empty_body and incomplete.
                                if (response == null) {
                                    reason = "transport_null";
                                } else {
                                    int statusCode = response.statusCode;
                                    if (statusCode != -1 && response.error == null) {
                                        if (!response.isSuccessful()) {
                                            reason = StringFormatter.concat("http_", statusCode);
                                            if (reason != null) {
                                                break rejected;
                                            }
                                        } else {
                                            String contentType = HeaderUtils.header(response, "Content-Type");
                                            if (contentType == null) {
                                                contentType = "";
                                            }
                                            // Keeps the part before the first semicolon, trimmed,
                                            // so "a/b; charset=utf-8" becomes "a/b" before it is
                                            // compared with the MIME type, ignoring case.
                                            String baseType = CharSequences.trimToString(StringUtils.substringBefore(contentType, contentType, ';'));
                                            if (baseType == null || !baseType.equalsIgnoreCase(mimeType)) {
                                                reason = "unexpected_content_type";
                                                break rejected;
                                            }
                                            // A body with no bytes counts as a failure even when
                                            // the status is successful.
                                            if (bodyLength <= 0L) {
                                                reason = "empty_body";
                                                break rejected;
                                            }
                                            String contentLength = HeaderUtils.header(response, "Content-Length");
                                            if (contentLength != null) {
                                                // A Content-Length that cannot be parsed is ignored.
                                                // A header of 1000 with 900 bytes written gives
                                                // incomplete.
                                                Number parsedLength = NumberParser.toLongOrNull(contentLength, 10);
                                                if (parsedLength != null && parsedLength.longValue() != bodyLength) {
                                                    reason = "incomplete";
                                                    break rejected;
                                                }
                                            }
                                        }
                                        HttpResponse2 finalResponse = (HttpResponse2) responseRef.element;
                                        // Uses the server's file name from Content-Disposition
                                        // when there is one, and otherwise the default archive
                                        // name.
                                        String fileName = ContentDispositionParser.fileName(finalResponse != null ? HeaderUtils.header(finalResponse, "Content-Disposition") : null);
                                        if (fileName == null) {
                                            fileName = "hatch-export.zip";
                                        }
                                        // Only a pending entry that this code created is renamed
                                        // and published by setting is_pending to 0; a URI the
                                        // caller supplied is left as it is.
                                        if (this.$contentUri == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            ContentValues values = ContentValuesFactory.create();
                                            values.put("_display_name", fileName);
                                            values.put("is_pending", CollectionHelper.boxInt(0));
                                            contentResolver.update(uri, values, null, null);
                                        }
                                        Preconditions.requireNotNull(uri);
                                        ExportSuccess success = new ExportSuccess();
                                        exportResult = success;
                                        success.uri = uri;
                                        success.fileName = fileName;
                                        success.mimeType = mimeType;
                                        break done;
                                    }
                                    reason = "transport_error";
                                }
                            }
                            // The download was rejected, so the entry holding the partial data is
                            // deleted and the reason is returned.
                            Preconditions.checkNotNull(contentResolver);
                            ResolverCleanup.deleteEntry(contentResolver, uri);
                            failureResult = new ExportFailure();
                            failureResult.reason = reason;
                        } catch (CancellationException caught) {
                            cancellation = caught;
                            Preconditions.checkNotNull(contentResolver);
                            ResolverCleanup.deleteEntry(contentResolver, uri);
                            throw cancellation;
                        } catch (Exception caught) {
                            // Exceptions, including those from close() or update(), go to the
                            // logged failure path below.
                            failure = caught;
                            break failed;
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return failureResult;
                    }
                    try {
                        // Rethrown here so that closeFinally can close the stream with the
                        // original error attached.
                        throw streamError;
                    } catch (Throwable caught) {
                        try {
                            CloseSuppressor.closeFinally(closeable, streamError);
                            throw caught;
                        } catch (CancellationException closeCancellation) {
                            cancellation = closeCancellation;
                            Preconditions.checkNotNull(contentResolver);
                            ResolverCleanup.deleteEntry(contentResolver, uri);
                            throw cancellation;
                        } catch (Exception closeFailure) {
                            // Other exceptions from the stream step go on to the logged failure
                            // path.
                            failure = closeFailure;
                        }
                    }
                }
                // Shared failure path: it logs, deletes the entry and turns the exception into a
                // reason string with CoroutineUtils.errorReason.
                Logger.logError("HatchDataExportRepository", "DYI export failed", failure);
                Preconditions.checkNotNull(contentResolver);
                ResolverCleanup.deleteEntry(contentResolver, uri);
                String reason = CoroutineUtils.errorReason(failure);
                ExportFailure errorResult = new ExportFailure();
                errorResult.reason = reason;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return errorResult;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Reached from the break out of the done block, with either open_output_failed or an
            // ExportSuccess.
            return exportResult;
        } catch (Throwable undeclared) {
            // Anything not handled above propagates unchanged, without being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
