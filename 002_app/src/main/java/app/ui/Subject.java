/*
 * Holds one subject as an immutable message: a required id, color and category, optional shape,
 * crop and thumbnail asset id, a primitive visible flag, lists of keyframes and trackers, and an
 * extensions map. The static initializer registers nine field entries and builds the
 * MessageDescriptor that getDescriptor returns. getSerializedSize reads a size holder that the
 * constructor creates for each instance through EventLogHelpers.lazyWithOwner. equals, hashCode
 * and toString go through the fields in the same order, subjectId first and extensions last.
 */
package app.ui;

import java.util.List;

public final class Subject implements ExtensibleMessage {

    public static final DefaultTag3 defaultInstance = new DefaultTag3(0);

    public static final MessageDescriptor descriptor;

    public static final LazyValue3 fieldAccessor = EventLogHelpers.lazyPositionD(42);

    public final CropValue crop;

    public final String color;

    public final Rect3 shape;

    public final String thumbnailAssetId;

    public final java.util.Map extensions;

    public final List trackers;

    public final String category;

    public final List keyframes;

    public final String subjectId;

    public final LazyValue3 sizeCache;

    public final boolean visible;

    /**
     * The positional order differs from the fields: crop comes before shape, and visible comes
     * last, after extensions. Four String parameters sit in a row, so swapped arguments compile
     * without error.
     */
    public Subject(
            CropValue crop,
            Rect3 shape,
            String subjectId,
            String color,
            String category,
            String thumbnailAssetId,
            List keyframes,
            List trackers,
            java.util.Map extensions,
            boolean visible) {
        // subjectId, color and category are each checked by their own Checks method. keyframes,
        // trackers and extensions are not checked, yet equals calls their equals directly, so
        // callers must pass non-null collections, as the default constructor does.
        Checks.requireNonNull(subjectId);
        Checks.requireNonNullValue(color);
        Checks.requireNonNullText(category);
        this.subjectId = subjectId;
        this.color = color;
        this.shape = shape;
        this.crop = crop;
        this.visible = visible;
        this.keyframes = keyframes;
        this.trackers = trackers;
        this.category = category;
        this.thumbnailAssetId = thumbnailAssetId;
        this.extensions = extensions;
        // The holder is assigned last, so it is given an instance whose fields are all set.
        this.sizeCache = EventLogHelpers.lazyWithOwner(this, 51);
    }

    // Creates a default instance
    public Subject() {
        // Passes empty strings for the three required texts, and false for visible because a
        // primitive cannot be null.
        this(
                null, null,
                "",
                "",
                "",
                null,
                NoElementsList.INSTANCE,
                NoElementsList.INSTANCE,
                NoEntriesMap.INSTANCE,
                false
        );
    }

    static {
        ClassKeyFactory classKeyDescriptor = ObjectHelpers.newClassHolder(Subject.class);

        FieldEntryList descriptors = FeatureList.createCapped(9);

        FieldLink descriptor1 = EventLogHelpers.createFieldLink(defaultInstance, 19);
        // Only this first entry builds its BoolSource with new rather than BoolSource.of. The flag
        // is false for subjectId, color and category, and true only for thumbnailAssetId, the one
        // optional string.
        BoolSource valueSource = new BoolSource(false);
        EventLogHelpers.addEntry(descriptors, descriptor1, SubjectIdAccessor.INSTANCE, valueSource, 1);

        FieldLink descriptor2 = EventLogHelpers.createFieldLink(defaultInstance, 20);
        BoolSource valueSource2 = BoolSource.of(false);
        EventLogHelpers.addEntryType2(descriptors, descriptor2, ColorAccessor.INSTANCE, valueSource2);

        FieldLink descriptor3 = EventLogHelpers.createFieldLink(defaultInstance, 21);
        ShapeCodec codec = Rect3.defaultInstance;
        NestedMessageSource valueSource3 = EventLogHelpers.nestedMessage(Constants2.DEFAULT, codec);
        EventLogHelpers.addEntryType3(descriptors, descriptor3, ShapeAccessor.INSTANCE, valueSource3);

        FieldLink descriptor4 = EventLogHelpers.createFieldLink(defaultInstance, 22);
        NestedMessageSource valueSource4 = EventLogHelpers.nestedMessage(Constants2.DEFAULT, CropValue.defaultInstance);
        EventLogHelpers.addEntryType4(descriptors, descriptor4, SubjectCropAccessor.INSTANCE, valueSource4);

        FieldLink descriptor5 = EventLogHelpers.createFieldLink(defaultInstance, 23);
        // visible, a primitive boolean that cannot be null, also passes false.
        FlagValueFactory valueSource5 = FlagValueFactory.of(false);
        EventLogHelpers.addEntryType5(descriptors, descriptor5, VisibleAccessor.INSTANCE, valueSource5);

        FieldLink descriptor6 = EventLogHelpers.createFieldLink(defaultInstance, 15);
        // Both lists are repeated nested messages. keyframes uses TransformKeyframe2 as its
        // element codec and trackers uses RangeValue.
        RepeatedSource valueSource6 = EventLogHelpers.repeatedMessage(Constants2.DEFAULT, TransformKeyframe2.defaultInstance);
        EventLogHelpers.addEntryType6(descriptors, descriptor6, KeyframesAccessor.INSTANCE, valueSource6);

        FieldLink descriptor7 = EventLogHelpers.createFieldLink(defaultInstance, 16);
        RepeatedSource valueSource7 = EventLogHelpers.repeatedMessage(Constants2.DEFAULT, RangeValue.defaultInstance);
        EventLogHelpers.addEntry(descriptors, descriptor7, TrackersAccessor.INSTANCE, valueSource7, 7);

        FieldLink descriptor8 = EventLogHelpers.createFieldLink(defaultInstance, 17);
        BoolSource valueSource8 = BoolSource.of(false);
        EventLogHelpers.addEntry(descriptors, descriptor8, CategoryAccessor.INSTANCE, valueSource8, 8);

        FieldLink descriptor9 = EventLogHelpers.createFieldLink(defaultInstance, 18);
        BoolSource valueSource9 = BoolSource.of(true);

        // thumbnailAssetId, the ninth entry, is added inside this call, so createDescriptor
        // receives the value addEntryAt returns.
        descriptor = EventLogHelpers.createDescriptor(
                "X.P4g",
                EventLogHelpers.addEntryAt(descriptors, descriptor9, ThumbnailAssetIdAccessor.INSTANCE, valueSource9, 9),
                classKeyDescriptor,
                defaultInstance
        );
    }

    @Override
    public final MessageDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final int getSerializedSize() {
        return LazyValues.getIntValue(sizeCache);
    }

    @Override
    public final java.util.Map getExtensions() {
        return extensions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Subject)) {
            return false;
        }
        Subject subject = (Subject) other;
        // visible is compared with == because it is a primitive. shape, crop and thumbnailAssetId
        // may be null and go through Checks.areEqual.
        return this.subjectId.equals(subject.subjectId)
                && this.color.equals(subject.color)
                && Checks.areEqual(this.shape, subject.shape)
                && Checks.areEqual(this.crop, subject.crop)
                && this.visible == subject.visible
                && this.keyframes.equals(subject.keyframes)
                && this.trackers.equals(subject.trackers)
                && this.category.equals(subject.category)
                && Checks.areEqual(this.thumbnailAssetId, subject.thumbnailAssetId)
                && this.extensions.equals(subject.extensions);
    }

    @Override
    public final int hashCode() {
        // hashStringSeed, hashBoolean and hashCombine each take the running result as a seed, so a
        // field's position changes the outcome. shape is added and then multiplied by 31 twice,
        // while crop is multiplied only once. shape's hash is therefore weighted by 961 and crop's
        // by 31, and swapping their values normally changes the result.
        int result = CollectionUtils4.hashString(this.subjectId);
        result = (HashUtils3.hashStringSeed(this.color, result) + HashUtils3.hashObject(this.shape)) * 31;
        result = (result + HashUtils3.hashObject(this.crop)) * 31;
        result = HashUtils3.hashBoolean(this.visible, result);
        result = CollectionUtils4.hashCombine(this.keyframes, result);
        result = CollectionUtils4.hashCombine(this.trackers, result);
        result = (HashUtils3.hashStringSeed(this.category, result) + HashUtils3.hashNullableString(this.thumbnailAssetId)) * 31;
        return CollectionUtils4.hashFinal(this.extensions, result);
    }

    @Override
    public final String toString() {
        StringBuilder sb = CollectionUtils4.builderWithPrefix("Subject(subjectId=", this.subjectId);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(StringTable5.getString(119));
        sb.append(this.shape);
        sb.append(StringTable.getString(721));
        sb.append(this.crop);
        sb.append(StringLookup4.lookupString(44));
        sb.append(this.visible);
        sb.append(", keyframes=");
        sb.append(this.keyframes);
        sb.append(StringConstants.lookupString(65));
        sb.append(this.trackers);
        sb.append(StringTable2.getString(124));
        sb.append(this.category);
        // AnalyticsParamUtils appends thumbnailAssetId, using its label, together with the
        // extensions map.
        AnalyticsParamUtils.appendFieldsWithSuffix(this.extensions, ", thumbnailAssetId=", this.thumbnailAssetId, sb);
        return sb.toString();
    }
}
