package app.ui;

/**
 * Message value pairing a name with a source enum string plus unknown fields, with equality,
 * hashing and text output over all three. The constructor passes both strings to null checks, and
 * equals and hashCode then call methods on them directly. A static block builds one shared
 * descriptor with two string entries bound to PARSER. The serialized size is read from a lazy
 * holder that the constructor creates with the instance.
 */
public final class UdmEnum implements ExtensibleMessage {
    public static final UdmCompanion PARSER = new UdmCompanion(0);
    public static final LazyValue3 SERIALIZER = EventLogHelpers.lazySerializer(15);
    public static final MessageDescriptor DESCRIPTOR;
    public final String Name;
    public final String SourceEnum;
    public final java.util.Map unknownFields;
    public final LazyValue3 cachedSize;

    @Override
    public final MessageDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final int getSerializedSize() {
        return LazyFactory4.getIntValue(this.cachedSize);
    }

    @Override
    public final java.util.Map getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UdmEnum)) {
            return false;
        } else {
            UdmEnum that = (UdmEnum) other;
            // Compares name, then source enum, then unknown fields, returning false at the first
            // difference.
            return !this.Name.equals(that.Name) ? false : (!this.SourceEnum.equals(that.SourceEnum) ? false : this.unknownFields.equals(that.unknownFields));
        }
    }

    @Override
    public int hashCode() {
        int hash = CollectionUtils4.hashValue(this.Name);
        // The source enum hash is seeded with the name hash, and unknown fields are folded in
        // last. Swapping the order changes the result.
        hash = HashUtils3.hashCombine(this.SourceEnum, hash);
        return CollectionUtils4.hashMapWith(this.unknownFields, hash);
    }

    @Override
    public String toString() {
        StringBuilder builder = CollectionUtils4.builderWith("UdmEnum(name=", this.Name);
        // This helper appends the source enum with its label, and the unknown fields, to the
        // builder.
        AnalyticsParamUtils.appendFieldsWithSuffix(this.unknownFields, ", sourceEnum=", this.SourceEnum, builder);
        return builder.toString();
    }

    static {
        ClassKeyFactory classKey;
        EnumList fields;
        FieldRef nameRef;
        FieldRef sourceEnumRef;
        BooleanDefault defaultFalse;
        BooleanDefault defaultFalse2;

        classKey = ObjectHelpers.newClassHolder(UdmEnum.class);
        fields = FeatureList.newEnumList(2);
        nameRef = EventLogHelpers.createFieldRef(PARSER, 18);
        defaultFalse = BooleanDefault.of(false);
        EventLogHelpers.addEntryType1(fields, nameRef, NameProperty.INSTANCE, defaultFalse);
        sourceEnumRef = EventLogHelpers.createFieldRef(PARSER, 19);
        defaultFalse2 = BooleanDefault.of(false);
        // The source enum entry takes position 2, and DESCRIPTOR is assigned only after both
        // entries are added.
        DESCRIPTOR = EventLogHelpers.newDescriptor("X.OwJ", EventLogHelpers.addEntryAndBuild(fields, sourceEnumRef, SourceEnumProperty.INSTANCE, defaultFalse2, 2), classKey, PARSER);
    }

    public UdmEnum() {
        // Default instance: empty strings for both fields and no unknown fields, so the null
        // checks pass.
        this("", EmptyEntryMap.INSTANCE, "");
    }

    public UdmEnum(String name, java.util.Map unknownFields, String sourceEnum) {
        super();
        NullChecks.requireNonNull(name);
        NullChecks.requireNonNullValue(sourceEnum);
        this.Name = name;
        this.SourceEnum = sourceEnum;
        this.unknownFields = unknownFields;
        // Created last, after all fields are assigned, since the holder is given this instance.
        this.cachedSize = EventLogHelpers.lazyWithOwnerAlt(this, 9);
    }
}
