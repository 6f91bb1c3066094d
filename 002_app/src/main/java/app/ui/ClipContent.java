/*
 * Tags a nullable ClipContentPayload with a ContentType5 and carries an extras map, and bases
 * equals, hashCode and toString on those fields. The static initializer builds a StateDescriptor
 * of nine properties. The first is the content type, stored as an enum. The other eight are
 * payload kinds, each a companion CREATOR wrapped with the same mode value.
 */
package app.ui;

import java.util.Map;

public final class ClipContent implements ScreenState3 {
    /**
     * Has to precede the static block at the end of the class, since static initializers run in
     * textual order and every property key there is built from CREATOR.
     */
    public static final ClipContentCompanion CREATOR = new ClipContentCompanion(0);
    public static final LazyValue2 LAZY_SERIALIZER = EventLogHelpers.lazyValue(35);
    public static final StateDescriptor DESCRIPTOR;
    public final ContentType5 contentType;
    public final ClipContentPayload content;
    public final Map extras;
    public final LazyValue2 hashCache;

    public ClipContent() {
        // The default state uses the first ContentType5 entry and no payload, which leaves content
        // as the one field that may be null.
        this(null, ContentType5.ENTRIES.entryAt(0), EmptyMap.INSTANCE);
    }

    /**
     * Parameters run payload, type, extras, unlike the field order. Only contentType is passed to
     * the precondition check.
     */
    public ClipContent(ClipContentPayload content, ContentType5 contentType, Map extras) {
        super();
        Preconditions.requireNonNull(contentType);
        this.contentType = contentType;
        this.content = content;
        this.extras = extras;
        this.hashCache = EventLogHelpers.lazyWithOwner(this, 0);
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
            if (o instanceof ClipContent) {
                // The content type must match by equals. The payload may be null and goes through
                // Preconditions.areEqual, and the extras must be equal as well.
                return this.contentType.equals(((ClipContent)o).contentType) && Preconditions.areEqual(this.content, ((ClipContent)o).content) && this.extras.equals(((ScreenState3)o).getExtras());
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The seed is (payload hash + type hash) * 31, and extras is mixed in afterwards. For
        // example, hashes of 4 and 6 give 10 * 31 = 310.
        int v0 = ChangeTracker.nullableHash(this.content) + ComposerUtils.hashOf(this.contentType);
        return ComposerUtils.mapHashWith(this.extras, v0 * 31);
    }

    @Override
    public String toString() {
        ContentType5 contentType = this.contentType;
        ClipContentPayload content = this.content;
        Map extras = this.extras;
        // Prints the content type first, then appends the payload and extras under the ",
        // content=" label.
        StringBuilder v0 = ComposerUtils.builderOfValue(contentType, "ClipContent(contentType=");
        AnalyticsParamUtils.appendFieldsWithPrefix(content, extras, ", content=", v0);
        return v0.toString();
    }

    static {
        // Registers the serialized fields and builds the descriptor.
        ClassHolder classHolder = BundleUtils2.newClassHolder(ClipContent.class);
        // Sized for nine entries: contentType plus the eight payload kinds below. finishFields
        // closes the builder with 9, so adding or dropping a kind means changing both numbers.
        DescriptorBuilder builder = FontListUtil.newBuilder(9);
        ContentPropertyKey contentTypeKey = EventLogHelpers.contentProperty(CREATOR, 14);
        EnumFieldSerializer contentTypeSerializer = EnumFieldSerializer.create(ContentType5.ENTRIES, false);
        EventLogHelpers.addField(builder, contentTypeKey, ClipContentTypeProperty.INSTANCE, contentTypeSerializer);
        ContentPropertyKey videoKey = EventLogHelpers.contentProperty(CREATOR, 15);
        VideoContentCompanion videoCompanion = VideoContent.CREATOR;
        // One mode object feeds all eight wrapped payload serializers, so changing it changes how
        // every payload kind is wrapped.
        Integer mode = IntConstants.DEFAULT;
        WrappedSerializer videoSerializer = EventLogHelpers.wrapWithMode(mode, videoCompanion);
        // Entries are added through several EventLogHelpers methods. The explicit positions put
        // video at 2, the seventh kind at 7 and the eighth at 8.
        EventLogHelpers.addFieldAt(builder, videoKey, ClipVideoContentProperty.INSTANCE, videoSerializer, 2);
        ContentPropertyKey imageKey = EventLogHelpers.contentProperty(CREATOR, 16);
        WrappedSerializer imageSerializer = EventLogHelpers.wrapWithMode(mode, ImageContent.CREATOR);
        EventLogHelpers.putField(builder, imageKey, ClipImageContentProperty.INSTANCE, imageSerializer);
        ContentPropertyKey audioKey = EventLogHelpers.contentProperty(CREATOR, 17);
        WrappedSerializer audioSerializer = EventLogHelpers.wrapWithMode(mode, AudioContent.CREATOR);
        EventLogHelpers.registerField(builder, audioKey, ClipAudioContentProperty.INSTANCE, audioSerializer);
        ContentPropertyKey fifthKey = EventLogHelpers.contentProperty(CREATOR, 18);
        WrappedSerializer fifthSerializer = EventLogHelpers.wrapWithMode(mode, FifthClipContent.CREATOR);
        EventLogHelpers.defineField(builder, fifthKey, ClipFifthContentProperty.INSTANCE, fifthSerializer);
        ContentPropertyKey stickerKey = EventLogHelpers.contentProperty(CREATOR, 10);
        WrappedSerializer stickerSerializer = EventLogHelpers.wrapWithMode(mode, StickerContent.CREATOR);
        EventLogHelpers.declareField(builder, stickerKey, ClipStickerContentProperty.INSTANCE, stickerSerializer);
        ContentPropertyKey seventhKey = EventLogHelpers.contentProperty(CREATOR, 11);
        WrappedSerializer seventhSerializer = EventLogHelpers.wrapWithMode(mode, SeventhClipContent.CREATOR);
        EventLogHelpers.addFieldAt(builder, seventhKey, ClipSeventhContentProperty.INSTANCE, seventhSerializer, 7);
        ContentPropertyKey eighthKey = EventLogHelpers.contentProperty(CREATOR, 12);
        WrappedSerializer eighthSerializer = EventLogHelpers.wrapWithMode(mode, EighthClipContent.CREATOR);
        EventLogHelpers.addFieldAt(builder, eighthKey, ClipEighthContentProperty.INSTANCE, eighthSerializer, 8);
        ContentPropertyKey ninthKey = EventLogHelpers.contentProperty(CREATOR, 13);
        WrappedSerializer ninthSerializer = EventLogHelpers.wrapWithMode(mode, NinthClipContent.CREATOR);
        DESCRIPTOR = EventLogHelpers.createDescriptor("X.Ov3", EventLogHelpers.finishFields(builder, ninthKey, ClipNinthContentProperty.INSTANCE, ninthSerializer, 9), classHolder, CREATOR);
    }
}
