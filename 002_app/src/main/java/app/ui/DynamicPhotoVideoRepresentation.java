/*
 * Pairs an asset ID string with a nullable VideoContent and an extras map, and bases equals,
 * hashCode and toString on those fields. The static initializer registers the asset ID as a string
 * and the content through VideoContent.CREATOR. The resulting StateDescriptor is returned by
 * getDescriptor for every instance.
 */
package app.ui;

import java.util.Map;

public final class DynamicPhotoVideoRepresentation implements ScreenState3 {
    /**
     * Kept above the trailing static block, which runs after it in textual order and passes
     * CREATOR to both property keys and to createDescriptor.
     */
    public static final DynamicPhotoVideoRepresentationCompanion CREATOR = new DynamicPhotoVideoRepresentationCompanion(0);
    public static final LazyValue2 LAZY_SERIALIZER = EventLogHelpers.lazyValue(48);
    public static final StateDescriptor DESCRIPTOR;
    public final VideoContent content;
    public final String assetId;
    public final Map extras;
    public final LazyValue2 hashCache;

    public DynamicPhotoVideoRepresentation() {
        this(null, "", EmptyMap.INSTANCE);
    }

    /**
     * Parameters run content, assetId, extras. The default constructor gives no content and an
     * empty ID, so content may be null, while assetId passes a precondition check.
     */
    public DynamicPhotoVideoRepresentation(VideoContent content, String assetId, Map extras) {
        super();
        Preconditions.requireNonNull(assetId);
        this.assetId = assetId;
        this.content = content;
        this.extras = extras;
        this.hashCache = EventLogHelpers.lazyWithOwner(this, 8);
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
            if (o instanceof DynamicPhotoVideoRepresentation) {
                // The asset IDs must be equal, the nullable content is compared through
                // Preconditions.areEqual, and the other side's extras are read through getExtras.
                return this.assetId.equals(((DynamicPhotoVideoRepresentation)o).assetId) && Preconditions.areEqual(this.content, ((DynamicPhotoVideoRepresentation)o).content) && this.extras.equals(((ScreenState3)o).getExtras());
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Seed is (content hash + asset ID hash) * 31 before extras is mixed in. For example, 5
        // and 1 give 6 * 31 = 186.
        int v0 = ChangeTracker.nullableHash(this.content) + ComposerUtils.stringHash(this.assetId);
        return ComposerUtils.mapHashWith(this.extras, v0 * 31);
    }

    @Override
    public String toString() {
        String assetId = this.assetId;
        VideoContent content = this.content;
        Map extras = this.extras;
        StringBuilder v0 = ComposerUtils.builderOf("DynamicPhotoVideoRepresentation(assetId=", assetId);
        AnalyticsParamUtils.appendFieldsWithPrefix(content, extras, ", content=", v0);
        return v0.toString();
    }

    static {
        // Registers the serialized fields and builds the descriptor.
        ClassHolder classHolder = BundleUtils2.newClassHolder(DynamicPhotoVideoRepresentation.class);
        // Two entries: the asset ID is added here, and the content is added by finishFields, which
        // closes with 2.
        DescriptorBuilder builder = FontListUtil.newBuilder(2);
        ContentPropertyKey assetIdKey = EventLogHelpers.contentProperty(CREATOR, 57);
        StringFieldSerializer assetIdSerializer = StringFieldSerializer.create();
        EventLogHelpers.addField(builder, assetIdKey, VideoRepresentationAssetIdProperty.INSTANCE, assetIdSerializer);
        ContentPropertyKey contentKey = EventLogHelpers.contentProperty(CREATOR, 58);
        WrappedSerializer contentSerializer = EventLogHelpers.wrapSerializer(VideoContent.CREATOR);
        DESCRIPTOR = EventLogHelpers.createDescriptor("X.Ov5", EventLogHelpers.finishFields(builder, contentKey, VideoRepresentationContentProperty.INSTANCE, contentSerializer, 2), classHolder, CREATOR);
    }
}
