/*
 * Holds an effect ID, a font name and an extras map in final fields, and bases equals, hashCode
 * and toString on all three. The static initializer at the top of the class registers both strings
 * into the StateDescriptor shared by every instance.
 */
package app.ui;

import java.util.Map;

public final class RemoteFontRef implements ScreenState3 {
    /**
     * Must stay declared before the static block below it, which passes CREATOR to both property
     * keys and to createDescriptor and runs in textual order.
     */
    public static final RemoteFontRefCompanion CREATOR = new RemoteFontRefCompanion(0);
    public static final LazyValue2 LAZY_SERIALIZER = EventLogHelpers.lazyValue(58);
    public static final StateDescriptor DESCRIPTOR;
    public final String effectId;
    public final String fontName;
    public final Map extras;
    /**
     * Built per instance with this object as owner; getCachedHash reads its int through
     * StringJoiner.getIntValue.
     */
    public final LazyValue2 hashCache;

    static {
        // Registers the serialized fields and builds the descriptor.
        ClassHolder classHolder = BundleUtils2.newClassHolder(RemoteFontRef.class);
        DescriptorBuilder builder = FontListUtil.newBuilder(2);
        AssetPropertyKey effectIdKey = EventLogHelpers.assetProperty(CREATOR, 4);
        StringFieldSerializer effectIdSerializer = StringFieldSerializer.createWithFlag(false);
        EventLogHelpers.addField(builder, effectIdKey, FontEffectIdProperty.INSTANCE, effectIdSerializer);
        AssetPropertyKey fontNameKey = EventLogHelpers.assetProperty(CREATOR, 5);
        StringFieldSerializer fontNameSerializer = StringFieldSerializer.createWithFlag(false);
        DESCRIPTOR = EventLogHelpers.createDescriptor("X.Ov8", EventLogHelpers.finishFields(builder, fontNameKey, FontNameProperty.INSTANCE, fontNameSerializer, 2), classHolder, CREATOR);
    }

    public RemoteFontRef() {
        this("", EmptyMap.INSTANCE, "");
    }

    /**
     * Parameters run effectId, extras, fontName. The no-argument constructor uses empty strings
     * and EmptyMap.INSTANCE. Both strings go through precondition helpers before they are stored.
     */
    public RemoteFontRef(String effectId, Map extras, String fontName) {
        super();
        Preconditions.requireNonNull(effectId);
        Preconditions.requireNonNullValue(fontName);
        this.effectId = effectId;
        this.fontName = fontName;
        this.extras = extras;
        this.hashCache = EventLogHelpers.lazyWithOwner(this, 15);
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
            if (o instanceof RemoteFontRef) {
                // The effect ID and font name must both be equal, and the extras must match as
                // read through getExtras on the other side.
                return this.effectId.equals(((RemoteFontRef)o).effectId) && this.fontName.equals(((RemoteFontRef)o).fontName) && this.extras.equals(((ScreenState3)o).getExtras());
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the effectId hash, then folds in fontName and then extras, matching the
        // three fields equals compares.
        int v0 = ComposerUtils.stringHash(this.effectId);
        return ComposerUtils.mapHashWith(this.extras, ChangeTracker.stringHashWith(this.fontName, v0));
    }

    @Override
    public String toString() {
        String effectId = this.effectId;
        String fontName = this.fontName;
        Map extras = this.extras;
        StringBuilder v0 = ComposerUtils.builderOf("RemoteFontRef(effectId=", effectId);
        AnalyticsParamUtils.appendFieldsWithSuffix(extras, ", fontName=", fontName, v0);
        return v0.toString();
    }
}
