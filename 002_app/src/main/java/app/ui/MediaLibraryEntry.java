/*
 * Immutable media entry of an asset id, a display name, optional trim-in and trim-out points and
 * unknown fields, exposed to the message layer through ScreenState3. The static block registers
 * the four named fields, with both trim points as TrimPoint messages, in one shared DESCRIPTOR
 * tied to DEFAULT_INSTANCE. Equality, hashing and text output all walk the same five values.
 */
package app.ui;

import X.C4S;
import X._4eN;

public final class MediaLibraryEntry implements ScreenState3 {
    public static final MediaLibraryEntryCompanion DEFAULT_INSTANCE;
    public static final LazyValue2 SIZE_TAG;
    public static final MessageDescriptor DESCRIPTOR;
    public final String assetId;
    public final java.util.Map mutableEntries;
    public final String displayName;
    /**
     * May be null, because the default constructor leaves both trim points unset.
     */
    public final TrimPoint trimIn;
    public final TrimPoint trimOut;
    public final LazyValue2 serializedSizeCache;
    
    @Override
    public final java.util.Map getUnknownFields() {
        return this.mutableEntries;
    }
    
    @Override
    public final MessageDescriptor getDescriptor() {
        return MediaLibraryEntry.DESCRIPTOR;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof MediaLibraryEntry) {
                final MediaLibraryEntry that = (MediaLibraryEntry)other;
                // The trim points go through C4S.areEqual instead of a direct equals call, since
                // either may be null. The strings and the map are dereferenced, so they must be
                // non-null.
                if (this.assetId.equals(that.assetId) && this.displayName.equals(that.displayName) && C4S.areEqual(this.trimIn, that.trimIn) && C4S.areEqual(this.trimOut, that.trimOut) && this.mutableEntries.equals(that.mutableEntries)) {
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
        final int assetIdHash = ComposerUtils.startHash(this.assetId);
        final int displayNameHash = ChangeTracker.hashStringField(this.displayName, assetIdHash);
        // The nullable trim points go through hashOrZero and nullableHash rather than hashCode, so
        // a null point still contributes a value.
        final int trimInHash = ChangeTracker.hashOrZero(this.trimIn);
        final int trimOutHash = ChangeTracker.nullableHash(this.trimOut);
        // Example: a displayNameHash of 10 with both trim hashes 0 gives (10 * 31 + 0) * 31 = 9610
        // before the unknown-field map is folded in. Large values wrap silently as int arithmetic
        // does.
        return ComposerUtils.finishHash(this.mutableEntries, ((displayNameHash + trimInHash) * 31 + trimOutHash) * 31);
    }
    
    @Override
    public final String toString() {
        final String assetId = this.assetId;
        final String displayName = this.displayName;
        final TrimPoint trimIn = this.trimIn;
        final TrimPoint trimOut = this.trimOut;
        final java.util.Map mutableEntries = this.mutableEntries;
        final StringBuilder builder = ComposerUtils.builderWithPrefix("MediaLibraryEntry(assetId=", assetId);
        builder.append(", displayName=");
        builder.append(displayName);
        builder.append(", trimIn=");
        builder.append(trimIn);
        // trimOut and the unknown-field map are written by the helper, which takes the value
        // before the map and the label.
        AnalyticsParamUtils.appendFieldsWithPrefix(trimOut, mutableEntries, ", trimOut=", builder);
        return builder.toString();
    }
    
    public MediaLibraryEntry() {
        // The default has both trim points null, an empty asset id and display name, and _4eN.A00
        // for the unknown fields.
        this(null, null, "", "", _4eN.A00);
    }
    
    /**
     * The trim points come first in the argument order, ahead of the strings they follow in the
     * field order.
     */
    public MediaLibraryEntry(final TrimPoint trimIn, final TrimPoint trimOut, final String assetId, final String displayName, final java.util.Map mutableEntries) {
        // Only assetId and displayName are passed to C4S before assignment, while the trim points
        // and the map are stored as given.
        C4S.A0Y(assetId);
        C4S.A0Z(displayName);
        this.assetId = assetId;
        this.displayName = displayName;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
        this.mutableEntries = mutableEntries;
        // A per-instance size cache, read lazily by getSerializedSize.
        this.serializedSizeCache = ComposeSlot.lazyWithOwner(this, 56);
    }
    
    static {
        // Set first because the field references below read it, and it would be null if read
        // before this line.
        DEFAULT_INSTANCE = new MediaLibraryEntryCompanion(0);
        SIZE_TAG = ComposeSlot.lazyPositionD(48);
        final KClassRef newClassHolder = BundleUtils2.newClassHolder(MediaLibraryEntry.class);
        final EntryList entries = FontListUtil.newEntryList(4);
        final FieldReference assetIdReference = ComposeSlot.createFieldReference(MediaLibraryEntry.DEFAULT_INSTANCE, 34);
        final StringFieldType assetIdType = StringFieldType.create(false);
        ComposeSlot.addEntryType1(entries, assetIdReference, AssetIdProperty.INSTANCE, assetIdType);
        final FieldReference displayNameReference = ComposeSlot.createFieldReference(MediaLibraryEntry.DEFAULT_INSTANCE, 35);
        final StringFieldType displayNameType = StringFieldType.create(false);
        ComposeSlot.addEntryType2(entries, displayNameReference, DisplayNameProperty.INSTANCE, displayNameType);
        final FieldReference trimInReference = ComposeSlot.createFieldReference(MediaLibraryEntry.DEFAULT_INSTANCE, 36);
        final TrimPointCompanion trimPointCompanion = TrimPoint.DEFAULT_INSTANCE;
        // One field mode and one TrimPoint companion are shared by both trim entries.
        final Integer fieldMode = IntConstants.ZERO;
        final MessageFieldType trimInType = ComposeSlot.createMessageFieldType(fieldMode, trimPointCompanion);
        ComposeSlot.addEntryType3(entries, trimInReference, TrimInProperty.INSTANCE, trimInType);
        final FieldReference trimOutReference = ComposeSlot.createFieldReference(MediaLibraryEntry.DEFAULT_INSTANCE, 37);
        final MessageFieldType trimOutType = ComposeSlot.createMessageFieldType(fieldMode, trimPointCompanion);
        // The fourth entry is added last, and the list it returns builds the shared descriptor
        // with the class holder and the default instance.
        DESCRIPTOR = ComposeSlot.createDescriptor("X.P0N", ComposeSlot.addEntryAt(entries, trimOutReference, TrimOutProperty.INSTANCE, trimOutType, 4), newClassHolder, MediaLibraryEntry.DEFAULT_INSTANCE);
    }
}
