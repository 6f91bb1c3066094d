/*
 * Holds an asset ID, a synthesis request ID and an extras map in final fields, and bases equals,
 * hashCode and toString on all three. The static initializer registers both IDs as string
 * properties into a single StateDescriptor, which getDescriptor returns for every instance.
 */
package app.ui;

import java.util.Map;

public final class GeneratedTtsAudio implements ScreenState3 {
    /**
     * Kept above the trailing static block, which runs after it in textual order and passes
     * CREATOR to both property keys and to createDescriptor.
     */
    public static final GeneratedTtsAudioCompanion CREATOR = new GeneratedTtsAudioCompanion(0);
    public static final LazyValue2 LAZY_SERIALIZER = EventLogHelpers.lazyValue(52);
    public static final StateDescriptor DESCRIPTOR;
    public final String assetId;
    public final String synthesisRequestId;
    public final Map extras;
    /**
     * Built per instance with this object as owner; getCachedHash reads its int through
     * StringJoiner.getIntValue.
     */
    public final LazyValue2 hashCache;

    public GeneratedTtsAudio() {
        this("", EmptyMap.INSTANCE, "");
    }

    /**
     * Parameters run assetId, extras, synthesisRequestId, unlike the field order. The no-argument
     * constructor uses empty strings and EmptyMap.INSTANCE. Both IDs go through precondition
     * helpers before they are stored.
     */
    public GeneratedTtsAudio(String assetId, Map extras, String synthesisRequestId) {
        super();
        Preconditions.requireNonNull(assetId);
        Preconditions.requireNonNullValue(synthesisRequestId);
        this.assetId = assetId;
        this.synthesisRequestId = synthesisRequestId;
        this.extras = extras;
        this.hashCache = EventLogHelpers.lazyWithOwner(this, 9);
    }

    @Override
    public StateDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public int getCachedHash() {
        return StringJoiner.getIntValue(this.hashCache);
    }

    @Override
    public Map getExtras() {
        return this.extras;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GeneratedTtsAudio) {
                // Both IDs must match, and the other side's extras are read through
                // ScreenState3.getExtras, so the extras must be equal too.
                return this.assetId.equals(((GeneratedTtsAudio)o).assetId) && this.synthesisRequestId.equals(((GeneratedTtsAudio)o).synthesisRequestId) && this.extras.equals(((ScreenState3)o).getExtras());
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from assetId, then synthesisRequestId and finally extras are folded in,
        // matching the three fields equals compares.
        int v0 = ComposerUtils.stringHash(this.assetId);
        return ComposerUtils.mapHashWith(this.extras, ChangeTracker.stringHashWith(this.synthesisRequestId, v0));
    }

    @Override
    public String toString() {
        String assetId = this.assetId;
        String synthesisRequestId = this.synthesisRequestId;
        Map extras = this.extras;
        StringBuilder v0 = ComposerUtils.builderOf("GeneratedTtsAudio(assetId=", assetId);
        AnalyticsParamUtils.appendFieldsWithSuffix(extras, ", synthesisRequestId=", synthesisRequestId, v0);
        return v0.toString();
    }

    static {
        // Registers the serialized fields and builds the descriptor.
        ClassHolder classHolder = BundleUtils2.newClassHolder(GeneratedTtsAudio.class);
        // Sized for two entries: assetId is added here, and the request ID is added by
        // finishFields with the count 2.
        DescriptorBuilder builder = FontListUtil.newBuilder(2);
        ContentPropertyKey assetIdKey = EventLogHelpers.contentProperty(CREATOR, 59);
        StringFieldSerializer assetIdSerializer = StringFieldSerializer.createWithFlag(false);
        EventLogHelpers.addField(builder, assetIdKey, TtsAssetIdProperty.INSTANCE, assetIdSerializer);
        ContentPropertyKey requestIdKey = EventLogHelpers.contentProperty(CREATOR, 60);
        StringFieldSerializer requestIdSerializer = StringFieldSerializer.createWithFlag(false);
        DESCRIPTOR = EventLogHelpers.createDescriptor("X.Ov6", EventLogHelpers.finishFields(builder, requestIdKey, TtsSynthesisRequestIdProperty.INSTANCE, requestIdSerializer, 2), classHolder, CREATOR);
    }
}
