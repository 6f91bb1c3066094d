/*
 * Serializable data holder for a persisted chat message, with 31 public fields covering identity,
 * text, status, timing, attached lists and reply metadata. Its static initializer builds the
 * childSerializers table once at class load. The Companion supplies the type's serializer.
 */
package com.meta.hatch.ui.chat.client;

import X.ArrayHelper;
import X.HashCombiner;
import X.LazyValue;
import X.SerializerLookup;

import com.meta.hatch.model.HatchDeltaTranscript;
import com.meta.hatch.model.ReplyAttribution;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchPersistedMessageJson {
    public static final HatchPersistedMessageJson$Companion Companion = new HatchPersistedMessageJson$Companion(0);
    /**
     * One slot per field, 31 in all. Most slots are null, and the rest hold lazily resolved
     * serializers, so no serializer is created until a slot is first read.
     */
    public static final LazyValue[] childSerializers;
    public String id;
    public String conversationId;
    public String senderId;
    public String role;
    public String text;
    public String status;
    public String messageType;
    public boolean fromUser;
    public boolean streaming;
    public String clientMessageId;
    public String parentMessageId;
    public String errorMessage;
    public long timestamp;
    public String modelName;
    public String requestId;
    public String responseId;
    public String threadId;
    public String locale;
    public boolean hidden;
    public String title;
    public List attachments;
    public List citations;
    public List suggestions;
    public List widgets;
    public List toolCalls;
    public List images;
    public List sources;
    public ReplyAttribution replyAttribution;
    public HatchDeltaTranscript deltaTranscript;
    public Long editedAt;
    public Long readAt;

    static {
        // The array size must match the field count of 31.
        LazyValue[] serializers = new LazyValue[31];
        // The first literal fills slots 0 to 26. Its boolean result is turned into the source
        // offset used by the next copy.
        int offset = ArrayHelper.copyInto(new LazyValue[]{null, null, null, null, null, null, null, null, null, SerializerLookup.lazySerializer(249),
                HashCombiner.lazySerializer(241), null, null, null, null, null, null, null, null, null, null, null, null, HashCombiner.lazySerializer(242),
                null, null, HashCombiner.lazySerializer(243)}, serializers) ? 1 : 0;
        // Copies the four remaining lazy entries into slots 27 to 30, completing the table.
        System.arraycopy(new LazyValue[]{HashCombiner.lazySerializer(244), HashCombiner.lazySerializer(245), null, SerializerLookup.lazySerializer(250)}, offset, serializers, 27, 4);
        childSerializers = serializers;
    }
}
