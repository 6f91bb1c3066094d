/*
 * Holds one carousel media item as an immutable message: required media and source asset ids and a
 * blend mode, optional crop, mask, mask shape and video edit state, lists of applied tools and
 * effects, and an extensions map. The static initializer registers nine field entries and builds
 * the MessageDescriptor that getDescriptor returns. getSerializedSize reads a size holder created
 * for each instance in the constructor. equals, hashCode and toString all start at mediaAssetId
 * and finish with maskShape and then extensions, so their field order should stay in step.
 */
package app.ui;

import java.util.List;

public final class CarouselMediaContent implements ExtensibleMessage {

    public static final DefaultTag1 defaultInstance = new DefaultTag1(0);

    public static final MessageDescriptor descriptor;

    public static final LazyValue3 fieldAccessor = EventLogHelpers.lazyPositionB(47);

    public final CarouselItemCrop crop;

    public final BlendMode blendMode;

    public final MaskSpec mask;

    public final CarouselVideoEditState videoState;

    public final List effects;

    public final List appliedTools;

    public final MaskShape maskShape;

    public final String sourceMediaAssetId;

    public final String mediaAssetId;

    public final LazyValue3 sizeCache;

    public final java.util.Map extensions;

    /**
     * The arguments arrive in a different order from the fields, with videoState second. The two
     * asset ids are both String and the two lists are both List, so swapping either pair compiles
     * without error.
     */
    public CarouselMediaContent(
            CarouselItemCrop crop,
            CarouselVideoEditState videoState,
            BlendMode blendMode,
            MaskSpec mask,
            MaskShape maskShape,
            String mediaAssetId,
            String sourceMediaAssetId,
            List appliedTools,
            List effects,
            java.util.Map extensions) {
        // Three fields are checked, each through a different Checks method. equals also calls
        // equals directly on appliedTools, effects and extensions, so those must be non-null too.
        // The no-argument constructor satisfies this with the empty list and map instances.
        Checks.requireNonNull(mediaAssetId);
        Checks.requireNonNullRef(blendMode);
        Checks.requireNonNullString(sourceMediaAssetId);
        this.mediaAssetId = mediaAssetId;
        this.crop = crop;
        this.blendMode = blendMode;
        this.mask = mask;
        this.videoState = videoState;
        this.sourceMediaAssetId = sourceMediaAssetId;
        this.appliedTools = appliedTools;
        this.effects = effects;
        this.maskShape = maskShape;
        this.extensions = extensions;
        // The holder is created after every field is set, so it is handed a fully assigned
        // instance.
        this.sizeCache = LazyFactory4.createLazy(this, 27);
    }

    // Creates a default instance
    public CarouselMediaContent() {
        // blendMode, which is required, gets BlendMode.defaultInstance.create(0), and both asset
        // ids get empty strings, so all three checks above pass.
        this(
                null,
                null,
                BlendMode.defaultInstance.create(0),
                null,
                null,
                "",
                "",
                NoElementsList.INSTANCE,
                NoElementsList.INSTANCE,
                NoEntriesMap.INSTANCE
        );
    }

    static {
        ClassKeyFactory classKeyDescriptor = ObjectHelpers.newClassHolder(CarouselMediaContent.class);

        FieldEntryList descriptors = FeatureList.createCapped(9);

        FieldHandle descriptor1 = EventLogHelpers.createFieldHandle(defaultInstance, 21);
        // The required strings, mediaAssetId here and sourceMediaAssetId below, pass false. In
        // this class, true is passed only for maskShape, the one optional non-message field.
        BoolSource valueSource = BoolSource.of(false);
        EventLogHelpers.addEntryType1(descriptors, descriptor1, MediaAssetIdAccessor.INSTANCE, valueSource);

        FieldHandle descriptor2 = EventLogHelpers.createFieldHandle(defaultInstance, 22);
        FieldCodec codec = CarouselItemCrop.defaultInstance;
        NestedMessageSource valueSource2 = EventLogHelpers.nestedMessage(Constants2.DEFAULT, codec);
        EventLogHelpers.addEntryType2(descriptors, descriptor2, CropAccessor.INSTANCE, valueSource2);

        FieldHandle descriptor3 = EventLogHelpers.createFieldHandle(defaultInstance, 23);
        ValueSource valueSource3 = ValueSource.of(BlendMode.defaultInstance, false);
        EventLogHelpers.addEntryType3(descriptors, descriptor3, BlendModeAccessor.INSTANCE, valueSource3);

        FieldHandle descriptor4 = EventLogHelpers.createFieldHandle(defaultInstance, 24);
        ValueSource valueSource4 = ValueSource.of(MaskShape.defaultInstance, true);
        EventLogHelpers.addEntryType4(descriptors, descriptor4, MaskShapeAccessor.INSTANCE, valueSource4);

        FieldHandle descriptor5 = EventLogHelpers.createFieldHandle(defaultInstance, 25);
        NestedMessageSource valueSource5 = EventLogHelpers.nestedMessage(Constants2.DEFAULT, CarouselVideoEditState.defaultInstance);
        EventLogHelpers.addEntryType5(descriptors, descriptor5, VideoStateAccessor.INSTANCE, valueSource5);

        FieldHandle descriptor6 = EventLogHelpers.createFieldHandle(defaultInstance, 17);
        BoolSource valueSource6 = BoolSource.of(false);
        EventLogHelpers.addEntryType6(descriptors, descriptor6, SourceMediaAssetIdAccessor.INSTANCE, valueSource6);

        FieldHandle descriptor7 = EventLogHelpers.createFieldHandle(defaultInstance, 18);
        BoolSource valueSource7 = BoolSource.of(false);
        // appliedTools wraps a plain string source in RepeatedSource. effects, below, uses
        // repeatedMessage with a nested codec for each element.
        RepeatedSource repeating = new RepeatedSource(valueSource7, false);
        EventLogHelpers.addEntry(descriptors, descriptor7, AppliedToolsAccessor.INSTANCE, repeating, 7);

        FieldHandle descriptor8 = EventLogHelpers.createFieldHandle(defaultInstance, 19);
        RepeatedSource valueSource8 = EventLogHelpers.repeatedMessage(Constants2.DEFAULT, SizeCodec.defaultInstance);
        EventLogHelpers.addEntry(descriptors, descriptor8, EffectsAccessor.INSTANCE, valueSource8, 8);

        FieldHandle descriptor9 = EventLogHelpers.createFieldHandle(defaultInstance, 20);
        // mask, the ninth entry, is added inline, so the value addEntryAt returns goes straight to
        // createDescriptor.
        NestedMessageSource valueSource9 = EventLogHelpers.nestedMessage(Constants2.DEFAULT, MaskSpec.defaultInstance);

        descriptor = EventLogHelpers.createDescriptor(
                "X.P4e",
                EventLogHelpers.addEntryAt(descriptors, descriptor9, MaskAccessor.INSTANCE, valueSource9, 9),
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
        if (!(other instanceof CarouselMediaContent)) {
            return false;
        }
        CarouselMediaContent content = (CarouselMediaContent) other;
        // The comparisons follow the same field order as hashCode. The nullable crop, mask,
        // videoState and maskShape go through Checks.areEqual; the other fields are dereferenced
        // directly.
        return this.mediaAssetId.equals(content.mediaAssetId)
                && Checks.areEqual(this.crop, content.crop)
                && this.blendMode.equals(content.blendMode)
                && Checks.areEqual(this.mask, content.mask)
                && Checks.areEqual(this.videoState, content.videoState)
                && this.sourceMediaAssetId.equals(content.sourceMediaAssetId)
                && this.appliedTools.equals(content.appliedTools)
                && this.effects.equals(content.effects)
                && Checks.areEqual(this.maskShape, content.maskShape)
                && this.extensions.equals(content.extensions);
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded into result, mostly as (result + next) * 31, in the same
        // order as equals. For example, a mediaAssetId hash of 1 and a crop hash of 0 make the
        // first step 31. hashFinal adds extensions last.
        int result = (CollectionUtils4.hashString(this.mediaAssetId) + HashUtils3.hashObject(this.crop)) * 31;
        result = (CollectionUtils4.hashCombine(this.blendMode, result) + HashUtils3.hashObject(this.mask)) * 31;
        result = (result + HashUtils3.hashObject(this.videoState)) * 31;
        result = HashUtils3.hashStringSeed(this.sourceMediaAssetId, result);
        result = CollectionUtils4.hashCombine(this.appliedTools, result);
        result = (CollectionUtils4.hashCombine(this.effects, result) + HashUtils3.hashLong(this.maskShape)) * 31;
        return CollectionUtils4.hashFinal(this.extensions, result);
    }

    @Override
    public final String toString() {
        StringBuilder sb = CollectionUtils4.builderWithPrefix("CarouselMediaContent(mediaAssetId=", this.mediaAssetId);
        sb.append(", crop=");
        sb.append(this.crop);
        sb.append(", blendMode=");
        sb.append(this.blendMode);
        sb.append(", mask=");
        sb.append(this.mask);
        sb.append(", videoState=");
        sb.append(this.videoState);
        sb.append(", sourceMediaAssetId=");
        sb.append(this.sourceMediaAssetId);
        sb.append(", appliedTools=");
        sb.append(this.appliedTools);
        sb.append(", effects=");
        sb.append(this.effects);
        // AnalyticsParamUtils appends maskShape, using its label, together with the extensions
        // map.
        AnalyticsParamUtils.appendFieldsWithPrefix(this.maskShape, this.extensions, ", maskShape=", sb);
        return sb.toString();
    }
}
