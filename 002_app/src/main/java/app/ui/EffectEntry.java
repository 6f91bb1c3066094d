/*
 * Immutable value record with eighteen fields, each set once by the constructor. Together the
 * fields define equality, hashing and the debug string. equals compares field by field and stops
 * at the first mismatch. hashCode folds the same fields into a chain based on 31, and toString
 * prints them with labels in the same order. The lists are stored as passed, so changing them
 * later changes how an entry compares and hashes.
 */
package app.ui;

import java.util.List;

public final class EffectEntry {
    public final String attribution;
    public final List assets;
    public final String behaviorType;
    public final String curve;
    public final List customization;
    public final String displayName;
    /**
     * Boxed so it can be null; equals compares it through CheckUtils.areEqual rather than with ==.
     */
    public final Integer durationMs;
    public final boolean isFullFrameEnabled;
    public final boolean isOverlay;
    public final boolean isSubjectEnabled;
    public final boolean isVariant;
    public final int legacyId;
    public final String loggingName;
    public final String previewAssetHandle;
    public final String previewAssetKey;
    public final String previewAssetMd5;
    public final String resourceStem;
    public final List subjectTypeSuggestions;

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once. Any other type, including null, returns false
        // because instanceof rejects null.
        if (this != obj) {
            if (obj instanceof EffectEntry) {
                EffectEntry effectEntry = (EffectEntry) obj;
                // legacyId is checked first. resourceStem, loggingName and displayName are
                // dereferenced directly, so each must be non-null on this entry or equals throws.
                // Every other object field goes through CheckUtils.areEqual.
                return this.legacyId == effectEntry.legacyId && this.resourceStem.equals(effectEntry.resourceStem) && this.loggingName.equals(effectEntry.loggingName) && this.displayName.equals(effectEntry.displayName) && this.isVariant == effectEntry.isVariant && CheckUtils.areEqual(this.attribution, effectEntry.attribution) && CheckUtils.areEqual(this.behaviorType, effectEntry.behaviorType) && CheckUtils.areEqual(this.durationMs, effectEntry.durationMs) && CheckUtils.areEqual(this.curve, effectEntry.curve) && CheckUtils.isFlagSet() && this.isSubjectEnabled == effectEntry.isSubjectEnabled && this.isFullFrameEnabled == effectEntry.isFullFrameEnabled && this.isOverlay == effectEntry.isOverlay && CheckUtils.areEqual(this.subjectTypeSuggestions, effectEntry.subjectTypeSuggestions) && CheckUtils.areEqual(this.customization, effectEntry.customization) && CheckUtils.areEqual(this.previewAssetKey, effectEntry.previewAssetKey) && CheckUtils.areEqual(this.previewAssetHandle, effectEntry.previewAssetHandle) && CheckUtils.areEqual(this.previewAssetMd5, effectEntry.previewAssetMd5) && CheckUtils.areEqual(this.assets, effectEntry.assets);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from legacyId times 31; for example, legacyId 2 gives 62. Each inline step
        // multiplies the running value by 31 before adding the next term, so reordering the steps
        // changes every hash. It covers the same fields equals compares, so equal entries get
        // equal hashes.
        int hash = this.legacyId * 31;
        hash = DataModelUtils.addStringHash(this.resourceStem, hash);
        hash = DataModelUtils.addStringHash(this.loggingName, hash);
        hash = DataModelUtils.addStringHash(this.displayName, hash);
        // After the curve term, the value is multiplied by 31 twice, which leaves one slot that
        // adds nothing before the flags are folded in.
        hash = ((((DataModelUtils.addBooleanHash(this.isVariant, hash) + DataModelUtils.stringHashOrZero(this.attribution)) * 31 + DataModelUtils.stringHashOrZero(this.behaviorType)) * 31 + DataModelUtils.hashOrZero(this.durationMs)) * 31 + DataModelUtils.stringHashOrZero(this.curve))
                * 31 * 31;
        hash = DataModelUtils.addBooleanHash(this.isSubjectEnabled, hash);
        hash = DataModelUtils.addBooleanHash(this.isFullFrameEnabled, hash);
        return (((((DataModelUtils.addBooleanHash(this.isOverlay, hash) + DataModelUtils.hashOrZero(this.subjectTypeSuggestions)) * 31 + DataModelUtils.hashOrZero(this.customization)) * 31 + DataModelUtils.stringHashOrZero(this.previewAssetKey)) * 31 + DataModelUtils.stringHashOrZero(this.previewAssetHandle))
                * 31 + DataModelUtils.stringHashOrZero(this.previewAssetMd5)) * 31 + DataModelUtils.hashOf(this.assets);
    }

    /**
     * Assigns each argument to its field as passed, with no copying or validation. Parameters are
     * grouped by type rather than in field order, so two same-typed arguments, such as two of the
     * four booleans, can be swapped without a compile error.
     */
    public EffectEntry(Integer durationMs, String resourceStem, String loggingName, String displayName, String attribution, String behaviorType, String curve, String previewAssetKey, String previewAssetHandle, String previewAssetMd5, List subjectTypeSuggestions, List customization, List assets, int legacyId, boolean isVariant, boolean isSubjectEnabled, boolean isFullFrameEnabled, boolean isOverlay) {
        this.legacyId = legacyId;
        this.resourceStem = resourceStem;
        this.loggingName = loggingName;
        this.displayName = displayName;
        this.isVariant = isVariant;
        this.attribution = attribution;
        this.behaviorType = behaviorType;
        this.durationMs = durationMs;
        this.curve = curve;
        this.isSubjectEnabled = isSubjectEnabled;
        this.isFullFrameEnabled = isFullFrameEnabled;
        this.isOverlay = isOverlay;
        this.subjectTypeSuggestions = subjectTypeSuggestions;
        this.customization = customization;
        this.previewAssetKey = previewAssetKey;
        this.previewAssetHandle = previewAssetHandle;
        this.previewAssetMd5 = previewAssetMd5;
        this.assets = assets;
    }

    @Override
    public final String toString() {
        // startBuilder gets legacyId and the opening label. The other fields follow in the order
        // equals checks them, and appendClosingField finishes with assets.
        StringBuilder startBuilder = CollectionUtils4.startBuilder(this.legacyId, "EffectEntry(legacyId=");
        startBuilder.append(", resourceStem=");
        startBuilder.append(this.resourceStem);
        startBuilder.append(", loggingName=");
        startBuilder.append(this.loggingName);
        startBuilder.append(", displayName=");
        startBuilder.append(this.displayName);
        startBuilder.append(", isVariant=");
        startBuilder.append(this.isVariant);
        startBuilder.append(", attribution=");
        startBuilder.append(this.attribution);
        startBuilder.append(", behaviorType=");
        startBuilder.append(this.behaviorType);
        startBuilder.append(", durationMs=");
        startBuilder.append(this.durationMs);
        startBuilder.append(", curve=");
        startBuilder.append(this.curve);
        // This label has no backing field, and it is always followed by null.
        startBuilder.append(", bezierControlPoints=");
        startBuilder.append((Object) null);
        startBuilder.append(", isSubjectEnabled=");
        startBuilder.append(this.isSubjectEnabled);
        startBuilder.append(", isFullFrameEnabled=");
        startBuilder.append(this.isFullFrameEnabled);
        startBuilder.append(", isOverlay=");
        startBuilder.append(this.isOverlay);
        startBuilder.append(", subjectTypeSuggestions=");
        startBuilder.append(this.subjectTypeSuggestions);
        startBuilder.append(", customization=");
        startBuilder.append(this.customization);
        startBuilder.append(", previewAssetKey=");
        startBuilder.append(this.previewAssetKey);
        startBuilder.append(", previewAssetHandle=");
        startBuilder.append(this.previewAssetHandle);
        startBuilder.append(", previewAssetMd5=");
        startBuilder.append(this.previewAssetMd5);
        return DataModelUtils.appendClosingField(this.assets, ", assets=", startBuilder);
    }
}
