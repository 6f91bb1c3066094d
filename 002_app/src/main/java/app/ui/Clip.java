/*
 * Immutable value object for one clip. The constructor stores every field, rejects a null clipId,
 * assetId or blendMode, and builds the cachedSize holder last from the finished object. A static
 * initializer registers the serialized fields in one shared DESCRIPTOR. Each entry pairs an
 * accessor taken from ZERO_RANGE with a value adapter and, for most entries, an ordinal, and
 * getDescriptor returns that same table for every instance. equals, hashCode and toString walk the
 * fields in declaration order. A field added to the class therefore has to be added to the
 * constructor, the descriptor block and all three of those methods together.
 */
package app.ui;

import java.util.List;

/**
 * Implements ExtensibleMessage through getDescriptor, getSize and getExtras, which only return
 * state already set up: the static DESCRIPTOR, the per-instance size holder and the extras map.
 */
public final class Clip implements ExtensibleMessage {
    /**
     * Declared before the static block so that it is already built when every accessor and the
     * descriptor below are created from it, since Java runs static initializers in textual order.
     */
    public static final ClipCompanion ZERO_RANGE = new ClipCompanion(0);
    public static final NullableValue DEFAULT_SPEC = EventLogHelpers.lazyAccessor(58);

    /**
     * Assigned once, as the last step of the static block, and shared by all instances through
     * getDescriptor.
     */
    public static final MessageDescriptor DESCRIPTOR;

    /**
     * Never null: the constructor checks it, and equals calls equals on it directly. The
     * no-argument constructor sets it to the empty string.
     */
    public final String clipId;
    public final MediaTime startTime;
    public final MediaTime duration;
    /**
     * Like clipId, it is checked non-null in the constructor, compared with a direct equals call,
     * and empty in the default instance.
     */
    public final String assetId;
    public final MediaTime sourceStart;
    public final MediaTime sourceDuration;
    public final ClipContent content;
    public final ClipTransform transform;
    public final KeyframedValue opacity;
    public final ClipMask mask;
    /**
     * Checked non-null in the constructor. The default instance uses whatever
     * BlendMode.ADAPTER.fromValue(0) returns.
     */
    public final BlendMode blendMode;
    public final KeyframedValue volumeEnvelope;
    /**
     * toString has no label of its own for this flag; it is passed, together with volumeEnvelope,
     * to EventLogHelpers.appendMuted.
     */
    public final boolean isAudioEnabled;
    public final AutoDucking autoDucking;
    public final boolean isMirrored;
    /**
     * Compared with Float.compare, so two NaN speeds count as equal while 0.0f and -0.0f do not.
     * The default instance leaves it at 0.0f.
     */
    public final float speed;
    public final boolean isSmoothSlowMotion;
    public final boolean isReversed;
    /**
     * equals calls equals on this list directly, so it must be non-null when clips are compared.
     * The constructor does not check it, and the default instance uses EmptyListValue.INSTANCE.
     */
    public final List effects;
    public final boolean isColorAdjustmentDisabled;
    public final boolean isAudioAdjustmentDisabled;
    public final MediaSegmentation mediaSegmentation;
    public final boolean isCutout;
    public final CutoutMask cutoutMask;
    public final SubjectEffect subjectEffect;
    public final Stabilization stabilization;
    public final CreativeToolsMetadata creativeToolsMetadata;
    /**
     * Handled like speed: Float.compare in equals and mixFloatHash in hashCode, as is
     * contentHeight.
     */
    public final float contentWidth;
    public final float contentHeight;
    public final Provenance provenance;
    public final ReversedVideoMetadata reversedVideoMetadata;
    public final SpeedCurve speedCurve;
    public final AudioBeats audioBeats;
    public final AudioTranscript audioTranscript;
    public final GeneratedClipMetadata generatedClipMetadata;
    public final TemplateSlot templateSlot;
    public final SnippetOrigin snippetOrigin;
    public final boolean reusePermitted;
    public final List cameraEffectIds;
    public final ExtraFlags extraFlags;
    /**
     * Returned unchanged by getExtras and compared with a direct equals call, so it must be
     * non-null for equals. The default is EmptyMapValue.INSTANCE.
     */
    public final java.util.Map extras;
    /**
     * Created as the constructor's last step from the completed object. getSize reads its int
     * through CommonUtils.getIntValue.
     */
    public final NullableValue cachedSize;

    static {
        // Class key that createDescriptor receives together with the finished entry list.
        ClassKeyFactory classKey = ObjectHelpers.newClassHolder(Clip.class);
        // Entry list created with an initial capacity of 40. Every registration below appends to
        // this same list before it becomes part of DESCRIPTOR.
        CappedList entries = FeatureList.withCapacity(40);
        // First registration: a field accessor from ZERO_RANGE paired with a StringAdapter. It
        // goes through addEntryType1, which takes no ordinal argument.
        FieldAccessor firstStringAccessor = EventLogHelpers.fieldAccessor(ZERO_RANGE, 62);
        StringAdapter firstStringAdapter = StringAdapter.of(false);
        EventLogHelpers.addEntryType1(entries, firstStringAccessor, FirstStringProperty.INSTANCE, firstStringAdapter);
        PropertyAccessor firstTimeAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 2);
        MediaTimeAdapter timeAdapter = MediaTime.ADAPTER;
        // One kind value is reused for every createNestedAdapter and createListAdapter call in
        // this block, so changing it here changes all of them.
        Integer kind = EnumValues.DEFAULT_KIND;
        NestedAdapter firstTimeAdapter = EventLogHelpers.createNestedAdapter(kind, timeAdapter);
        // addEntry takes an explicit ordinal as its last argument. Across this block those
        // ordinals are 2, then 7 through 9, then 11 through 40, and the final addEntryAt call
        // passes 42.
        EventLogHelpers.addEntry(entries, firstTimeAccessor, FirstTimeProperty.INSTANCE, firstTimeAdapter, 2);
        // The next four registrations each use their own addEntryType variant instead of addEntry
        // and pass no ordinal.
        PropertyAccessor secondTimeAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 13);
        NestedAdapter secondTimeAdapter = EventLogHelpers.createNestedAdapter(kind, timeAdapter);
        EventLogHelpers.addEntryType3(entries, secondTimeAccessor, SecondTimeProperty.INSTANCE, secondTimeAdapter);
        PropertyAccessor secondStringAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 24);
        StringAdapter secondStringAdapter = StringAdapter.of(false);
        EventLogHelpers.addEntryType4(entries, secondStringAccessor, SecondStringProperty.INSTANCE, secondStringAdapter);
        PropertyAccessor thirdTimeAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 25);
        NestedAdapter thirdTimeAdapter = EventLogHelpers.createNestedAdapter(kind, timeAdapter);
        EventLogHelpers.addEntryType5(entries, thirdTimeAccessor, ThirdTimeProperty.INSTANCE, thirdTimeAdapter);
        FieldAccessor fourthTimeAccessor = EventLogHelpers.fieldAccessor(ZERO_RANGE, 57);
        NestedAdapter fourthTimeAdapter = EventLogHelpers.createNestedAdapter(kind, timeAdapter);
        EventLogHelpers.addEntryType6(entries, fourthTimeAccessor, FourthTimeProperty.INSTANCE, fourthTimeAdapter);
        // Field accessors in this block use ZERO_RANGE indices 57 through 70, with 62 already
        // taken by the first string entry. Property accessors use indices 0 through 25.
        FieldAccessor contentAccessor = EventLogHelpers.fieldAccessor(ZERO_RANGE, 58);
        // Most nested adapters are built from the type's ADAPTER, but ClipContent and
        // SnippetOrigin use CREATOR, while CutoutMask and TemplateSlot pass a default instance.
        NestedAdapter contentAdapter = EventLogHelpers.createNestedAdapter(kind, ClipContent.CREATOR);
        EventLogHelpers.addEntry(entries, contentAccessor, ContentProperty.INSTANCE, contentAdapter, 7);
        FieldAccessor transformAccessor = EventLogHelpers.fieldAccessor(ZERO_RANGE, 59);
        NestedAdapter transformAdapter = EventLogHelpers.createNestedAdapter(kind, ClipTransform.ADAPTER);
        EventLogHelpers.addEntry(entries, transformAccessor, TransformProperty.INSTANCE, transformAdapter, 8);
        FieldAccessor firstKeyframedAccessor = EventLogHelpers.fieldAccessor(ZERO_RANGE, 60);
        NestedAdapter firstKeyframedAdapter = EventLogHelpers.createNestedAdapter(kind, KeyframedValue.ADAPTER);
        EventLogHelpers.addEntry(entries, firstKeyframedAccessor, FirstKeyframedProperty.INSTANCE, firstKeyframedAdapter, 9);
        FieldAccessor secondKeyframedAccessor = EventLogHelpers.fieldAccessor(ZERO_RANGE, 61);
        NestedAdapter secondKeyframedAdapter = EventLogHelpers.createNestedAdapter(kind, KeyframedValue.ADAPTER);
        EventLogHelpers.addEntry(entries, secondKeyframedAccessor, SecondKeyframedProperty.INSTANCE, secondKeyframedAdapter, 11);
        FieldAccessor firstFloatAccessor = EventLogHelpers.fieldAccessor(ZERO_RANGE, 63);
        // Float and boolean entries use FloatAdapter.of(false) and BooleanAdapter.of(false)
        // throughout the block. Only nested types, lists and the enum use other adapter forms.
        FloatAdapter firstFloatAdapter = FloatAdapter.of(false);
        EventLogHelpers.addEntry(entries, firstFloatAccessor, FirstFloatProperty.INSTANCE, firstFloatAdapter, 12);
        FieldAccessor firstFlagAccessor = EventLogHelpers.fieldAccessor(ZERO_RANGE, 64);
        BooleanAdapter firstFlagAdapter = BooleanAdapter.of(false);
        EventLogHelpers.addEntry(entries, firstFlagAccessor, FirstFlagProperty.INSTANCE, firstFlagAdapter, 13);
        FieldAccessor effectsAccessor = EventLogHelpers.fieldAccessor(ZERO_RANGE, 65);
        // List fields wrap an element adapter with createListAdapter, so each element of effects
        // is handled by ClipEffect.ADAPTER.
        ListAdapter effectsAdapter = EventLogHelpers.createListAdapter(kind, ClipEffect.ADAPTER);
        EventLogHelpers.addEntry(entries, effectsAccessor, EffectsProperty.INSTANCE, effectsAdapter, 14);
        FieldAccessor blendModeAccessor = EventLogHelpers.fieldAccessor(ZERO_RANGE, 66);
        // Wraps BlendMode.ADAPTER, the same adapter the no-argument constructor uses to obtain its
        // default blend mode.
        EnumAdapter blendModeAdapter = EnumAdapter.of(BlendMode.ADAPTER, false);
        EventLogHelpers.addEntry(entries, blendModeAccessor, BlendModeProperty.INSTANCE, blendModeAdapter, 15);
        FieldAccessor secondFlagAccessor = EventLogHelpers.fieldAccessor(ZERO_RANGE, 67);
        BooleanAdapter secondFlagAdapter = BooleanAdapter.of(false);
        EventLogHelpers.addEntry(entries, secondFlagAccessor, SecondFlagProperty.INSTANCE, secondFlagAdapter, 16);
        FieldAccessor creativeToolsAccessor = EventLogHelpers.fieldAccessor(ZERO_RANGE, 68);
        NestedAdapter creativeToolsAdapter = EventLogHelpers.createNestedAdapter(kind, CreativeToolsMetadata.ADAPTER);
        EventLogHelpers.addEntry(entries, creativeToolsAccessor, CreativeToolsMetadataProperty.INSTANCE, creativeToolsAdapter, 17);
        FieldAccessor secondFloatAccessor = EventLogHelpers.fieldAccessor(ZERO_RANGE, 69);
        FloatAdapter secondFloatAdapter = FloatAdapter.of(false);
        EventLogHelpers.addEntry(entries, secondFloatAccessor, SecondFloatProperty.INSTANCE, secondFloatAdapter, 18);
        FieldAccessor thirdFloatAccessor = EventLogHelpers.fieldAccessor(ZERO_RANGE, 70);
        FloatAdapter thirdFloatAdapter = FloatAdapter.of(false);
        EventLogHelpers.addEntry(entries, thirdFloatAccessor, ThirdFloatProperty.INSTANCE, thirdFloatAdapter, 19);
        // Property accessor indices restart here from 0 and skip 2 and 13, because the time
        // entries above already used those two. Indices 24 and 25 were also taken earlier, by the
        // second string and third time entries.
        PropertyAccessor maskAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 0);
        NestedAdapter maskAdapter = EventLogHelpers.createNestedAdapter(kind, ClipMask.ADAPTER);
        EventLogHelpers.addEntry(entries, maskAccessor, MaskProperty.INSTANCE, maskAdapter, 20);
        PropertyAccessor provenanceAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 1);
        NestedAdapter provenanceAdapter = EventLogHelpers.createNestedAdapter(kind, Provenance.ADAPTER);
        EventLogHelpers.addEntry(entries, provenanceAccessor, ProvenanceProperty.INSTANCE, provenanceAdapter, 21);
        PropertyAccessor reversedVideoAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 3);
        NestedAdapter reversedVideoAdapter = EventLogHelpers.createNestedAdapter(kind, ReversedVideoMetadata.ADAPTER);
        EventLogHelpers.addEntry(entries, reversedVideoAccessor, ReversedVideoMetadataProperty.INSTANCE, reversedVideoAdapter, 22);
        PropertyAccessor speedCurveAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 4);
        NestedAdapter speedCurveAdapter = EventLogHelpers.createNestedAdapter(kind, SpeedCurve.ADAPTER);
        EventLogHelpers.addEntry(entries, speedCurveAccessor, SpeedCurveProperty.INSTANCE, speedCurveAdapter, 23);
        PropertyAccessor thirdFlagAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 5);
        BooleanAdapter thirdFlagAdapter = BooleanAdapter.of(false);
        EventLogHelpers.addEntry(entries, thirdFlagAccessor, ThirdFlagProperty.INSTANCE, thirdFlagAdapter, 24);
        PropertyAccessor autoDuckingAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 6);
        NestedAdapter autoDuckingAdapter = EventLogHelpers.createNestedAdapter(kind, AutoDucking.ADAPTER);
        EventLogHelpers.addEntry(entries, autoDuckingAccessor, AutoDuckingProperty.INSTANCE, autoDuckingAdapter, 25);
        PropertyAccessor fourthFlagAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 7);
        BooleanAdapter fourthFlagAdapter = BooleanAdapter.of(false);
        EventLogHelpers.addEntry(entries, fourthFlagAccessor, FourthFlagProperty.INSTANCE, fourthFlagAdapter, 26);
        PropertyAccessor audioBeatsAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 8);
        NestedAdapter audioBeatsAdapter = EventLogHelpers.createNestedAdapter(kind, AudioBeats.ADAPTER);
        EventLogHelpers.addEntry(entries, audioBeatsAccessor, AudioBeatsProperty.INSTANCE, audioBeatsAdapter, 27);
        PropertyAccessor cutoutMaskAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 9);
        NestedAdapter cutoutMaskAdapter = EventLogHelpers.createNestedAdapter(kind, CutoutMask.DEFAULT_INSTANCE);
        EventLogHelpers.addEntry(entries, cutoutMaskAccessor, CutoutMaskProperty.INSTANCE, cutoutMaskAdapter, 28);
        PropertyAccessor audioTranscriptAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 10);
        NestedAdapter audioTranscriptAdapter = EventLogHelpers.createNestedAdapter(kind, AudioTranscript.ADAPTER);
        EventLogHelpers.addEntry(entries, audioTranscriptAccessor, AudioTranscriptProperty.INSTANCE, audioTranscriptAdapter, 29);
        PropertyAccessor generatedClipAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 11);
        NestedAdapter generatedClipAdapter = EventLogHelpers.createNestedAdapter(kind, GeneratedClipMetadata.ADAPTER);
        EventLogHelpers.addEntry(entries, generatedClipAccessor, GeneratedClipMetadataProperty.INSTANCE, generatedClipAdapter, 30);
        PropertyAccessor templateSlotAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 12);
        NestedAdapter templateSlotAdapter = EventLogHelpers.createNestedAdapter(kind, TemplateSlot.defaultInstance);
        EventLogHelpers.addEntry(entries, templateSlotAccessor, TemplateSlotProperty.INSTANCE, templateSlotAdapter, 31);
        PropertyAccessor mediaSegmentationAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 14);
        NestedAdapter mediaSegmentationAdapter = EventLogHelpers.createNestedAdapter(kind, MediaSegmentation.ADAPTER);
        EventLogHelpers.addEntry(entries, mediaSegmentationAccessor, MediaSegmentationProperty.INSTANCE, mediaSegmentationAdapter, 32);
        PropertyAccessor subjectEffectAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 15);
        NestedAdapter subjectEffectAdapter = EventLogHelpers.createNestedAdapter(kind, SubjectEffect.ADAPTER);
        EventLogHelpers.addEntry(entries, subjectEffectAccessor, SubjectEffectProperty.INSTANCE, subjectEffectAdapter, 33);
        PropertyAccessor snippetOriginAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 16);
        NestedAdapter snippetOriginAdapter = EventLogHelpers.createNestedAdapter(kind, SnippetOrigin.CREATOR);
        EventLogHelpers.addEntry(entries, snippetOriginAccessor, SnippetOriginProperty.INSTANCE, snippetOriginAdapter, 34);
        PropertyAccessor fifthFlagAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 17);
        BooleanAdapter fifthFlagAdapter = BooleanAdapter.of(false);
        EventLogHelpers.addEntry(entries, fifthFlagAccessor, FifthFlagProperty.INSTANCE, fifthFlagAdapter, 35);
        PropertyAccessor sixthFlagAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 18);
        BooleanAdapter sixthFlagAdapter = BooleanAdapter.of(false);
        EventLogHelpers.addEntry(entries, sixthFlagAccessor, SixthFlagProperty.INSTANCE, sixthFlagAdapter, 36);
        PropertyAccessor seventhFlagAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 19);
        BooleanAdapter seventhFlagAdapter = BooleanAdapter.of(false);
        EventLogHelpers.addEntry(entries, seventhFlagAccessor, SeventhFlagProperty.INSTANCE, seventhFlagAdapter, 37);
        PropertyAccessor cameraEffectIdsAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 20);
        StringAdapter cameraEffectIdAdapter = StringAdapter.of(false);
        // Unlike the effects list, this string list is built directly with the ListAdapter
        // constructor rather than createListAdapter, so it does not use the shared kind value.
        ListAdapter cameraEffectIdsAdapter = new ListAdapter(cameraEffectIdAdapter, false);
        EventLogHelpers.addEntry(entries, cameraEffectIdsAccessor, CameraEffectIdsProperty.INSTANCE, cameraEffectIdsAdapter, 38);
        PropertyAccessor eighthFlagAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 21);
        BooleanAdapter eighthFlagAdapter = BooleanAdapter.of(false);
        EventLogHelpers.addEntry(entries, eighthFlagAccessor, EighthFlagProperty.INSTANCE, eighthFlagAdapter, 39);
        PropertyAccessor stabilizationAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 22);
        NestedAdapter stabilizationAdapter = EventLogHelpers.createNestedAdapter(kind, Stabilization.ADAPTER);
        EventLogHelpers.addEntry(entries, stabilizationAccessor, StabilizationProperty.INSTANCE, stabilizationAdapter, 40);
        PropertyAccessor extraFlagsAccessor = EventLogHelpers.propertyAccessor(ZERO_RANGE, 23);
        NestedAdapter extraFlagsAdapter = EventLogHelpers.createNestedAdapter(kind, ExtraFlags.ADAPTER);
        // The last entry is added with addEntryAt, and its return value is what createDescriptor
        // receives. DESCRIPTOR is assigned only here, so it stays unset until the whole block has
        // run.
        DESCRIPTOR = EventLogHelpers.createDescriptor("X.P7c", EventLogHelpers.addEntryAt(entries, extraFlagsAccessor, ExtraFlagsProperty.INSTANCE, extraFlagsAdapter, 42), classKey, ZERO_RANGE);
    }

    /**
     * Parameters are grouped by type rather than listed in field order. For example, the first is
     * creativeToolsMetadata and the last is reusePermitted, so positional calls must be matched
     * carefully.
     */
    public Clip(CreativeToolsMetadata creativeToolsMetadata,
                KeyframedValue opacity, KeyframedValue volumeEnvelope,
                ClipMask mask, ClipTransform transform, AudioBeats audioBeats,
                AudioTranscript audioTranscript, AutoDucking autoDucking,
                GeneratedClipMetadata generatedClipMetadata, MediaSegmentation mediaSegmentation,
                ReversedVideoMetadata reversedVideoMetadata, SpeedCurve speedCurve,
                Stabilization stabilization, ExtraFlags extraFlags,
                ClipContent content, CutoutMask cutoutMask,
                SubjectEffect subjectEffect, Provenance provenance,
                SnippetOrigin snippetOrigin, TemplateSlot templateSlot,
                BlendMode blendMode,
                MediaTime startTime, MediaTime duration,
                MediaTime sourceStart, MediaTime sourceDuration,
                String clipId,
                String assetId, List effects,
                List cameraEffectIds,
                java.util.Map extras, float speed,
                float contentWidth, float contentHeight,
                boolean isAudioEnabled, boolean isMirrored,
                boolean isSmoothSlowMotion, boolean isReversed,
                boolean isColorAdjustmentDisabled,
                boolean isAudioAdjustmentDisabled,
                boolean isCutout, boolean reusePermitted) {
        // Only these three references are checked. Every other object parameter, including
        // effects, cameraEffectIds and extras, is stored as given, nulls included.
        Preconditions.requireNonNull(clipId);
        Preconditions.checkParameterNotNull(assetId);
        Preconditions.checkValueNotNull(blendMode);
        this.clipId = clipId;
        this.startTime = startTime;
        this.duration = duration;
        this.assetId = assetId;
        this.sourceStart = sourceStart;
        this.sourceDuration = sourceDuration;
        this.content = content;
        this.transform = transform;
        this.opacity = opacity;
        this.mask = mask;
        this.blendMode = blendMode;
        this.volumeEnvelope = volumeEnvelope;
        this.isAudioEnabled = isAudioEnabled;
        this.autoDucking = autoDucking;
        this.isMirrored = isMirrored;
        this.speed = speed;
        this.isSmoothSlowMotion = isSmoothSlowMotion;
        this.isReversed = isReversed;
        this.effects = effects;
        this.isColorAdjustmentDisabled = isColorAdjustmentDisabled;
        this.isAudioAdjustmentDisabled = isAudioAdjustmentDisabled;
        this.mediaSegmentation = mediaSegmentation;
        this.isCutout = isCutout;
        this.cutoutMask = cutoutMask;
        this.subjectEffect = subjectEffect;
        this.stabilization = stabilization;
        this.creativeToolsMetadata = creativeToolsMetadata;
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
        this.provenance = provenance;
        this.reversedVideoMetadata = reversedVideoMetadata;
        this.speedCurve = speedCurve;
        this.audioBeats = audioBeats;
        this.audioTranscript = audioTranscript;
        this.generatedClipMetadata = generatedClipMetadata;
        this.templateSlot = templateSlot;
        this.snippetOrigin = snippetOrigin;
        this.reusePermitted = reusePermitted;
        this.cameraEffectIds = cameraEffectIds;
        this.extraFlags = extraFlags;
        this.extras = extras;
        // Created after every field is assigned because it receives this. Placing it earlier would
        // hand it an object whose later fields are still unset.
        NullableValue lazySize = LazyFactory.lazyValue(this, 36);
        this.cachedSize = lazySize;
    }

    /**
     * Default instance: the 20 leading object arguments and the four MediaTime arguments are null.
     * clipId and assetId are empty strings, which pass the constructor's null checks. The lists
     * and the map are the shared empty values, the three floats are 0.0f and all eight flags are
     * false.
     */
    public Clip() {
        this(null, null, null, null, null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null, null, BlendMode.ADAPTER.fromValue(0),
                null, null, null, null,
                "",  "",  EmptyListValue.INSTANCE,
                EmptyListValue.INSTANCE,  EmptyMapValue.INSTANCE,
                0.0F, 0.0F, 0.0F,
                false, false,
                false, false,
                false, false,
                false, false);
    }

    @Override public final MessageDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    /**
     * Reads the holder created once per instance in the constructor, so repeated calls go through
     * the same holder.
     */
    @Override public final int getSize() {
        return CommonUtils.getIntValue(this.cachedSize);
    }

    @Override public final java.util.Map getExtras() {
        return this.extras;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Any other object that is not a Clip, including
        // null, fails the instanceof test and reaches return false.
        if (this != obj) {
            if (obj instanceof Clip other) {
                // clipId, assetId, blendMode, effects, cameraEffectIds and extras call equals
                // directly, while the other references go through Preconditions.areEqual. Floats
                // use Float.compare, and the && chain stops at the first mismatch.
                if (this.clipId.equals(other.clipId) &&
                        Preconditions.areEqual(this.startTime, other.startTime) &&
                        Preconditions.areEqual(this.duration, other.duration) &&
                        this.assetId.equals(other.assetId) &&
                        Preconditions.areEqual(this.sourceStart, other.sourceStart) &&
                        Preconditions.areEqual(this.sourceDuration, other.sourceDuration) &&
                        Preconditions.areEqual(this.content, other.content) &&
                        Preconditions.areEqual(this.transform, other.transform) &&
                        Preconditions.areEqual(this.opacity, other.opacity) &&
                        Preconditions.areEqual(this.mask, other.mask) &&
                        this.blendMode.equals(other.blendMode) &&
                        Preconditions.areEqual(this.volumeEnvelope, other.volumeEnvelope) &&
                        this.isAudioEnabled == other.isAudioEnabled &&
                        Preconditions.areEqual(this.autoDucking, other.autoDucking) &&
                        this.isMirrored == other.isMirrored &&
                        Float.compare(this.speed, other.speed) == 0 &&
                        this.isSmoothSlowMotion == other.isSmoothSlowMotion &&
                        this.isReversed == other.isReversed &&
                        this.effects.equals(other.effects) &&
                        this.isColorAdjustmentDisabled == other.isColorAdjustmentDisabled &&
                        this.isAudioAdjustmentDisabled == other.isAudioAdjustmentDisabled &&
                        Preconditions.areEqual(this.mediaSegmentation, other.mediaSegmentation) &&
                        this.isCutout == other.isCutout &&
                        Preconditions.areEqual(this.cutoutMask, other.cutoutMask) &&
                        Preconditions.areEqual(this.subjectEffect, other.subjectEffect) &&
                        Preconditions.areEqual(this.stabilization, other.stabilization) &&
                        Preconditions.areEqual(this.creativeToolsMetadata, other.creativeToolsMetadata) &&
                        Float.compare(this.contentWidth, other.contentWidth) == 0 &&
                        Float.compare(this.contentHeight, other.contentHeight) == 0 &&
                        Preconditions.areEqual(this.provenance, other.provenance) &&
                        Preconditions.areEqual(this.reversedVideoMetadata, other.reversedVideoMetadata) &&
                        Preconditions.areEqual(this.speedCurve, other.speedCurve) &&
                        Preconditions.areEqual(this.audioBeats, other.audioBeats) &&
                        Preconditions.areEqual(this.audioTranscript, other.audioTranscript) &&
                        Preconditions.areEqual(this.generatedClipMetadata, other.generatedClipMetadata) &&
                        Preconditions.areEqual(this.templateSlot, other.templateSlot) &&
                        Preconditions.areEqual(this.snippetOrigin, other.snippetOrigin) &&
                        this.reusePermitted == other.reusePermitted &&
                        this.cameraEffectIds.equals(other.cameraEffectIds) &&
                        Preconditions.areEqual(this.extraFlags, other.extraFlags) &&
                        this.extras.equals(other.extras)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in, in the same order equals compares them. Equal clips must hash equally,
     * so any field added to equals must also be mixed in here.
     */
    @Override
    public final int hashCode() {
        // Seed step. If initialHash gives 1 for clipId and the two hashOrZero calls give 2 and 3,
        // the result is ((1 + 2) * 31 + 3) * 31 = 96 * 31 = 2976. Overflow wraps as in normal int
        // arithmetic.
        int hash = ((ValueHelpers.initialHash(this.clipId) + HashHelpers.hashOrZero(this.startTime)) * 31
                + HashHelpers.hashOrZero(this.duration)) * 31;
        int hash1 = ((((((HashHelpers.mixStringHash(this.assetId, hash) + HashHelpers.hashOrZero(this.sourceStart)) * 31
                + HashHelpers.hashOrZero(this.sourceDuration)) * 31 + HashHelpers.hashOrZero(this.content)) * 31
                + HashHelpers.hashOrZero(this.transform)) * 31 + HashHelpers.hashOrZero(this.opacity)) * 31
                + HashHelpers.hashOrZero(this.mask)) * 31;
        int hash2 = (ValueHelpers.mixHash(this.blendMode, hash1) + HashHelpers.hashOrZero(this.volumeEnvelope)) * 31;
        // Boolean and float fields go through mixBooleanHash and mixFloatHash, which take the
        // running hash as an argument. The explicit * 31 step appears only where object fields are
        // added.
        int hash3 = (HashHelpers.mixBooleanHash(this.isAudioEnabled, hash2) + HashHelpers.hashOrZero(this.autoDucking)) * 31;
        int hash4 = HashHelpers.mixFloatHash(HashHelpers.mixBooleanHash(this.isMirrored, hash3), this.speed);
        int hash5 = HashHelpers.mixBooleanHash(this.isSmoothSlowMotion, hash4);
        int hash6 = HashHelpers.mixBooleanHash(this.isReversed, hash5);
        int hash7 = ValueHelpers.mixHash(this.effects, hash6);
        int hash8 = HashHelpers.mixBooleanHash(this.isColorAdjustmentDisabled, hash7);
        int hash9 = (HashHelpers.mixBooleanHash(this.isAudioAdjustmentDisabled, hash8)
                + HashHelpers.hashOrZero(this.mediaSegmentation)) * 31;
        // contentWidth and contentHeight are mixed in by nested mixFloatHash calls between
        // creativeToolsMetadata and provenance, matching their position in equals.
        int hash10 = ((((((((HashHelpers.mixFloatHash(HashHelpers.mixFloatHash(((((HashHelpers.mixBooleanHash(this.isCutout, hash9)
                + HashHelpers.hashOrZero(this.cutoutMask)) * 31 + HashHelpers.hashOrZero(this.subjectEffect)) * 31
                + HashHelpers.hashOrZero(this.stabilization)) * 31 + HashHelpers.hashOrZero(this.creativeToolsMetadata)) * 31,
                this.contentWidth), this.contentHeight) + HashHelpers.hashOrZero(this.provenance)) * 31
                + HashHelpers.hashOrZero(this.reversedVideoMetadata)) * 31 + HashHelpers.hashOrZero(this.speedCurve)) * 31
                + HashHelpers.hashOrZero(this.audioBeats)) * 31 + HashHelpers.hashOrZero(this.audioTranscript)) * 31
                + HashHelpers.hashOrZero(this.generatedClipMetadata)) * 31 + HashHelpers.hashOrZero(this.templateSlot)) * 31
                + HashHelpers.hashOrZero(this.snippetOrigin)) * 31;
        int hash11 = HashHelpers.mixBooleanHash(this.reusePermitted, hash10);
        // extraFlags goes through nullableHash instead of hashOrZero. extras is folded in last by
        // finishHash, whose result is the returned hash.
        int hash12 = (ValueHelpers.mixHash(this.cameraEffectIds, hash11) + HashHelpers.nullableHash(this.extraFlags)) * 31;
        return ValueHelpers.finishHash(this.extras, hash12);
    }

    /**
     * Copies each field into a local, then appends name=value pairs in field order.
     */
    @Override
    public final String toString() {
        String id = this.clipId;
        MediaTime start = this.startTime;
        MediaTime length = this.duration;
        String asset = this.assetId;
        MediaTime sourceStartTime = this.sourceStart;
        MediaTime sourceLength = this.sourceDuration;
        ClipContent clipContent = this.content;
        ClipTransform clipTransform = this.transform;
        KeyframedValue opacityValue = this.opacity;
        ClipMask clipMask = this.mask;
        BlendMode mode = this.blendMode;
        KeyframedValue volumeValue = this.volumeEnvelope;
        boolean audioEnabled = this.isAudioEnabled;
        AutoDucking ducking = this.autoDucking;
        boolean mirrored = this.isMirrored;
        float speedValue = this.speed;
        boolean smoothSlowMotion = this.isSmoothSlowMotion;
        boolean reversed = this.isReversed;
        List effectList = this.effects;
        boolean colorAdjustmentDisabled = this.isColorAdjustmentDisabled;
        boolean audioAdjustmentDisabled = this.isAudioAdjustmentDisabled;
        MediaSegmentation segmentation = this.mediaSegmentation;
        boolean cutout = this.isCutout;
        CutoutMask cutoutMaskValue = this.cutoutMask;
        SubjectEffect subjectEffectValue = this.subjectEffect;
        Stabilization stabilizationValue = this.stabilization;
        CreativeToolsMetadata creativeTools = this.creativeToolsMetadata;
        float width = this.contentWidth;
        float height = this.contentHeight;
        Provenance provenanceValue = this.provenance;
        ReversedVideoMetadata reversedVideo = this.reversedVideoMetadata;
        SpeedCurve curve = this.speedCurve;
        AudioBeats beats = this.audioBeats;
        AudioTranscript transcript = this.audioTranscript;
        GeneratedClipMetadata generatedMetadata = this.generatedClipMetadata;
        TemplateSlot slot = this.templateSlot;
        SnippetOrigin origin = this.snippetOrigin;
        boolean reuse = this.reusePermitted;
        List effectIds = this.cameraEffectIds;
        ExtraFlags flags = this.extraFlags;
        java.util.Map map = this.extras;
        // The builder starts with the class name and id, so every later label begins with a comma
        // separator.
        StringBuilder sb = ValueHelpers.newBuilder("Clip(id=", id);
        sb.append(", startTime=");
        sb.append(start);
        sb.append(", duration=");
        sb.append(length);
        sb.append(", assetId=");
        sb.append(asset);
        sb.append(", sourceStart=");
        sb.append(sourceStartTime);
        sb.append(", sourceDuration=");
        sb.append(sourceLength);
        sb.append(", content=");
        sb.append(clipContent);
        sb.append(", transform=");
        sb.append(clipTransform);
        sb.append(", opacity=");
        sb.append(opacityValue);
        sb.append(", mask=");
        sb.append(clipMask);
        sb.append(", blendMode=");
        sb.append(mode);
        // Volume and the audio-enabled flag are written together by this helper rather than by
        // separate append calls.
        EventLogHelpers.appendMuted(volumeValue, ", volume=", sb, audioEnabled);
        sb.append(", autoDucking=");
        sb.append(ducking);
        // The label before isMirrored comes from StringConstants.lookupString rather than a
        // literal like its neighbours.
        sb.append(StringConstants.lookupString(26));
        sb.append(mirrored);
        sb.append(", speed=");
        sb.append(speedValue);
        sb.append(", isSmoothSlowMotion=");
        sb.append(smoothSlowMotion);
        sb.append(", isReversed=");
        sb.append(reversed);
        sb.append(", effects=");
        sb.append(effectList);
        sb.append(", isColorAdjustmentDisabled=");
        sb.append(colorAdjustmentDisabled);
        sb.append(", isAudioAdjustmentDisabled=");
        sb.append(audioAdjustmentDisabled);
        sb.append(", mediaSegmentation=");
        sb.append(segmentation);
        sb.append(", isCutout=");
        sb.append(cutout);
        sb.append(", cutoutMask=");
        sb.append(cutoutMaskValue);
        sb.append(", subjectEffect=");
        sb.append(subjectEffectValue);
        sb.append(", stabilization=");
        sb.append(stabilizationValue);
        sb.append(", creativeToolsMetadata=");
        sb.append(creativeTools);
        sb.append(", contentWidth=");
        sb.append(width);
        sb.append(", contentHeight=");
        sb.append(height);
        sb.append(", provenance=");
        sb.append(provenanceValue);
        sb.append(", reversedVideoMetadata=");
        sb.append(reversedVideo);
        sb.append(", speedCurve=");
        sb.append(curve);
        sb.append(", audioBeats=");
        sb.append(beats);
        sb.append(", audioTranscript=");
        sb.append(transcript);
        sb.append(", generatedClipMetadata=");
        sb.append(generatedMetadata);
        sb.append(", templateSlot=");
        sb.append(slot);
        sb.append(", snippetOrigin=");
        sb.append(origin);
        sb.append(", reusePermitted=");
        sb.append(reuse);
        sb.append(", cameraEffectIds=");
        sb.append(effectIds);
        // extraFlags and extras are appended last through a single helper, using a prefix taken
        // from StringTable, after which the built string is returned.
        AnalyticsParamUtils.appendFieldsWithPrefix(flags, map, StringTable.getString(74), sb);
        return sb.toString();
    }
}
