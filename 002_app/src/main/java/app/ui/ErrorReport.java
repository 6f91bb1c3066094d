/*
 * Immutable record of a source URL, loading and cancelled flags, an error text and unknown fields,
 * served to the message layer through ScreenState3. A static block registers the four named fields
 * in a shared DESCRIPTOR keyed to DEFAULT_INSTANCE, and each instance caches its own serialized
 * size. Equality and hashing cover the same five values.
 */
package app.ui;

import X.C4S;
import X._4eN;

public final class ErrorReport implements ScreenState3 {
    public static final ErrorReportCompanion DEFAULT_INSTANCE;
    public static final LazyValue2 SIZE_TAG;
    public static final MessageDescriptor DESCRIPTOR;
    public final String errorEx;
    public final boolean isCancelled;
    public final boolean isLoading;
    public final LazyValue2 serializedSizeCache;
    public final String sourceUrl;
    /**
     * Holds the unknown fields returned by getUnknownFields. It takes part in equality, so it must
     * be non-null.
     */
    public final java.util.Map mutableEntries;
    
    @Override
    public final java.util.Map getUnknownFields() {
        return this.mutableEntries;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof ErrorReport) {
                final ErrorReport that = (ErrorReport)other;
                // The booleans compare with ==, and the strings and the map with equals.
                // sourceUrl, errorEx and the map are dereferenced on this, so they must be
                // non-null.
                if (this.sourceUrl.equals(that.sourceUrl) && this.isLoading == that.isLoading && this.isCancelled == that.isCancelled && this.errorEx.equals(that.errorEx) && this.mutableEntries.equals(that.mutableEntries)) {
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
        final int sourceUrlHash = ComposerUtils.startHash(this.sourceUrl);
        // Each step feeds the previous partial hash into the next one, in the same order that
        // equals checks the fields.
        final int isLoadingHash = ChangeTracker.hashBooleanField(this.isLoading, sourceUrlHash);
        final int isCancelledHash = ChangeTracker.hashBooleanField(this.isCancelled, isLoadingHash);
        // The unknown fields are folded in last, after errorEx.
        return ComposerUtils.finishHash(this.mutableEntries, ChangeTracker.hashStringField(this.errorEx, isCancelledHash));
    }
    
    @Override
    public final MessageDescriptor getDescriptor() {
        return ErrorReport.DESCRIPTOR;
    }
    
    @Override
    public final String toString() {
        final String sourceUrl = this.sourceUrl;
        final boolean isLoading = this.isLoading;
        final boolean isCancelled = this.isCancelled;
        final String errorEx = this.errorEx;
        final java.util.Map mutableEntries = this.mutableEntries;
        // The prefix and both boolean labels come from ArgKeyTable by index, while the errorEx
        // label is a literal passed to the helper.
        final StringBuilder builder = ComposerUtils.builderWithPrefix(ArgKeyTable.lookupString(220), sourceUrl);
        builder.append(ArgKeyTable.lookupString(39));
        builder.append(isLoading);
        builder.append(ArgKeyTable.lookupString(40));
        builder.append(isCancelled);
        AnalyticsParamUtils.appendFieldsWithSuffix(mutableEntries, ", errorEx=", errorEx, builder);
        return builder.toString();
    }
    
    public ErrorReport() {
        // The default is an empty sourceUrl and errorEx, _4eN.A00 for the unknown fields, and both
        // flags false.
        this("", "", _4eN.A00, false, false);
    }
    
    /**
     * The argument order differs from the field order: the map sits before the two flags, and
     * callers passing booleans by position must keep isLoading before isCancelled.
     */
    public ErrorReport(final String sourceUrl, final String errorEx, final java.util.Map mutableEntries, final boolean isLoading, final boolean isCancelled) {
        // C4S.A0Y and C4S.A0R receive the two strings before any field is assigned, while the map
        // and the flags are stored as given.
        C4S.A0Y(sourceUrl);
        C4S.A0R(errorEx);
        this.sourceUrl = sourceUrl;
        this.isLoading = isLoading;
        this.isCancelled = isCancelled;
        this.errorEx = errorEx;
        this.mutableEntries = mutableEntries;
        // A per-instance size cache bound to this object, read lazily by getSerializedSize.
        this.serializedSizeCache = ComposeSlot.lazyWithOwner(this, 58);
    }
    
    static {
        // Set before the field references below, which read it.
        DEFAULT_INSTANCE = new ErrorReportCompanion(0);
        SIZE_TAG = ComposeSlot.lazyPositionD(50);
        final KClassRef newClassHolder = BundleUtils2.newClassHolder(ErrorReport.class);
        final EntryList entries = FontListUtil.newEntryList(4);
        // References 54 through 57 are created in the same order as the fields are registered.
        final FieldReference sourceUrlReference = ComposeSlot.createFieldReference(ErrorReport.DEFAULT_INSTANCE, 54);
        final StringFieldType sourceUrlType = StringFieldType.create(false);
        ComposeSlot.addEntryType1(entries, sourceUrlReference, SourceUrlProperty.INSTANCE, sourceUrlType);
        final FieldReference isLoadingReference = ComposeSlot.createFieldReference(ErrorReport.DEFAULT_INSTANCE, 55);
        final BooleanFieldType isLoadingType = BooleanFieldType.create(false);
        ComposeSlot.addEntryType2(entries, isLoadingReference, IsLoadingProperty.INSTANCE, isLoadingType);
        final FieldReference isCancelledReference = ComposeSlot.createFieldReference(ErrorReport.DEFAULT_INSTANCE, 56);
        final BooleanFieldType isCancelledType = BooleanFieldType.create(false);
        // Third entry. The two booleans use BooleanFieldType built with false, as the strings use
        // StringFieldType built with false.
        ComposeSlot.addEntryType3(entries, isCancelledReference, IsCancelledProperty.INSTANCE, isCancelledType);
        final FieldReference errorExReference = ComposeSlot.createFieldReference(ErrorReport.DEFAULT_INSTANCE, 57);
        final StringFieldType errorExType = StringFieldType.create(false);
        // Adding the fourth entry yields the list passed to createDescriptor, together with the
        // class holder and the default instance.
        DESCRIPTOR = ComposeSlot.createDescriptor("X.P0Z", ComposeSlot.addEntryAt(entries, errorExReference, ErrorExProperty.INSTANCE, errorExType, 4), newClassHolder, ErrorReport.DEFAULT_INSTANCE);
    }
}
