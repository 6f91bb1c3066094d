/*
 * Message value for the protobuf FieldOptions.EditionDefault type, pairing an edition enum with a
 * string value plus unknown fields. Both the edition and the value may be null; the no-argument
 * constructor sets both to null. A static block registers one shared descriptor under that full
 * type name with two entries bound to PARSER. The constructor takes value, unknown fields and
 * edition in that order, which differs from the field order.
 */
package app.ui;

public final class EditionDefault implements ExtensibleMessage {
    public static final EditionCompanion PARSER = new EditionCompanion(0);
    public static final LazyValue3 SERIALIZER = EventLogHelpers.lazySerializer(30);
    public static final MessageDescriptor DESCRIPTOR;
    public final EditionEnum Edition;
    public final String value;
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
        } else if (!(other instanceof EditionDefault)) {
            return false;
        } else {
            EditionDefault that = (EditionDefault) other;
            // Edition and value may be null, so both are compared through NullChecks.areEqual;
            // unknown fields must also match.
            return NullChecks.areEqual(this.Edition, that.Edition) && NullChecks.areEqual(this.value, that.value) && this.unknownFields.equals(that.unknownFields);
        }
    }

    @Override
    public int hashCode() {
        // The edition hash is multiplied by 31, the value hash is added, and the sum is multiplied
        // by 31 again before unknown fields are folded in. For example, if both helpers yield 0,
        // the seed is (0*31+0)*31 = 0.
        int hash = (HashUtils3.hashOrZero(this.Edition) * 31 + HashUtils3.stringHashOrZero(this.value)) * 31;
        return CollectionUtils4.hashMapWith(this.unknownFields, hash);
    }

    @Override
    public String toString() {
        StringBuilder builder = ImageUrlFactory.builderWithPrefix("EditionDefault(edition=").append(this.Edition).append(", value=").append(this.value)
                .append(", unknownFields=");
        // The helper appends the unknown fields and the closing text, then returns the finished
        // string.
        return EventLogHelpers.appendClosing(this.unknownFields, builder);
    }

    public EditionDefault(String value, java.util.Map unknownFields, EditionEnum edition) {
        super();
        this.Edition = edition;
        this.value = value;
        this.unknownFields = unknownFields;
        // The lazy size holder is created after every field is assigned, because it receives this
        // instance.
        this.cachedSize = EventLogHelpers.lazyWithOwnerAlt(this, 18);
    }

    public EditionDefault() {
        this(null, EmptyEntryMap.INSTANCE, null);
    }

    static {
        ClassKeyFactory classKey = ObjectHelpers.newClassHolder(EditionDefault.class);
        EnumList fields = FeatureList.newEnumList(2);
        FieldRef valueRef = EventLogHelpers.createFieldRef(PARSER, 50);
        BooleanDefault defaultTrue = BooleanDefault.of(true);
        // The value entry is placed at position 2 with a default of true.
        EventLogHelpers.addEntryAt(fields, valueRef, ValueProperty.INSTANCE, defaultTrue, 2);
        FieldRef editionRef = EventLogHelpers.createFieldRef(PARSER, 51);
        // The edition entry defaults to EditionEnum.DEFAULT.
        EnumDefault editionDefault = EnumDefault.of(EditionEnum.DEFAULT, true);
        EventLogHelpers.addEnumEntry(fields, editionRef, EditionProperty.INSTANCE, editionDefault);
        // The descriptor takes a wrapped copy of the field list rather than being built by
        // addEntryAndBuild.
        DESCRIPTOR = EventLogHelpers.newDescriptor("google.protobuf.FieldOptions.EditionDefault", ListFactory2.wrapList(fields), classKey, PARSER);
    }
}
