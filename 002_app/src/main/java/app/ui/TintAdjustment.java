/*
 * Immutable colour-tint setting that pairs a shadow and a highlight intensity with optional shadow
 * and highlight Color3 values plus unknown fields, exposed through ScreenState3. The static block
 * registers the two intensities as floats and the two tints as Color3 messages in a shared
 * DESCRIPTOR bound to DEFAULT_INSTANCE. Equality, hashing and toString walk the same five values
 * in the same order.
 */
package app.ui;

import X.C4S;
import X._4eN;

public final class TintAdjustment implements ScreenState3 {
    public static final TintAdjustmentCompanion DEFAULT_INSTANCE;
    public static final LazyValue2 SIZE_TAG;
    public static final MessageDescriptor DESCRIPTOR;
    /**
     * Nullable, like shadowTint, because the default constructor passes null for both.
     */
    public final Color3 highlightTint;
    public final float highlightsIntensity;
    public final java.util.Map mutableEntries;
    public final Color3 shadowTint;
    public final float shadowsIntensity;
    public final LazyValue2 serializedSizeCache;
    
    @Override
    public final java.util.Map getUnknownFields() {
        return this.mutableEntries;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TintAdjustment) {
                final TintAdjustment that = (TintAdjustment)other;
                // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f,
                // unlike ==. The tints go through C4S.areEqual since they may be null.
                if (Float.compare(this.shadowsIntensity, that.shadowsIntensity) == 0 && Float.compare(this.highlightsIntensity, that.highlightsIntensity) == 0 && C4S.areEqual(this.shadowTint, that.shadowTint) && C4S.areEqual(this.highlightTint, that.highlightTint) && this.mutableEntries.equals(that.mutableEntries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int getSerializedSize() {
        return LazyValueUtils.getIntValue(this.serializedSizeCache);
    }
    
    @Override
    public final int hashCode() {
        // The hash starts from CollectionUtils.hashFloat(shadowsIntensity) and folds in
        // highlightsIntensity. The tints that follow use null-tolerant helpers.
        final int intensityHash = ChangeTracker.hashFloatField(CollectionUtils.hashFloat(this.shadowsIntensity), this.highlightsIntensity);
        final int shadowTintHash = ChangeTracker.hashOrZero(this.shadowTint);
        final int highlightTintHash = ChangeTracker.nullableHash(this.highlightTint);
        // Example: with an intensityHash of 5 and both tint hashes 0, (5 * 31 + 0) * 31 = 4805
        // before the map is folded in.
        return ComposerUtils.finishHash(this.mutableEntries, ((intensityHash + shadowTintHash) * 31 + highlightTintHash) * 31);
    }
    
    @Override
    public final MessageDescriptor getDescriptor() {
        return TintAdjustment.DESCRIPTOR;
    }
    
    @Override
    public final String toString() {
        final float shadowsIntensity = this.shadowsIntensity;
        final float highlightsIntensity = this.highlightsIntensity;
        final Color3 shadowTint = this.shadowTint;
        final Color3 highlightTint = this.highlightTint;
        final java.util.Map mutableEntries = this.mutableEntries;
        // The first label is a literal, and the remaining labels come from StringTable2 by index.
        final StringBuilder builder = ListFactory3.appendFloat("TintAdjustment(shadowsIntensity=", shadowsIntensity);
        builder.append(StringTable2.getString(431));
        builder.append(highlightsIntensity);
        builder.append(StringTable2.getString(475));
        builder.append(shadowTint);
        AnalyticsParamUtils.appendFieldsWithPrefix(highlightTint, mutableEntries, StringTable2.getString(430), builder);
        return builder.toString();
    }
    
    public TintAdjustment() {
        // The default has null tints, _4eN.A00 as the map and both intensities at 0.0f.
        this(null, null, _4eN.A00, 0.0f, 0.0f);
    }
    
    static {
        // Set first because the field getters below read it.
        DEFAULT_INSTANCE = new TintAdjustmentCompanion(0);
        SIZE_TAG = ComposeSlot.lazyPositionD(29);
        final KClassRef newClassHolder = BundleUtils2.newClassHolder(TintAdjustment.class);
        final EntryList entries = FontListUtil.newEntryList(4);
        final FieldGetter shadowsIntensityGetter = ComposeSlot.createFieldGetter(TintAdjustment.DEFAULT_INSTANCE, 60);
        final FloatFieldType shadowsIntensityType = FloatFieldType.create(false);
        ComposeSlot.addEntryType1(entries, shadowsIntensityGetter, ShadowsIntensityProperty.INSTANCE, shadowsIntensityType);
        final FieldGetter highlightsIntensityGetter = ComposeSlot.createFieldGetter(TintAdjustment.DEFAULT_INSTANCE, 61);
        final FloatFieldType highlightsIntensityType = FloatFieldType.create(false);
        ComposeSlot.addEntryType2(entries, highlightsIntensityGetter, HighlightsIntensityProperty.INSTANCE, highlightsIntensityType);
        final FieldGetter shadowTintGetter = ComposeSlot.createFieldGetter(TintAdjustment.DEFAULT_INSTANCE, 62);
        // One companion and one field mode are shared by both tint entries.
        final ScreenTimeFactory colorCompanion = Color3.defaultInstance;
        final Integer fieldMode = IntConstants.ZERO;
        final MessageFieldType shadowTintType = ComposeSlot.createMessageFieldType(fieldMode, colorCompanion);
        // shadowTint is registered with ShadowsColorProperty, and highlightTint further down with
        // HighlightsColorProperty.
        ComposeSlot.addEntryType3(entries, shadowTintGetter, ShadowsColorProperty.INSTANCE, shadowTintType);
        final FieldGetter highlightTintGetter = ComposeSlot.createFieldGetter(TintAdjustment.DEFAULT_INSTANCE, 63);
        final MessageFieldType highlightTintType = ComposeSlot.createMessageFieldType(fieldMode, colorCompanion);
        DESCRIPTOR = ComposeSlot.createDescriptor("X.P0J", ComposeSlot.addEntryAt(entries, highlightTintGetter, HighlightsColorProperty.INSTANCE, highlightTintType, 4), newClassHolder, TintAdjustment.DEFAULT_INSTANCE);
    }
    
    /**
     * No argument is passed to a checker and every value is stored as given. Callers must supply a
     * non-null map, because equals and hashCode dereference it.
     */
    public TintAdjustment(final Color3 shadowTint, final Color3 highlightTint, final java.util.Map mutableEntries, final float shadowsIntensity, final float highlightsIntensity) {
        this.shadowsIntensity = shadowsIntensity;
        this.highlightsIntensity = highlightsIntensity;
        this.shadowTint = shadowTint;
        this.highlightTint = highlightTint;
        this.mutableEntries = mutableEntries;
        // A per-instance size cache, read lazily by getSerializedSize.
        this.serializedSizeCache = ComposeSlot.lazyWithOwner(this, 44);
    }
}
