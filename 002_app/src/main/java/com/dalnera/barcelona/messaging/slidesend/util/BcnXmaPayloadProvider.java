/*
 * Turns a stored message that carries a forwarded XMA into a JSON string for resending.
 * serializeForwardedXma suspends once, while subscriptionService fetches the message by its two
 * ids. On resume it restores the ids from the continuation and inspects the message's content.
 * Only XMA types 2 and 4 produce output: each becomes a JSON object with a __typename and, when
 * the payload field is set, the unified response payload. Every other outcome logs a warning and
 * yields null.
 */
package com.dalnera.barcelona.messaging.slidesend.util;

import X.CollectionFactory;
import X.CollectionHelpers;
import X.Continuation;
import X.CoroutineSingletons;
import X.EntryHelpers;
import X.KeyBuilder;
import X.Logger;
import X.Preconditions;
import X.RawMessage;
import X.ResultUnwrapper;
import X.StringTable;
import X.UploadContinuation;

import com.dalnera.barcelona.messaging.protobufmodel.Content;
import com.dalnera.barcelona.messaging.protobufmodel.MessageXma;
import com.dalnera.barcelona.messaging.protobufmodel.UnifiedResponseXma;
import com.dalnera.barcelona.messaging.protobufmodel.XmaContent;
import com.meta.mdcore.subscriptionservice.impl.MDCoreSubscriptionServiceImpl;

import org.json.JSONException;
import org.json.JSONObject;

public final class BcnXmaPayloadProvider {
    public MDCoreSubscriptionServiceImpl subscriptionService;

    /**
     * Returns the JSON string, null when nothing can be serialized, or COROUTINE_SUSPENDED while
     * the fetch is pending. The fetch receives str2 first and str second, and the log lines name
     * str as the message id and str2 as the thread id.
     */
    public final Object serializeForwardedXma(String str, String str2, Continuation continuation) throws JSONException {
        UploadContinuation uploadContinuation;
        int i;
        // Resume the caller's state machine if it is ours, otherwise start a new one.
        if (continuation instanceof UploadContinuation && (uploadContinuation = (UploadContinuation) continuation).typeId == 27 && ((i = uploadContinuation.label) & Integer.MIN_VALUE) != 0) {
            // Subtracting Integer.MIN_VALUE clears the re-entry flag held in the sign bit, which
            // leaves the plain label for the dispatch below.
            uploadContinuation.label = i - Integer.MIN_VALUE;
        } else {
            uploadContinuation = new UploadContinuation(this, continuation, 27);
        }
        Object obj = uploadContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is a fresh call, and label 1 means the fetch finished and obj holds its result.
        // Any other label throws.
        int i2 = uploadContinuation.label;
        if (i2 != 0) {
            if (i2 != 1) {
                throw CollectionHelpers.createIllegalStateException();
            }
            // The ids are read back from the continuation because locals don't survive a
            // suspension; saveState stored them there before the fetch.
            str2 = (String) uploadContinuation.savedThreadId;
            str = CollectionFactory.unwrapValue(uploadContinuation.savedMessageId, obj);
        } else {
            ResultUnwrapper.throwOnFailure(obj);
            MDCoreSubscriptionServiceImpl service = this.subscriptionService;
            // The state has to be saved before the call, since the fetch may suspend and later
            // resume this method at label 1.
            UploadContinuation.saveState(str, str2, uploadContinuation, 1);
            obj = service.fetchMessageByMessageId(str2, str, uploadContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        RawMessage rawMessage = (RawMessage) obj;
        // A missing message is not treated as an error: it is logged with both ids and null is
        // returned.
        if (rawMessage == null) {
            Logger.warn("BcnXmaPayloadProvider", KeyBuilder.build("XMA forward source message not found in inbox store: messageId=", str, " threadId=", str2));
            return null;
        }
        Content content = rawMessage.content;
        String serialized = null;
        if (content != null) {
            XmaContent xmaContent = content.getXmaContent();
            if (xmaContent != null && xmaContent.hasXma()) {
                MessageXma xma = xmaContent.getXma();
                Number xmaType = xma.getXmaType();
                // A null XMA type skips both branches and leaves serialized null, so control falls
                // through to the final warning.
                if (xmaType != null) {
                    int intValue = xmaType.intValue();
                    if (intValue == 2) {
                        UnifiedResponseXma unifiedResponse2 = xma.getUnifiedResponse2();
                        Preconditions.checkNotNull(unifiedResponse2);
                        JSONObject newJSONObject = EntryHelpers.newJSONObject();
                        newJSONObject.put("__typename", StringTable.get(694));
                        // Bit 0 of bitField0_ says whether the payload field was set. When it is
                        // clear, the JSON holds only __typename.
                        if ((unifiedResponse2.bitField0_ & 1) != 0) {
                            newJSONObject.put(StringTable.get(579), unifiedResponse2.unifiedResponsePayload_);
                        }
                        serialized = newJSONObject.toString();
                    } else if (intValue == 4) {
                        UnifiedResponseXma unifiedResponse4 = xma.getUnifiedResponse4();
                        Preconditions.checkNotNull(unifiedResponse4);
                        JSONObject newJSONObject2 = EntryHelpers.newJSONObject();
                        newJSONObject2.put("__typename", StringTable.get(693));
                        if ((unifiedResponse4.bitField0_ & 1) != 0) {
                            newJSONObject2.put(StringTable.get(937), unifiedResponse4.unifiedResponsePayload_);
                        }
                        serialized = newJSONObject2.toString();
                    } else {
                        // Unsupported types return here directly. The shared warning at the end is
                        // therefore reached only when the content, the XMA or its type is missing.
                        Logger.warn("BcnXmaPayloadProvider", KeyBuilder.build("XMA forward source message has no supported XMA content to serialize: messageId=", str));
                        return null;
                    }
                }
                if (serialized != null) {
                    return serialized;
                }
            }
        }
        Logger.warn("BcnXmaPayloadProvider", KeyBuilder.build("XMA forward source message has no supported XMA content to serialize: messageId=", str));
        return null;
    }
}
