/*
 * Uploads a local file as a multipart POST to RpcTracer.importUploadPath. The form fields are
 * path, create_parent=true and overwrite=true, and the file goes in a "file" part. The JSON reply
 * is decoded, and the method returns the server's path, or the requested path when the reply has
 * none. The code suspends only once, in client.execute, and it tracks its state in a
 * LoadSheddingContinuation of kind 62 whose savedPath keeps the requested path across the resume.
 * A reply with success false throws the exception built by CoroutineUtils.illegalState.
 */
package com.meta.hatch.ui.settings.privacy.data;

import X.Charsets;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DescriptorFactoryKt;
import X.FilePart;
import X.HttpMethod;
import X.HttpRequest2;
import X.HttpResponse2;
import X.ImportUploadResponseSerializer;
import X.JsonFormat;
import X.JsonParser;
import X.LoadSheddingContinuation;
import X.MultipartBody;
import X.MultipartPart;
import X.ResultUtils;
import X.RpcTracer;
import X.StringConstants2;

import com.meta.hatch.network.HatchNoiseNetworkClient;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public final class HatchImportOperations {
    public HatchNoiseNetworkClient client;

    public final Object uploadImportFile(File file, String str, Continuation continuation) {
        Object fallbackPath = str;
        LoadSheddingContinuation loadSheddingContinuation;
        int i;
        // Reuses the continuation only if it has kind 62 and its sign bit is set, which marks a
        // resume. Otherwise it starts a fresh state machine.
        if (continuation instanceof LoadSheddingContinuation
                && (loadSheddingContinuation = (LoadSheddingContinuation) continuation).kind == 62
                && ((i = loadSheddingContinuation.label) & Integer.MIN_VALUE) != 0) {
            loadSheddingContinuation.label = i - Integer.MIN_VALUE;
        } else {
            loadSheddingContinuation = new LoadSheddingContinuation(this, continuation, 62);
        }
        Object obj = loadSheddingContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = loadSheddingContinuation.label;
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 is an invalid resume and throws.
                throw CoroutineUtils.resumeError();
            }
            // On a resume the str argument is not used, so the fallback path comes from what was
            // saved before suspending.
            fallbackPath = loadSheddingContinuation.savedPath;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            HatchNoiseNetworkClient hatchNoiseNetworkClient = this.client;
            String endpoint = RpcTracer.importUploadPath;
            HttpMethod httpMethod = HttpMethod.POST;
            long length = file.length();
            // A negative length is clamped to 0 before the size budget is derived. File.length()
            // already gives 0 for a file that is missing.
            long sizeBudget = DescriptorFactoryKt.forContentLength(length < 0L ? 0L : length);
            MultipartPart[] parts = new MultipartPart[3];
            Charset charset = Charsets.DEFAULT;
            // The path is encoded with Charsets.DEFAULT, the same charset as the two flag parts.
            byte[] pathBytes = str.getBytes(charset);
            MultipartPart pathPart = new MultipartPart();
            pathPart.name = "path";
            pathPart.bytes = pathBytes;
            parts[0] = pathPart;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            parts[1] = MultipartPart.fromString("true", "create_parent", charset);
            parts[2] = MultipartPart.fromString("true", "overwrite", charset);
            List formParts = Arrays.asList(parts);
            String fileName = file.getName();
            // The same MIME constant that the export uses also labels the uploaded file part.
            String mimeType = StringConstants2.get(5);
            List fileParts = Collections.singletonList(new FilePart(file, "file", fileName, mimeType));
            MultipartBody multipartBody = new MultipartBody(formParts, fileParts);
            HttpRequest2 httpRequest2 = new HttpRequest2(httpMethod, multipartBody, endpoint, null, null, null, 3916, sizeBudget, 0L, 0L, false, false, false);
            // The path is saved before label becomes 1, so the fallback survives the suspension in
            // execute.
            loadSheddingContinuation.savedPath = str;
            loadSheddingContinuation.label = 1;
            obj = hatchNoiseNetworkClient.execute(httpRequest2, loadSheddingContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        HttpResponse2 httpResponse2 = (HttpResponse2) obj;
        // The response goes through checkSuccess before its body is decoded.
        httpResponse2.checkSuccess();
        JsonFormat jsonFormat = JsonParser.JSON;
        ImportUploadResponseSerializer serializer = ImportUploadResponseSerializer.INSTANCE;
        ImportFileUploadResponseJson importFileUploadResponseJson = (ImportFileUploadResponseJson) jsonFormat.decodeFromString(httpResponse2.body(), serializer);
        if (importFileUploadResponseJson.success) {
            String str3 = importFileUploadResponseJson.path;
            // If the reply has no path, the requested path is returned; for example "a/b.zip" with
            // a null path gives "a/b.zip".
            return str3 != null ? str3 : fallbackPath;
        }
        throw CoroutineUtils.illegalState("Import upload failed");
    }
}
