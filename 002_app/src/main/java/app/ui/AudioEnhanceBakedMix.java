/*
 * Holds two asset ID strings and an extras map in final fields, and bases equals, hashCode and
 * toString on those three values. The static initializer registers the two IDs as string
 * properties. It stores the resulting StateDescriptor, which getDescriptor returns for every
 * instance.
 */
package app.ui;

import java.util.Map;

public final class AudioEnhanceBakedMix implements ScreenState3 {
    /**
     * Must stay declared above the static initializer. Java runs static initializers in textual
     * order, and the block passes CREATOR to both property keys and to createDescriptor.
     */
    public static final AudioEnhanceBakedMixCompanion CREATOR = new AudioEnhanceBakedMixCompanion(0);
    public static final LazyValue2 LAZY_SERIALIZER = EventLogHelpers.lazyValueAlt(5);
    public static final StateDescriptor DESCRIPTOR;
    public final String dryAssetId;
    public final String wetAssetId;
    public final Map extras;
    /**
     * Built in each constructor call with this instance as its owner; getCachedHash reads its int
     * through StringJoiner.getIntValue.
     */
    public final LazyValue2 hashCache;

    static {
        // Registers the serialized fields and builds the descriptor.
        ClassHolder classHolder = BundleUtils2.newClassHolder(AudioEnhanceBakedMix.class);
        // Sized for two entries: dryAssetId is added here, and wetAssetId is added by
        // finishFields, which closes the builder with the count 2.
        DescriptorBuilder builder = FontListUtil.newBuilder(2);
        AudioPropertyKey dryAssetIdKey = EventLogHelpers.audioProperty(CREATOR, 3);
        StringFieldSerializer dryAssetIdSerializer = StringFieldSerializer.createWithFlag(false);
        EventLogHelpers.addField(builder, dryAssetIdKey, DryAssetIdProperty.INSTANCE, dryAssetIdSerializer);
        AudioPropertyKey wetAssetIdKey = EventLogHelpers.audioProperty(CREATOR, 4);
        StringFieldSerializer wetAssetIdSerializer = StringFieldSerializer.createWithFlag(false);
        DESCRIPTOR = EventLogHelpers.createDescriptor("X.OvB", EventLogHelpers.finishFields(builder, wetAssetIdKey, WetAssetIdProperty.INSTANCE, wetAssetIdSerializer, 2), classHolder, CREATOR);
    }

    public AudioEnhanceBakedMix() {
        this("", EmptyMap.INSTANCE, "");
    }

    /**
     * Parameters run dry ID, extras, wet ID, unlike the field order. The no-argument constructor
     * passes empty strings and EmptyMap.INSTANCE. Both IDs go through the precondition helpers
     * before they are stored.
     */
    public AudioEnhanceBakedMix(String dryAssetId, Map extras, String wetAssetId) {
        super();
        Preconditions.requireNonNull(dryAssetId);
        Preconditions.requireNonNullValue(wetAssetId);
        this.dryAssetId = dryAssetId;
        this.wetAssetId = wetAssetId;
        this.extras = extras;
        this.hashCache = EventLogHelpers.lazyWithOwner(this, 28);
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
        // Returns true on identity. Otherwise the other object must be an AudioEnhanceBakedMix
        // with equal IDs, and its extras are read through ScreenState3.getExtras.
        if (this != o) {
            if (o instanceof AudioEnhanceBakedMix) {
                return this.dryAssetId.equals(((AudioEnhanceBakedMix)o).dryAssetId) && this.wetAssetId.equals(((AudioEnhanceBakedMix)o).wetAssetId) && this.extras.equals(((ScreenState3)o).getExtras());
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds dryAssetId, then wetAssetId, then extras into one int, which keeps it consistent
        // with equals over the same three fields.
        return ComposerUtils.mapHashWith(this.extras, ChangeTracker.stringHashWith(this.wetAssetId, ComposerUtils.stringHash(this.dryAssetId)));
    }

    @Override
    public String toString() {
        String dryAssetId = this.dryAssetId;
        String wetAssetId = this.wetAssetId;
        Map extras = this.extras;
        StringBuilder v0 = ComposerUtils.builderOf("AudioEnhanceBakedMix(dryAssetId=", dryAssetId);
        AnalyticsParamUtils.appendFieldsWithSuffix(extras, ", wetAssetId=", wetAssetId, v0);
        return v0.toString();
    }
}
