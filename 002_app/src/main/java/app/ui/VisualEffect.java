/*
 * Immutable visual effect made of an effect id, a layer list, beat-sync settings, an optional
 * speed and unknown fields, exposed through ScreenState3. The static block registers effectId,
 * speed, layers and beatSync, in that order, in a shared DESCRIPTOR bound to DEFAULT_INSTANCE,
 * while equals, hashCode and toString walk effectId, layers, beatSync and speed. Each instance
 * caches its own serialized size.
 */
package app.ui;

import X.C4S;
import X._232;
import X._4eN;

import java.util.List;

public final class VisualEffect implements ScreenState3 {
    public static final VisualEffectCompanion DEFAULT_INSTANCE;
    public static final LazyValue2 SIZE_TAG;
    public static final MessageDescriptor DESCRIPTOR;
    /**
     * Nullable, because the default leaves it null, as it does effectId and speed.
     */
    public final ItemRowRenderer beatSync;
    public final EffectId effectId;
    public final List layers;
    public final java.util.Map mutableEntries;
    /**
     * Boxed so that it can be absent, and null by default.
     */
    public final Float speed;
    public final LazyValue2 serializedSizeCache;
    
    @Override
    public final java.util.Map getUnknownFields() {
        return this.mutableEntries;
    }
    
    @Override
    public final MessageDescriptor getDescriptor() {
        return VisualEffect.DESCRIPTOR;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof VisualEffect) {
            final VisualEffect visualEffect = (VisualEffect)o;
            // The three nullable fields go through C4S.areEqual, while layers and the map are
            // dereferenced and must be non-null.
            return C4S.areEqual(this.effectId, visualEffect.effectId) && this.layers.equals(visualEffect.layers) && C4S.areEqual(this.beatSync, visualEffect.beatSync) && C4S.areEqual(this.speed, visualEffect.speed) && this.mutableEntries.equals(visualEffect.mutableEntries);
        }
        return false;
    }
    
    @Override
    public final int getSerializedSize() {
        return LazyValueUtils.getIntValue(this.serializedSizeCache);
    }
    
    @Override
    public final int hashCode() {
        // The seed is hashOrZero(effectId) * 31, followed by layers, beatSync and speed. Example:
        // with the layers step giving 40 and beatSync and speed both 0, ((40 + 0) * 31 + 0) * 31 =
        // 38440 before the map is folded in.
        return ComposerUtils.finishHash(this.mutableEntries, ((ComposerUtils.addHash(this.layers, ChangeTracker.hashOrZero(this.effectId) * 31) + ChangeTracker.hashOrZero(this.beatSync)) * 31 + ChangeTracker.nullableHash(this.speed)) * 31);
    }
    
    @Override
    public final String toString() {
        final EffectId effectId = this.effectId;
        final List layers = this.layers;
        final ItemRowRenderer beatSync = this.beatSync;
        final Float speed = this.speed;
        final java.util.Map mutableEntries = this.mutableEntries;
        // effectId is passed before its label, and the layers label comes from ParamKeyCallSite by
        // index.
        final StringBuilder builder = ComposerUtils.builderWithValue(effectId, "VisualEffect(effectId=");
        builder.append(ParamKeyCallSite.lookupString(28));
        builder.append(layers);
        builder.append(", beatSync=");
        builder.append(beatSync);
        AnalyticsParamUtils.appendFieldsWithPrefix(speed, mutableEntries, ", speed=", builder);
        return builder.toString();
    }
    
    public VisualEffect() {
        // The default has null beatSync, effectId and speed, _232.A00 as layers and _4eN.A00 as
        // the unknown fields.
        this(null, null, null, _232.A00, _4eN.A00);
    }
    
    static {
        // Set first because the field getters below read it.
        DEFAULT_INSTANCE = new VisualEffectCompanion(0);
        SIZE_TAG = ComposeSlot.lazyPositionD(30);
        final KClassRef newClassHolder = BundleUtils2.newClassHolder(VisualEffect.class);
        final EntryList entries = FontListUtil.newEntryList(4);
        final FieldGetter effectIdGetter = ComposeSlot.createFieldGetter(VisualEffect.DEFAULT_INSTANCE, 64);
        final EffectIdCompanion effectIdCompanion = EffectId.DEFAULT_INSTANCE;
        final Integer fieldMode = IntConstants.ZERO;
        final MessageFieldType effectIdType = ComposeSlot.createMessageFieldType(fieldMode, effectIdCompanion);
        ComposeSlot.addEntryWithType(entries, effectIdGetter, EffectIdProperty.INSTANCE, effectIdType, 1);
        final FieldGetter speedGetter = ComposeSlot.createFieldGetter(VisualEffect.DEFAULT_INSTANCE, 65);
        // Created with true, unlike every other field type built with create in these descriptors,
        // which pass false.
        final FloatFieldType speedType = FloatFieldType.create(true);
        ComposeSlot.addEntryWithType(entries, speedGetter, SpeedProperty.INSTANCE, speedType, 2);
        final FieldGetter layersGetter = ComposeSlot.createFieldGetter(VisualEffect.DEFAULT_INSTANCE, 66);
        final RepeatedMessageFieldType layersType = ComposeSlot.createRepeatedFieldType(fieldMode, EffectLayer.DEFAULT_INSTANCE);
        // layers is registered under ParametersProperty.
        ComposeSlot.addEntryType3(entries, layersGetter, ParametersProperty.INSTANCE, layersType);
        final FieldGetter beatSyncGetter = ComposeSlot.createFieldGetter(VisualEffect.DEFAULT_INSTANCE, 67);
        final MessageFieldType beatSyncType = ComposeSlot.createMessageFieldType(fieldMode, ItemRowRenderer.DEFAULT_INSTANCE);
        // The fourth entry is added last, and the list it returns builds the shared descriptor.
        DESCRIPTOR = ComposeSlot.createDescriptor("X.P0L", ComposeSlot.addEntryAt(entries, beatSyncGetter, BeatSyncProperty.INSTANCE, beatSyncType, 4), newClassHolder, VisualEffect.DEFAULT_INSTANCE);
    }
    
    /**
     * There are no argument checks, and beatSync comes first in the argument order although it is
     * fourth in equals.
     */
    public VisualEffect(final ItemRowRenderer beatSync, final EffectId effectId, final Float speed, final List layers, final java.util.Map mutableEntries) {
        this.effectId = effectId;
        this.layers = layers;
        this.beatSync = beatSync;
        this.speed = speed;
        this.mutableEntries = mutableEntries;
        this.serializedSizeCache = ComposeSlot.lazyWithOwner(this, 45);
    }
}
