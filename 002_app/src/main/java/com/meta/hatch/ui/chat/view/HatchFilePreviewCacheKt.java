/*
 * Reads remote file text through the "fs/read" endpoint, and turns text into a short preview.
 * readFileChunks is a resumable suspending loop that keeps its client, path, buffer, offset and
 * limits in its frame across each request. Each response adds bytes at the current offset until an
 * end condition or the byte limit is reached. LOCAL_URI_PREFIXES tells HatchFilePreviewCache which
 * paths are local.
 */
package com.meta.hatch.ui.chat.view;

import X.CollectionHelper;
import X.CoroutineHelper;
import X.CoroutineMarkers;
import X.HttpMethod;
import X.JsonBuilder;
import X.JsonBuilderUtils;
import X.JsonElements;
import X.JsonParser;
import X.JsonRequestBody;
import X.JsonValueHelper;
import X.KotlinHelpers;
import X.LineSequence;
import X.NetworkRequest;
import X.NetworkResponse;
import X.OffsetHolder;
import X.Preconditions;
import X.ReadChunksContinuation;
import X.ReadLimiter;
import X.ReadLimiterFactory;
import X.ResultUnwrapper;
import X.RpcTracer;
import X.SequenceUtils;
import X.StringUtils;
import X.SuspendContinuation;
import X.TextCharsets;
import X.TextTruncation;
import X.UrlEncoder;

import android.util.Base64;

import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public abstract class HatchFilePreviewCacheKt {
    public static final ReadLimiter READ_LIMITER = ReadLimiterFactory.create(40);
    // URI schemes that point at local content instead of a remote file path
    public static final List LOCAL_URI_PREFIXES;

    static {
        RpcTracer.trace("fs/read");
        LOCAL_URI_PREFIXES = Arrays.asList(new String[]{"content:", "file:", "data:", "blob:"});
    }

    // Reads the file through "fs/read" in chunks of at most 64 KiB; gives null once maxBytes is reached.
    public static final Object readFileChunks(HatchChatClient client, String path, SuspendContinuation continuation,
            int maxBytes, boolean readUntilEof) {
        try {
            String filePath = path;
            HatchChatClient chatClient = client;
            ReadChunksContinuation frame;
            // A ReadChunksContinuation of kind 1 with the high label bit set is this call
            // resuming, so the frame is reused and label 1 restores every local from it.
            if (continuation instanceof ReadChunksContinuation
                    && (frame = (ReadChunksContinuation) continuation).kind == 1
                    && (frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new ReadChunksContinuation(continuation);
            }
            Object result = frame.result;
            CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
            int label = frame.label;
            ByteArrayOutputStream stream;
            OffsetHolder offset;
            int chunkSize;
            Boolean eof;
            if (label != 0) {
                if (label != 1) {
                    throw KotlinHelpers.resumeError();
                }
                chunkSize = frame.chunkSize;
                readUntilEof = frame.readUntilEof;
                maxBytes = frame.maxBytes;
                offset = (OffsetHolder) frame.offset;
                stream = (ByteArrayOutputStream) frame.stream;
                filePath = (String) frame.path;
                chatClient = (HatchChatClient) frame.client;
                ResultUnwrapper.throwOnFailure(result);
                eof = null;
            } else {
                ResultUnwrapper.throwOnFailure(result);
                stream = new ByteArrayOutputStream();
                offset = new OffsetHolder(0);
                // The buffer is still empty here, so a maxBytes of zero or less returns null
                // before any request.
                if (stream.size() >= maxBytes) {
                    return null;
                }
                // Each request asks for at most 65536 bytes and never more than the bytes left
                // under maxBytes.
                chunkSize = Math.min(65536, maxBytes - stream.size());
                HatchNoiseNetworkClient networkClient = chatClient.networkClient;
                RpcTracer.trace("fs/read");
                HttpMethod method = HttpMethod.POST;
                JsonBuilder builder = CoroutineHelper.newJsonBuilder();
                String decodedPath = UrlEncoder.decode(filePath);
                eof = null;
                JsonBuilderUtils.putString("path", decodedPath, builder);
                JsonBuilderUtils.putNumber(CollectionHelper.boxLong(offset.value), "offset", builder);
                JsonBuilderUtils.putNumber(CollectionHelper.boxInt(chunkSize), "len", builder);
                JsonObject body = builder.build();
                JsonRequestBody requestBody = new JsonRequestBody(body);
                NetworkRequest request = new NetworkRequest(method, requestBody, "fs/read", null, null, null, 4012, 0L,
                        131072L, 0L, false, false, false);
                // All loop state is stored before execute, so a suspended call can resume at label
                // 1 with nothing but the frame.
                frame.client = chatClient;
                frame.path = filePath;
                frame.stream = stream;
                frame.offset = offset;
                frame.maxBytes = maxBytes;
                frame.readUntilEof = readUntilEof;
                frame.chunkSize = chunkSize;
                frame.label = 1;
                result = networkClient.execute(request, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            do {
                NetworkResponse response = (NetworkResponse) result;
                response.ensureBody();
                JsonElement element = NetworkResponse.parseJson(response, JsonParser.DEFAULT);
                // A body that is not a JSON object, an ok flag of false, or a missing result
                // object ends the read with null and discards any bytes gathered so far.
                if (!(element instanceof JsonObject)) {
                    return null;
                }
                JsonObject object = (JsonObject) element;
                JsonElement okElement = CoroutineHelper.jsonField("ok", object);
                if (okElement != null && JsonValueHelper.isBoolean(JsonElements.primitive(okElement), false)) {
                    return null;
                }
                Object resultValue = object.get("result");
                if (!(resultValue instanceof JsonObject)) {
                    return null;
                }
                JsonObject resultObject = (JsonObject) resultValue;
                JsonElement dataElement = CoroutineHelper.jsonField("data_base64", resultObject);
                String encoded;
                byte[] bytes;
                // The data_base64 field is used first; if it is absent or not a string, the text
                // field is encoded with TextCharsets.DEFAULT; if neither is present the read
                // returns null.
                if (dataElement == null || (encoded = JsonElements.contentOrNull(JsonElements.primitive(dataElement))) == null
                        || (bytes = Base64.decode(encoded, 0)) == null) {
                    JsonElement textElement = CoroutineHelper.jsonField("text", resultObject);
                    if (textElement == null) {
                        return null;
                    }
                    String text = JsonElements.contentOrNull(JsonElements.primitive(textElement));
                    if (text == null) {
                        return null;
                    }
                    bytes = text.getBytes(TextCharsets.DEFAULT);
                }
                int length = bytes.length;
                // A server that returns more bytes than were requested fails with
                // IllegalArgumentException instead of overrunning the budget.
                if (length > chunkSize) {
                    throw KotlinHelpers.illegalArgument("Failed requirement.");
                }
                stream.write(bytes);
                JsonElement eofElement = CoroutineHelper.jsonField("eof", resultObject);
                if (eofElement != null) {
                    eof = JsonElements.booleanOrNull(JsonElements.primitive(eofElement));
                }
                // A single request is enough when readUntilEof is false. Otherwise the loop stops
                // on eof true, on an empty chunk, or on a short chunk when eof is absent.
                if (!readUntilEof || KotlinHelpers.isEqual(eof, true) || length == 0 || eof == null && length < chunkSize) {
                    return stream.toString("UTF-8");
                }
                JsonElement lenElement = CoroutineHelper.jsonField("len", resultObject);
                Number number;
                long advance;
                // The offset advances by the server's len if it gives one, else by the bytes
                // received, and the step must lie between 1 and the requested chunk size.
                if (lenElement != null && (number = JsonElements.numberOrNull(JsonElements.primitive(lenElement))) != null) {
                    advance = number.longValue();
                } else {
                    advance = length;
                }
                if (advance <= 0L || advance > chunkSize) {
                    throw KotlinHelpers.illegalArgument("Failed requirement.");
                }
                offset.value += advance;
                // With maxBytes 100000, a full 65536-byte chunk leaves 34464. If the next
                // 34464-byte chunk is also full without eof, the total reaches 100000 and the
                // result is null rather than truncated text.
                if (stream.size() >= maxBytes) {
                    return null;
                }
                chunkSize = Math.min(65536, maxBytes - stream.size());
                HatchNoiseNetworkClient networkClient = chatClient.networkClient;
                RpcTracer.trace("fs/read");
                HttpMethod method = HttpMethod.POST;
                JsonBuilder builder = CoroutineHelper.newJsonBuilder();
                String decodedPath = UrlEncoder.decode(filePath);
                // eof is cleared before each request, so a flag from the previous response cannot
                // end the next round.
                eof = null;
                JsonBuilderUtils.putString("path", decodedPath, builder);
                JsonBuilderUtils.putNumber(CollectionHelper.boxLong(offset.value), "offset", builder);
                JsonBuilderUtils.putNumber(CollectionHelper.boxInt(chunkSize), "len", builder);
                JsonObject body = builder.build();
                JsonRequestBody requestBody = new JsonRequestBody(body);
                NetworkRequest request = new NetworkRequest(method, requestBody, "fs/read", null, null, null, 4012, 0L,
                        131072L, 0L, false, false, false);
                frame.client = chatClient;
                frame.path = filePath;
                frame.stream = stream;
                frame.offset = offset;
                frame.maxBytes = maxBytes;
                frame.readUntilEof = readUntilEof;
                frame.chunkSize = chunkSize;
                frame.label = 1;
                result = networkClient.execute(request, frame);
            } while (result != suspended);
            return suspended;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a short preview from the beginning of the text.
    public static final String previewText(String text) {
        // The trimmed text is cut to 2000 characters before splitting, so very long input costs no
        // more than that.
        String head = TextTruncation.take(StringUtils.trim(text).toString(), 2000);
        Preconditions.checkNotNullArg(head);
        // At most 12 items of the line sequence are joined with newlines, and trailing whitespace
        // is removed from the result.
        return StringUtils.trimEnd(SequenceUtils.joinToString("\n", "", "", null,
                SequenceUtils.take(new LineSequence(head, 4), 12))).toString();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
