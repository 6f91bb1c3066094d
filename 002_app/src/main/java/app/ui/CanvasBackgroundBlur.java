/*
 * Holds a background blur as an immutable message of two floats, strength and dim, plus unknown
 * fields. The static block registers both float entries and builds the shared descriptor. The
 * instance methods return that descriptor, a serialized size held in a lazy value, and equality,
 * hash and text over the two floats and the map.
 */
package app.ui;

public final class CanvasBackgroundBlur implements ExtensibleMessage {
    public static final CanvasBackgroundBlurAdapter DEFAULT_OWNER = new CanvasBackgroundBlurAdapter(0);
    public static final LazyValue3 DEFAULT_LAZY = EventLogHelpers.lazyDefaultInstance(6);
    public static final MessageDescriptor DESCRIPTOR;
    public final float strength;
    public final float dim;

    public final java.util.Map extras;
    public final LazyValue3 serializedSize;

    static {
        ClassKeyFactory cls = ObjectHelpers.newClassHolder(CanvasBackgroundBlur.class);
        // Two entries are registered, strength at position 1 and dim at position 2, both typed
        // with FloatFieldType.of(false).
        CappedList list = FeatureList.newList(2);

        IndexedFieldAccessor field1 = EventLogHelpers.createIndexedAccessor(DEFAULT_OWNER, 0);
        FloatFieldType prop1 = FloatFieldType.of(false);
        EventLogHelpers.addEntryWithType(list, field1, StrengthProperty.INSTANCE, prop1, 1);

        IndexedFieldAccessor field2 = EventLogHelpers.createIndexedAccessor(DEFAULT_OWNER, 1);
        FloatFieldType prop2 = FloatFieldType.of(false);
        DESCRIPTOR = EventLogHelpers.createDescriptor("X.Ou8",
                EventLogHelpers.addEntryAt(list, field2, DimProperty.INSTANCE, prop2, 2), cls, DEFAULT_OWNER);
    }

    public CanvasBackgroundBlur() {
        // The default blur has both floats at zero and no unknown fields.
        this(EmptyUnknownFields.INSTANCE, 0f, 0f);
    }

    public CanvasBackgroundBlur(java.util.Map extras, float strength, float dim) {
        this.strength = strength;
        this.dim = dim;
        this.extras = extras;
        this.serializedSize = LazyFactory4.createLazy(this, 0x34);
    }

    @Override
    public final MessageDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final int getSerializedSize() {
        return CommonUtils.getIntValue(serializedSize);
    }

    @Override
    public final java.util.Map getUnknownFields() {
        return extras;
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare counts NaN as equal to NaN and tells 0.0f and -0.0f apart, unlike the ==
        // operator.
        return this == obj || obj instanceof CanvasBackgroundBlur
                && Float.compare(strength, ((CanvasBackgroundBlur) obj).strength) == 0
                && Float.compare(dim, ((CanvasBackgroundBlur) obj).dim) == 0
                && extras.equals(((CanvasBackgroundBlur) obj).extras);
    }

    @Override
    public final int hashCode() {
        // Order matters here: strength is hashed first, dim is combined into it, and the
        // unknown-field map is folded in last.
        int h = HashUtils3.combineFloat(CoreUtils.hashFloat(strength), dim);
        return CollectionUtils4.combineWithMap(extras, h);
    }

    @Override
    public final String toString() {
        // Builds the strength and dim part of the text, then finishToString adds the
        // unknown-fields part after the given separator.
        return HashUtils3.finishToString(extras, ", unknownFields=",
            InteropHelpers.builderWith("CanvasBackgroundBlur(strength=", strength)
                    .append(", dim=")
                    .append(dim));
    }

}
