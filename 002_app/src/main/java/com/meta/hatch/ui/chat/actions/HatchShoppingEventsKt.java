/*
 * Sends shopping events to the chat backend's `api/shopping/events` endpoint, and bounds the
 * length of event labels. The request is serialized to JSON and posted through the chat client's
 * network client. Any non-success response is raised as an error, and a success is wrapped as an
 * "ok" result with the response body.
 */
package com.meta.hatch.ui.chat.actions;

import X.CoroutineUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.ResultUtils;
import X.JsonFormat;
import X.LazyValue;
import X.HttpRequest2;
import X.RpcTracer;
import X.HttpResponse2;
import X.ResponseBuilders;
import X.JsonRequestBody;
import X.Preconditions;
import X.SuspendContinuation;
import X.CollectionsHelper;
import X.TextEncodings;
import X.HttpMethod;
import X.JsonConfig;
import X.IntUtils;
import X.RequestJsonSerializers;

import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.util.Set;

import kotlinx.serialization.json.JsonElement;

public abstract class HatchShoppingEventsKt {
    /**
     * HTTP 408 (Request Timeout) and 429 (Too Many Requests).
     */
    public static final Set retryableStatusCodes = CollectionsHelper.setOf(new Integer[] { 408, 429 });

    public static final Object postShoppingEvent(ShoppingEventRequestJson requestInst, HatchChatClient chatClient, Continuation nextppc) {
        SuspendContinuation contextInsta;
        if (nextppc instanceof SuspendContinuation) {
            SuspendContinuation nextCont = (SuspendContinuation) nextppc;
            // Reuses the continuation only when it carries tag 10 and has the high bit of `label`
            // set. Otherwise it wraps the caller's continuation in a new one.
            if (nextCont.tag == 10 && (nextCont.label & 0x80000000) != 0) {
                nextCont.label &= 0x7FFFFFFF;
                contextInsta = nextCont;
            } else {
                contextInsta = new SuspendContinuation(10, (Continuation) nextppc);
            }
        } else {
            contextInsta = new SuspendContinuation(10, (Continuation) nextppc);
        }

        Object response = contextInsta.result;
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = contextInsta.label;

        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUtils.throwOnFailure(response);
        } else {
            ResultUtils.throwOnFailure(response);

            HatchNoiseNetworkClient network = chatClient.networkClient;
            RpcTracer.trace("api/shopping/events");
            HttpMethod methodpost = HttpMethod.POST;
            Preconditions.requireNonNullParameter(requestInst, 0);

            JsonFormat b77 = JsonConfig.INSTANCE;
            LazyValue[] weirdNum = ShoppingEventRequestJson.childSerializers;

            JsonElement firstis = b77.encodeToElement(requestInst, RequestJsonSerializers.serializer);

            JsonRequestBody bodyresult = new JsonRequestBody(firstis);

            HttpRequest2 hstreq2 = new HttpRequest2(methodpost, bodyresult, "api/shopping/events", null, null, null, 3052, 0L, 0L, 0L, false, false, false);

            // The label is set before sending so that, if the call suspends, resumption skips to
            // the label 1 branch and handles the stored response.
            contextInsta.label = 1;
            response = network.send(hstreq2, contextInsta);
            if (response == result) {
                return result;
            }
        }

        HttpResponse2 inte = (HttpResponse2) response;
        // A failing status throws here, so the "ok" result is returned only for successful
        // responses.
        inte.ensureSuccess();
        return ResponseBuilders.of("ok", HttpResponse2.bodyOf(inte), true);
    }

    /**
     * Returns the trimmed label, or null when trimming yields null or the result exceeds 160 bytes
     * in UTF-8.
     */
    public static final String validateEventLabel(String datestr) {
        Preconditions.requireNonNull(datestr);

        String value = IntUtils.trimOrNull(datestr);
        // The limit counts bytes, not characters: 100 two-byte characters make 200 bytes and are
        // rejected, while 160 ASCII characters pass.
        return (value != null && value.getBytes(TextEncodings.UTF8).length <= 160) ? value : null;
    }
}
