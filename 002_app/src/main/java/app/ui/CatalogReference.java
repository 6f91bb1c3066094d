/*
 * Immutable value holding a catalog's id, type, name, version and a map of unknown fields, exposed
 * to a descriptor-driven message layer through ScreenState3. The static initializer builds one
 * shared DESCRIPTOR that lists the four named fields against DEFAULT_INSTANCE, while each instance
 * gets its own lazily computed serialized size. equals, hashCode and toString all cover the same
 * five values, so a new field has to be added to each of them, to the constructor and to the
 * descriptor together.
 */
package app.ui;

import X._4eN;

public final class CatalogReference implements ScreenState3 {
    public static final CatalogReferenceCompanion DEFAULT_INSTANCE;
    public static final LazyValue2 SIZE_TAG;
    public static final MessageDescriptor DESCRIPTOR;
    public final String catalogId;
    public final CatalogType catalogType;
    public final String catalogName;
    public final String catalogVersion;
    /**
     * Returned as the unknown-field map, compared in equals and folded last into hashCode, so two
     * references that differ only here are unequal.
     */
    public final java.util.Map mutableEntries;
    /**
     * Created per instance in the constructor, and getSerializedSize reads it through
     * LazyValueUtils instead of recomputing the size.
     */
    public final LazyValue2 serializedSizeCache;
    
    @Override
    public final java.util.Map getUnknownFields() {
        return this.mutableEntries;
    }
    
    @Override
    public final MessageDescriptor getDescriptor() {
        return CatalogReference.DESCRIPTOR;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof CatalogReference) {
                final CatalogReference that = (CatalogReference)other;
                // Every operand is dereferenced on this with plain equals, so all five fields must
                // be non-null.
                if (this.catalogId.equals(that.catalogId) && this.catalogType.equals(that.catalogType) && this.catalogName.equals(that.catalogName) && this.catalogVersion.equals(that.catalogVersion) && this.mutableEntries.equals(that.mutableEntries)) {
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
        // The hash is chained in the order catalogId, catalogType, catalogName, catalogVersion and
        // then the unknown-field map, which matches what equals compares, so equal references hash
        // alike.
        return ComposerUtils.finishHash(this.mutableEntries, ChangeTracker.hashStringField(this.catalogVersion, ChangeTracker.hashStringField(this.catalogName, ComposerUtils.addHash(this.catalogType, ComposerUtils.startHash(this.catalogId)))));
    }
    
    @Override
    public final String toString() {
        final String catalogId = this.catalogId;
        final CatalogType catalogType = this.catalogType;
        final String catalogName = this.catalogName;
        final String catalogVersion = this.catalogVersion;
        final java.util.Map mutableEntries = this.mutableEntries;
        final StringBuilder builder = ComposerUtils.builderWithPrefix("CatalogReference(catalogId=", catalogId);
        builder.append(", catalogType=");
        builder.append(catalogType);
        // This separator comes from a shared string table by index rather than from a literal, so
        // changing the index changes the printed label.
        builder.append(ArgKeyLookup.getStringByIndex(178));
        builder.append(catalogName);
        // catalogVersion and the unknown-field map are written by this helper rather than inline,
        // so the tail of the string format is set there.
        AnalyticsParamUtils.appendFieldsWithSuffix(mutableEntries, ArgKeyLookup.getStringByIndex(217), catalogVersion, builder);
        return builder.toString();
    }
    
    public CatalogReference() {
        // The default uses CatalogType.COMPANION.fromValue(0), empty strings and _4eN.A00. The
        // type comes first in the argument order, before catalogId, unlike the field order.
        this(CatalogType.COMPANION.fromValue(0), "", "", "", _4eN.A00);
    }
    
    public CatalogReference(final CatalogType catalogType, final String catalogId, final String catalogName, final String catalogVersion, final java.util.Map mutableEntries) {
        // All four named arguments go to ChangeTracker.requireNonNullArgs before any field is set,
        // and the map is not among them.
        ChangeTracker.requireNonNullArgs(catalogId, catalogType, catalogName, catalogVersion);
        this.catalogId = catalogId;
        this.catalogType = catalogType;
        this.catalogName = catalogName;
        this.catalogVersion = catalogVersion;
        this.mutableEntries = mutableEntries;
        // Each instance owns a fresh cache bound to itself, so two instances never share a
        // computed size.
        this.serializedSizeCache = ComposeSlot.lazyWithOwner(this, 62);
    }
    
    static {
        // Assigned first because the accessors below read DEFAULT_INSTANCE, and a qualified read
        // before this line would see null.
        DEFAULT_INSTANCE = new CatalogReferenceCompanion(0);
        SIZE_TAG = ComposeSlot.lazyPositionD(55);
        final KClassRef newClassHolder = BundleUtils2.newClassHolder(CatalogReference.class);
        // There is room for four entries, one per named field, and the unknown-field map is not
        // registered.
        final EntryList entries = FontListUtil.newEntryList(4);
        final FieldAccessor catalogIdAccessor = ComposeSlot.createFieldAccessor(CatalogReference.DEFAULT_INSTANCE, 3);
        final StringFieldType catalogIdType = StringFieldType.create(false);
        ComposeSlot.addEntryType1(entries, catalogIdAccessor, CatalogIdProperty.INSTANCE, catalogIdType);
        final FieldAccessor catalogTypeAccessor = ComposeSlot.createFieldAccessor(CatalogReference.DEFAULT_INSTANCE, 4);
        final EnumFieldType catalogTypeType = EnumFieldType.create(CatalogType.COMPANION, false);
        ComposeSlot.addEntryType2(entries, catalogTypeAccessor, CatalogTypeProperty.INSTANCE, catalogTypeType);
        final FieldAccessor catalogNameAccessor = ComposeSlot.createFieldAccessor(CatalogReference.DEFAULT_INSTANCE, 5);
        final StringFieldType catalogNameType = StringFieldType.create(false);
        ComposeSlot.addEntryWithType(entries, catalogNameAccessor, CatalogNameProperty.INSTANCE, catalogNameType, 3);
        final FieldAccessor catalogVersionAccessor = ComposeSlot.createFieldAccessor(CatalogReference.DEFAULT_INSTANCE, 6);
        final StringFieldType catalogVersionType = StringFieldType.create(false);
        // The fourth entry is added last through addEntryAt. Its result, the class holder and the
        // default instance together make up the shared descriptor.
        DESCRIPTOR = ComposeSlot.createDescriptor("X.P0a", ComposeSlot.addEntryAt(entries, catalogVersionAccessor, CatalogVersionProperty.INSTANCE, catalogVersionType, 4), newClassHolder, CatalogReference.DEFAULT_INSTANCE);
    }
}
