/*
 * Immutable message holding a single string field, canonicalName, plus a map of unknown fields
 * that is carried along unchanged. A shared descriptor, built once when the class loads, describes
 * the single field to the message machinery. Equality, hashing and the string form all cover both
 * values.
 */
package app.ui;

import java.util.Map;

public final class TextAnimationId implements ExtensibleMessage {
    public static final MessageCompanion COMPANION = new MessageCompanion(0);
    public static final LazyValue3 LAZY_POSITION = EventLogHelpers.lazyPositionC(67);
    /**
     * The static block below reads COMPANION, which works because Java runs static initializers in
     * textual order.
     */
    public static final MessageDescriptor DESCRIPTOR;
    public final String canonicalName;
    public final Map unknownFields;
    public final LazyValue3 sizeField;

    static {
        ClassHolder classHolder = ObjectHelpers.newClassHolder(TextAnimationId.class);
        FieldTag tag = FieldTags.of(1);
        FieldAccessor accessor = EventLogHelpers.fieldAccessor(COMPANION, 28);
        FieldOptions options = FieldOptions.defaults();
        DESCRIPTOR = EventLogHelpers.createDescriptor("X.OsX", EventLogHelpers.fieldSpec(tag, accessor, FieldKind.INSTANCE, options, 1), classHolder, COMPANION);
    }

    public TextAnimationId() {
        // The default instance has an empty name and no unknown fields.
        this("", EmptyMap.INSTANCE);
    }

    public TextAnimationId(String str, Map unknownFields) {
        Preconditions.requireNonNull(str);
        this.canonicalName = str;
        this.unknownFields = unknownFields;
        // The serialized size is computed later through this holder rather than here in the
        // constructor.
        this.sizeField = EventLogHelpers.lazyWithOwner(this, 20);
    }

    @Override
    public final MessageDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final int getSerializedSize() {
        return CommonUtils.getIntValue(this.sizeField);
    }

    @Override
    public final Map getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextAnimationId)) {
            return false;
        }
        TextAnimationId textAnimationId = (TextAnimationId) obj;
        return this.canonicalName.equals(textAnimationId.canonicalName) && this.unknownFields.equals(textAnimationId.unknownFields);
    }

    @Override
    public final int hashCode() {
        // The hash mixes both fields, matching equals, so equal messages always hash alike.
        return CollectionUtils4.combineHash(this.unknownFields, CollectionUtils4.hashString(this.canonicalName));
    }

    @Override
    public final String toString() {
        return HashUtils3.toStringWith(this.unknownFields, ", unknownFields=", CollectionUtils4.concat("TextAnimationId(canonicalName=", this.canonicalName));
    }
}
