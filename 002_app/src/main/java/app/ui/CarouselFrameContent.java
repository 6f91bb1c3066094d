/*
 * Immutable message value holding a frame id, an art asset id, a list of holes and unknown fields,
 * with equality, hashing and text output over all of them. The two ids go through null checks in
 * the constructor, and equals and hashCode then call methods on them directly. A static block
 * builds the shared descriptor from three entries bound to PARSER: two string entries with false
 * defaults, and a holes list typed by the CarouselHole adapter. The serialized size comes from a
 * lazy holder that the constructor creates with the instance.
 */
package app.ui;

import java.util.List;

public final class CarouselFrameContent implements ExtensibleMessage {
    public static final CarouselCompanion PARSER = new CarouselCompanion(0);
    public static final LazyValue3 SERIALIZER = EventLogHelpers.lazySerializerFor(41);
    public static final MessageDescriptor DESCRIPTOR;
    public final String FrameId;
    public final String ArtAssetId;
    public final List Holes;
    public final java.util.Map unknownFields;
    public final LazyValue3 cachedSize;

    static {
        ClassKeyFactory classKey = ObjectHelpers.newClassHolder(CarouselFrameContent.class);
        EnumList fields = FeatureList.newEnumList(3);
        ContentFieldRef frameIdRef = EventLogHelpers.createContentFieldRef(PARSER, 46);
        // A separate default object is built for each string field, though both hold false.
        BooleanDefault defaultFalse = BooleanDefault.of(false);
        EventLogHelpers.addEntryType1(fields, frameIdRef, FrameIdProperty.INSTANCE, defaultFalse);
        ContentFieldRef artAssetIdRef = EventLogHelpers.createContentFieldRef(PARSER, 47);
        BooleanDefault defaultFalse2 = BooleanDefault.of(false);
        EventLogHelpers.putEntry(fields, artAssetIdRef, ArtAssetIdProperty.INSTANCE, defaultFalse2);
        ContentFieldRef holesRef = EventLogHelpers.createContentFieldRef(PARSER, 48);
        CarouselHoleAdapter holeAdapter = CarouselHole.ADAPTER;
        // Holes use the default field mode and the CarouselHole adapter for their elements.
        ListFieldType holesType = EventLogHelpers.listType(FieldModes.DEFAULT_MODE, holeAdapter);
        // The holes entry is placed at position 3, and DESCRIPTOR is assigned only once the list
        // is complete.
        DESCRIPTOR = EventLogHelpers.newDescriptor("X.OwV", EventLogHelpers.addEntryAndBuild(fields, holesRef, HolesProperty.INSTANCE, holesType, 3), classKey, PARSER);
    }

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
        } else if (!(other instanceof CarouselFrameContent)) {
            return false;
        } else {
            CarouselFrameContent that = (CarouselFrameContent) other;
            // Fields are compared in order: frame id, art asset id, holes, then unknown fields.
            // Any mismatch ends the check with false.
            return !this.FrameId.equals(that.FrameId) ? false : (!this.ArtAssetId.equals(that.ArtAssetId) ? false : (!this.Holes.equals(that.Holes) ? false : this.unknownFields.equals(that.unknownFields)));
        }
    }

    @Override
    public int hashCode() {
        int frameIdHash = CollectionUtils4.hashValue(this.FrameId);
        // The art asset id is combined using the frame id hash as its seed, the holes hash is
        // seeded with that result, and unknown fields are folded in last. Changing the order
        // changes the hash.
        int hash = HashUtils3.hashCombine(this.ArtAssetId, frameIdHash);
        int holesHash = CollectionUtils4.hashListWith(this.Holes, hash);
        return CollectionUtils4.hashMapWith(this.unknownFields, holesHash);
    }

    @Override
    public String toString() {
        StringBuilder builder = CollectionUtils4.builderWith("CarouselFrameContent(frameId=", this.FrameId);
        builder.append(", artAssetId=");
        builder.append(this.ArtAssetId);
        AnalyticsParamUtils.appendFieldsWithPrefix(this.Holes, this.unknownFields, ", holes=", builder);
        return builder.toString();
    }

    public CarouselFrameContent(String frameId, String artAssetId, List holes, java.util.Map unknownFields) {
        super();
        NullChecks.requireNonNull(frameId);
        NullChecks.requireNonNullValue(artAssetId);
        this.FrameId = frameId;
        this.ArtAssetId = artAssetId;
        this.Holes = holes;
        this.unknownFields = unknownFields;
        // Created only after all fields are set, since the holder is given this instance.
        this.cachedSize = LazyOwnerFactory.create(this, 21);
    }

    public CarouselFrameContent() {
        // Default instance: empty strings for both ids, an empty holes list and no unknown fields,
        // so the null checks pass.
        this("", "", EmptyItemList.INSTANCE, EmptyEntryMap.INSTANCE);
    }
}
