/*
 * Immutable message value made of a token list, a chunk list, an optional chunk duration and a map
 * of unknown fields, with equality, hashing and text output over all four. A static block builds
 * one shared descriptor, and every instance returns it. That descriptor lists the three fields in
 * positions 1 to 3, each bound to the static PARSER and to a list or message field type. The
 * serialized size is not held as a plain int: the constructor creates a lazy holder that receives
 * the instance, and getSerializedSize reads its integer through a helper.
 */
package app.ui;

import java.util.List;

public final class AudioTranscript implements ExtensibleMessage {
    public static final TranscriptCompanion PARSER = new TranscriptCompanion(0);
    public static final LazyValue3 SERIALIZER = EventLogHelpers.lazySerializerFor(52);
    public static final MessageDescriptor DESCRIPTOR;
    public final List Tokens;
    public final List Chunks;
    public final ChunkDuration chunkDuration;
    public final java.util.Map unknownFields;
    public final LazyValue3 cachedSize;

    @Override
    public final MessageDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final int getSerializedSize() {
        return LazyFactory4.getIntValue(this.cachedSize);
    }

    @Override
    public final java.util.Map getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AudioTranscript)) {
            return false;
        } else {
            AudioTranscript that = (AudioTranscript) other;
            // chunkDuration may be null (the no-argument constructor passes null), so it is
            // compared through NullChecks.areEqual rather than equals. The checks run tokens,
            // chunks, duration, then unknown fields, and the first mismatch returns false.
            return !this.Tokens.equals(that.Tokens) ? false : (!this.Chunks.equals(that.Chunks) ? false : (!NullChecks.areEqual(this.chunkDuration, that.chunkDuration) ? false : this.unknownFields.equals(that.unknownFields)));
        }
    }

    @Override
    public int hashCode() {
        int tokensHash = CollectionUtils4.hashList(this.Tokens);
        // Each hash is seeded with the one before: chunks with the tokens hash, then the
        // duration's hash is added, and the sum is multiplied by 31 before unknown fields are
        // folded in. Reordering these steps changes every hash value.
        int hash = (CollectionUtils4.hashListWith(this.Chunks, tokensHash) + HashUtils3.hashOrZero(this.chunkDuration)) * 31;
        return CollectionUtils4.hashMapWith(this.unknownFields, hash);
    }

    @Override
    public String toString() {
        StringBuilder builder = CollectionUtils4.builderWithList(this.Tokens, "AudioTranscript(tokens=");
        builder.append(", chunks=");
        builder.append(this.Chunks);
        AnalyticsParamUtils.appendFieldsWithPrefix(this.chunkDuration, this.unknownFields, ", chunkDuration=", builder);
        return builder.toString();
    }

    public AudioTranscript(ChunkDuration chunkDuration, List tokens, List chunks, java.util.Map unknownFields) {
        super();
        this.Tokens = tokens;
        this.Chunks = chunks;
        this.chunkDuration = chunkDuration;
        this.unknownFields = unknownFields;
        // Created last, after every field is assigned, because the holder is handed this instance.
        this.cachedSize = LazyOwnerFactory.create(this, 31);
    }

    public AudioTranscript() {
        // Default instance: no duration, empty token and chunk lists, and no unknown fields.
        this(null, EmptyItemList.INSTANCE, EmptyItemList.INSTANCE, EmptyEntryMap.INSTANCE);
    }

    static {
        ClassKeyFactory classKey = ObjectHelpers.newClassHolder(AudioTranscript.class);
        EnumList fields = FeatureList.newEnumList(3);
        TranscriptFieldRef tokensRef = EventLogHelpers.createTranscriptFieldRef(PARSER, 35);
        TokenAdapter tokenAdapter = TranscriptToken.ADAPTER;
        // One mode value is shared by the field types of all three entries.
        Integer mode = FieldModes.DEFAULT_MODE;
        ListFieldType tokensType = EventLogHelpers.listTypeFor(mode, tokenAdapter);
        // The trailing 1, 2 and the 3 below fix the position of tokens, chunks and chunkDuration
        // in the descriptor's field list.
        EventLogHelpers.addEntryAt(fields, tokensRef, TokensProperty.INSTANCE, tokensType, 1);
        TranscriptFieldRef chunksRef = EventLogHelpers.createTranscriptFieldRef(PARSER, 36);
        ListFieldType chunksType = EventLogHelpers.listType(mode, TranscriptChunk.ADAPTER);
        EventLogHelpers.addEntryAt(fields, chunksRef, ChunksProperty.INSTANCE, chunksType, 2);
        TranscriptFieldRef chunkDurationRef = EventLogHelpers.createTranscriptFieldRef(PARSER, 37);
        MessageFieldType chunkDurationType = EventLogHelpers.messageType(mode, ChunkDuration.ADAPTER);
        // DESCRIPTOR is assigned only after all three entries are in place. PARSER is declared
        // above this block, so it is already set when the field references use it.
        DESCRIPTOR = EventLogHelpers.newDescriptor("X.OwY", EventLogHelpers.addEntryAndBuild(fields, chunkDurationRef, ChunkDurationProperty.INSTANCE, chunkDurationType, 3), classKey, PARSER);
    }
}
