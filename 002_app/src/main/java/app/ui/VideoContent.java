/*
 * Immutable description of video content: whether it has audio, an optional crop, a required fit
 * mode, optional fade-in and fade-out settings, and a map of extra fields. equals, hashCode and
 * toString cover all six values. The static initializer registers the five content fields in
 * descriptor order, with crop and both fades as message fields in mode STATUS_PENDING. It builds
 * the descriptor that getDescriptor returns, and getSerializedSize reads a size holder made for
 * each instance.
 */
package app.ui;

import java.util.Map;

public final class VideoContent implements ScreenState3 {
    public static final VideoCreator CREATOR = new VideoCreator(0);
    public static final MessageDescriptor DESCRIPTOR;
    public static final LazyValue2 FIELD_KEY = EventLogHelpers.lazyPositionD(3);
    public final boolean hasAudio;
    public final CropSpec crop;
    public final FitMode fitMode;
    public final SchemaHolder fadeIn;
    public final SchemaHolder fadeOut;
    public final Map extras;
    public final LazyValue2 lazySize;

    public VideoContent() {
        // Default: the fit mode from FitMode.DEFAULT at index 0, no crop or fades, the shared
        // empty map and no audio.
        this(FitMode.DEFAULT.getByIndex(0), null, null, null, EmptyFieldMap.INSTANCE, false);
    }

    public VideoContent(FitMode fitMode, CropSpec crop, SchemaHolder fadeIn, SchemaHolder fadeOut, Map extras, boolean hasAudio) {
        // fitMode is the only argument checked, which lets equals and hashCode use it directly;
        // crop and the fades may be null.
        Preconditions.checkNotNull(fitMode);
        this.hasAudio = hasAudio;
        this.crop = crop;
        this.fitMode = fitMode;
        this.fadeIn = fadeIn;
        this.fadeOut = fadeOut;
        this.extras = extras;
        // Created after every field is set and given this as its owner.
        this.lazySize = EventLogHelpers.lazyWithOwner(this, 26);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VideoContent) {
                VideoContent other = (VideoContent) obj;
                // Nullable fields go through areEqual, while fitMode and extras are compared by
                // calling equals on this object's field.
                if (this.hasAudio != other.hasAudio || !Preconditions.areEqual(this.crop, other.crop) || !this.fitMode.equals(other.fitMode) || !Preconditions.areEqual(this.fadeIn, other.fadeIn) || !Preconditions.areEqual(this.fadeOut, other.fadeOut) || !this.extras.equals(other.extras)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hasAudio and crop start the fold, and combineObjectHash mixes in fitMode. fadeIn and
        // fadeOut then each follow a multiply by 31, and extras is combined last.
        return CollectionUtils4.combineHash(this.extras, ((((CollectionUtils4.combineObjectHash(this.fitMode, (UiHelpers.hashBoolean(this.hasAudio) + HashUtils3.hashObject(this.crop)) * 31) + HashUtils3.hashObject(this.fadeIn)) * 31) + HashUtils3.hashNullableObject(this.fadeOut)) * 31));
    }

    @Override
    public String toString() {
        // The closing helper writes fadeOut and the extras map.
        StringBuilder sb = BuilderHelpers.startBuilder("VideoContent(hasAudio=", this.hasAudio);
        sb.append(", crop=");
        sb.append(this.crop);
        sb.append(", fitMode=");
        sb.append(this.fitMode);
        sb.append(", fadeIn=");
        sb.append(this.fadeIn);
        AnalyticsParamUtils.appendLastField(this.fadeOut, this.extras, ", fadeOut=", sb);
        return sb.toString();
    }

    @Override
    public MessageDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public int getSerializedSize() {
        return LazyValues.intValue(this.lazySize);
    }

    @Override
    public Map getExtras() {
        return this.extras;
    }

    static {
        KotlinClassRef rawType = ModelHelpers.kotlinClassOf(VideoContent.class);
        CappedList fields = FeatureList.createList(5);
        // hasAudio, crop and fitMode use videoFieldGetter with indices 68 to 70, while the fades
        // use optionalFieldGetter with 0 and 1. The fit mode type carries FitMode.DEFAULT, and
        // both fades share SchemaHolder.PARSER and the same mode.
        VideoFieldGetter hasAudioGetter = EventLogHelpers.videoFieldGetter(CREATOR, 68);
        BooleanValue2 hasAudioType = BooleanValue2.of(false);
        EventLogHelpers.addEntryType1(fields, hasAudioGetter, HasAudioProperty.INSTANCE, hasAudioType);
        VideoFieldGetter cropGetter = EventLogHelpers.videoFieldGetter(CREATOR, 69);
        ValueProviderFactory cropFactory = CropSpec.FACTORY;
        Integer fieldMode = Constants.STATUS_PENDING;
        MessageFieldType cropType = EventLogHelpers.messageField(fieldMode, cropFactory);
        EventLogHelpers.addEntryType2(fields, cropGetter, CropProperty.INSTANCE, cropType);
        VideoFieldGetter fitModeGetter = EventLogHelpers.videoFieldGetter(CREATOR, 70);
        FitModeValue fitModeType = FitModeValue.of(FitMode.DEFAULT, false);
        EventLogHelpers.addEntryWithType(fields, fitModeGetter, FitModeProperty.INSTANCE, fitModeType, 3);
        OptionalFieldGetter fadeInGetter = EventLogHelpers.optionalFieldGetter(CREATOR, 0);
        SchemaHolderParser fadeParser = SchemaHolder.PARSER;
        MessageFieldType fadeInType = EventLogHelpers.messageField(fieldMode, fadeParser);
        EventLogHelpers.addEntryType4(fields, fadeInGetter, FadeInProperty.INSTANCE, fadeInType);
        OptionalFieldGetter fadeOutGetter = EventLogHelpers.optionalFieldGetter(CREATOR, 1);
        MessageFieldType fadeOutType = EventLogHelpers.messageField(fieldMode, fadeParser);
        DESCRIPTOR = EventLogHelpers.createDescriptor("X.P1b", EventLogHelpers.addEntryAt(fields, fadeOutGetter, FadeOutProperty.INSTANCE, fadeOutType, 5), rawType, CREATOR);
    }
}
