/*
 * Holds a FitMode, a nullable ImageCrop and an extras map, and bases equals, hashCode and toString
 * on those fields. The static initializer registers the crop at position 1 through
 * ImageCrop.CREATOR and the fit mode as an enum, and stores the shared StateDescriptor.
 */
package app.ui;

import java.util.Map;

public final class ImageContent implements ScreenState3 {
    /**
     * Kept above the trailing static block, which runs after it in textual order and uses CREATOR
     * for each property key.
     */
    public static final ImageContentCompanion CREATOR = new ImageContentCompanion(0);
    public static final LazyValue2 LAZY_SERIALIZER = EventLogHelpers.lazyValue(53);
    public static final StateDescriptor DESCRIPTOR;
    public final ImageCrop crop;
    public final FitMode fitMode;
    public final Map extras;
    public final LazyValue2 hashCache;

    public ImageContent() {
        // The default state uses the first FitMode entry and no crop, so crop is the field that
        // may be null.
        this(FitMode.ENTRIES.entryAt(0), null, EmptyMap.INSTANCE);
    }

    /**
     * Parameters run fitMode, crop, extras. Only fitMode is passed to the precondition check.
     */
    public ImageContent(FitMode fitMode, ImageCrop crop, Map extras) {
        super();
        Preconditions.requireNonNullValue(fitMode);
        this.crop = crop;
        this.fitMode = fitMode;
        this.extras = extras;
        this.hashCache = EventLogHelpers.lazyWithOwner(this, 10);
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
            if (o instanceof ImageContent) {
                // The nullable crop is compared through Preconditions.areEqual. The fit mode must
                // be equal, and the other side's extras are read through getExtras.
                return Preconditions.areEqual(this.crop, ((ImageContent)o).crop) && this.fitMode.equals(((ImageContent)o).fitMode) && this.extras.equals(((ScreenState3)o).getExtras());
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Crop goes first: its nullable hash is multiplied by 31, then fitMode and extras are
        // folded in. For example, a crop hash of 2 gives a seed of 62.
        int v0 = ChangeTracker.nullableHash(this.crop) * 31;
        return ComposerUtils.mapHashWith(this.extras, ComposerUtils.hashWith(this.fitMode, v0));
    }

    @Override
    public String toString() {
        ImageCrop crop = this.crop;
        FitMode fitMode = this.fitMode;
        Map extras = this.extras;
        StringBuilder v0 = ComposerUtils.builderOfValue(crop, "ImageContent(crop=");
        AnalyticsParamUtils.appendFieldsWithPrefix(fitMode, extras, ", fitMode=", v0);
        return v0.toString();
    }

    static {
        // Registers the serialized fields and builds the descriptor.
        ClassHolder classHolder = BundleUtils2.newClassHolder(ImageContent.class);
        // Two entries: the crop is placed at 1, and finishFields closes the builder with the fit
        // mode as entry 2.
        DescriptorBuilder builder = FontListUtil.newBuilder(2);
        ContentPropertyKey cropKey = EventLogHelpers.contentProperty(CREATOR, 61);
        WrappedSerializer cropSerializer = EventLogHelpers.wrapSerializer(ImageCrop.CREATOR);
        EventLogHelpers.addFieldAt(builder, cropKey, ImageCropProperty.INSTANCE, cropSerializer, 1);
        ContentPropertyKey fitModeKey = EventLogHelpers.contentProperty(CREATOR, 62);
        EnumFieldSerializer fitModeSerializer = EnumFieldSerializer.create(FitMode.ENTRIES, false);
        DESCRIPTOR = EventLogHelpers.createDescriptor("X.Ov7", EventLogHelpers.finishFields(builder, fitModeKey, ImageFitModeProperty.INSTANCE, fitModeSerializer, 2), classHolder, CREATOR);
    }
}
