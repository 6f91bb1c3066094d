/*
 * Checks that a stream starts with the JPEG header and copies it to a file, reports save events to
 * the logger, and fetches a signed image value for a media id with a GraphQL query.
 * writeJpegStream rejects a stream with a wrong header before any file is opened. Otherwise it
 * writes the header and the rest, checks that the body is whole, and returns null or an error
 * code. fetchSignedImageDownload is a resumable state machine: label 0 sends the query, label 1
 * takes the resumed response, and both then unpack it into a success string or a Unit failure.
 */
package com.dalnera.barcelona.postmedia.data;

import X.CountingOutputStream;
import X.ErrorMessageBuilder;
import X.CloseSuppressor;
import X.CollectionHelper;
import X.ComposerStateAccess;
import X.ConstantBuilder;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ApiCallKt;
import X.AppIdProvider;
import X.DataWrapper;
import X.EmptyCollection;
import X.ErrorResult;
import X.FetchContinuation3;
import X.GraphQLNode;
import X.GraphQLRequest;
import X.GraphQLRequestBuilder;
import X.IntConstants;
import X.LoggerHolder;
import X.NullSentinel;
import X.ParamsBuilder;
import X.Preconditions;
import X.RequestContext;
import X.ResponseWrapper;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.Result3;
import X.StreamCopier;
import X.StringTable;
import X.SuccessResult2;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignedImageSaver$Companion {
    public SignedImageSaver$Companion() {
    }

    /**
     * Returns null when the file was written in full, "not_jpeg" when the first bytes differ from
     * jpegHeader, or "short_body" when the copy ends short; function0 runs after the file is
     * opened and before any byte is written, and j is the expected total byte count, negative when
     * unknown.
     */
    public static final String writeJpegStream(File file, InputStream inputStream, Function0 function0, long j) throws IOException {
        byte[] validateJpegStream = SignedImageSaver.jpegHeader;
        int length = validateJpegStream.length;
        byte[] bytes = new byte[length];
        // One read may return fewer bytes than asked, so the loop runs until the header length is
        // reached or the stream ends, and i can finish below length.
        int i = 0;
        while (true) {
            int read = inputStream.read(bytes, i, length - i);
            if (read < 0) {
                break;
            }
            i += read;
            if (i >= length) {
                break;
            }
        }
        // Trimming to i makes a stream shorter than the header fail the comparison: an empty
        // stream gives i = 0, an empty array and "not_jpeg".
        byte[] copyOf = Arrays.copyOf(bytes, i);
        Preconditions.checkNotNullExpressionValue(copyOf);
        String result;
        if (!Arrays.equals(copyOf, validateJpegStream)) {
            result = "not_jpeg";
        } else {
            FileOutputStream openOutputStream = CollectionHelper.openOutputStream(file);
            CountingOutputStream countingOutputStream = new CountingOutputStream(openOutputStream);
            // The two-byte tail matches jpegEndMarker's length and is what the end-marker check
            // compares.
            countingOutputStream.tail = new byte[2];
            boolean z;
            try {
                function0.invoke();
                countingOutputStream.write(copyOf);
                z = false;
                result = null;
                // The header bytes already written are added to the copied count: with a
                // three-byte header and 997 copied bytes transferTo is 1000, which equals j = 1000
                // and marks the body complete, while 900 copied bytes give 903 and "short_body".
                long transferTo = copyOf.length + StreamCopier.copy(inputStream, countingOutputStream, 8192);
                if (j < 0) {
                    // Without a known length, the body is complete when it ends with the end-of-image marker.
                    z = Arrays.equals(countingOutputStream.tail, SignedImageSaver.jpegEndMarker);
                } else if (transferTo == j) {
                    z = true;
                }
            } catch (Throwable th) {
                // On a throw the stream is closed, with any close error kept as suppressed, and
                // the original exception is rethrown, so no code is returned.
                CloseSuppressor.closeFinally(countingOutputStream, th);
                throw th;
            }
            // The stream is closed before z is checked, so the file is closed whether the result
            // is null or "short_body".
            countingOutputStream.close();
            if (!z) {
                return "short_body";
            }
        }
        return result;
    }

    /**
     * Sends str at INFO level under the fixed event name "threads_signed_image_save"; the catch
     * keeps a runtime failure inside the logger from reaching the caller.
     */
    public static final void logEvent(String str) {
        try {
            LoggerHolder logger = LoggerHolder.instance;
            ErrorMessageBuilder loggable = new ErrorMessageBuilder(str, 69);
            logger.log(IntConstants.INFO, "threads_signed_image_save", null, loggable, 245701013, true);
        } catch (RuntimeException e) {
            // Logging failures are ignored.
        }
    }

    public final Object fetchSignedImageDownload(UserSession userSession, String str, Continuation continuation) {
        FetchContinuation3 n;
        int i;
        Object obj;
        // A continuation of this method's own type with the high label bit set is being resumed,
        // so the bit is cleared and the continuation is reused; any other continuation is wrapped
        // in a new one.
        if ((continuation instanceof FetchContinuation3) && (n = (FetchContinuation3) continuation).type == 20 && (((i = n.label) & Integer.MIN_VALUE) != 0)) {
            n.label = i - Integer.MIN_VALUE;
        } else {
            n = FetchContinuation3.create(this, continuation, 20);
        }
        Object obj2 = n.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (n.label) {
            case 0:
                ResultUtils.throwIfFailure(obj2);
                ParamsBuilder queryParams = CoroutineUtils.newParamsBuilder();
                ParamsBuilder threadParams = CoroutineUtils.newParamsBuilder();
                // str must be non-empty; it goes out as the media_id query parameter.
                Preconditions.requireNonEmpty(str, 0);
                queryParams.put("media_id", str);
                RequestContext t = AppIdProvider.create(StringTable.lookup(576));
                TreeMap paramsMap = CoroutineUtils.toTreeMap(queryParams);
                TreeMap threadParamsMap = CoroutineUtils.toTreeMap(threadParams);
                EmptyCollection emptyCollection = EmptyCollection.INSTANCE;
                ArrayList newArrayList = CoroutineUtils.newArrayList();
                GraphQLRequest request = ((GraphQLRequest) GraphQLRequestBuilder.create(t, "BarcelonaSignedImageDownloadQuery", ConstantBuilder.get(7), newArrayList, paramsMap, threadParamsMap, emptyCollection))
                        .setRequestPurpose(2).setFreshCacheAgeMs(0L).setMaxToleratedCacheAgeMs(0L)
                        .setEnsureCacheWrite(false);
                // The label is set before the call so that, if it suspends, resumption enters case
                // 1 with the response in n.result.
                n.label = 1;
                obj = ApiCallKt.execute(request, userSession, n);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultUtils.throwIfFailure(obj2);
                obj = obj2;
                break;
            default:
                throw CoroutineUtils.createIllegalState();
        }
        // A success with a null node or a missing child, and any ErrorResult, fall through to the
        // Unit failure at the end; any other result type throws.
        Result3 result = (Result3) obj;
        if (result instanceof SuccessResult2) {
            GraphQLNode node = (GraphQLNode) ((ResponseWrapper) ((SuccessResult2) result).value).data;
            if (node != null) {
                GraphQLData data = node.innerData;
                Class cls = node.getClass();
                // Child models are cached on the parent data; a sentinel marks a cached null.
                Object cached = data.getCachedField(1842078924, cls);
                if (cached != null) {
                    if (cached == NullSentinel.INSTANCE) {
                        cached = null;
                    }
                } else {
                    GraphQLData childData = data.getChildData(1842078924);
                    DataWrapper wrapper = null;
                    if (childData != null) {
                        wrapper = new DataWrapper(childData);
                    }
                    cached = wrapper;
                    data.setCachedField(cls, wrapper, 1842078924);
                }
                GraphQLNode child = (GraphQLNode) cached;
                if (child != null) {
                    return ResultUnwrapper.successOf(child.innerData.getString(822447467));
                }
            }
        } else if (!(result instanceof ErrorResult)) {
            throw CoroutineUtils.createUnexpectedType();
        }
        return ComposerStateAccess.failureOf(Unit.INSTANCE);
    }

    /**
     * Ignores its argument; SignedImageSaver builds its companion with this form.
     */
    public SignedImageSaver$Companion(int i) {
    }
}
