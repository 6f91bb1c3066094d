/*
 * Describes a canvas background as an immutable message made of a required kind, an optional
 * gradient fill and a map of unknown fields. The static block registers five field entries with
 * the descriptor builder and then builds one shared descriptor. The instance methods return that
 * descriptor, a serialized size held in a per-instance lazy value, and equality, hashing and text
 * built from the three stored fields.
 */
package app.ui;

public final class CanvasBackground implements ExtensibleMessage {
    public static final CanvasBackgroundAdapter DEFAULT_OWNER = new CanvasBackgroundAdapter(0);
    public static final LazyValue3 DEFAULT_LAZY = EventLogHelpers.lazyDefaultInstance(5);
    /**
     * Assigned once in the static block, and every instance returns this same object.
     */
    public static final MessageDescriptor DESCRIPTOR;
    public final BackgroundKind kind;
    public final BackgroundFill gradient;
    public final java.util.Map extras;
    public final LazyValue3 serializedSize;

    static {
        ClassKeyFactory cls = ObjectHelpers.newClassHolder(CanvasBackground.class);
        // Five entries go into this list: kind, color, preset, blur and gradient. The value
        // returned by the last insert, at position 5, is what createDescriptor receives.
        CappedList list = FeatureList.newList(5);

        FieldAccessor field1 = EventLogHelpers.createFieldAccessor(DEFAULT_OWNER, 0x42);
        EnumFieldType prop1 = EnumFieldType.of(BackgroundKind.COMPANION, false);
        EventLogHelpers.addEntryWithType(list, field1, CanvasKindProperty.INSTANCE, prop1, 1);

        FieldAccessor field2 = EventLogHelpers.createFieldAccessor(DEFAULT_OWNER, 0x43);
        MessageFieldType prop2 = EventLogHelpers.createMessageType(Constants2.DEFAULT_MODE, Color3.defaultInstance);
        EventLogHelpers.addEntryWithType(list, field2, CanvasColorProperty.INSTANCE, prop2, 2);

        FieldAccessor field3 = EventLogHelpers.createFieldAccessor(DEFAULT_OWNER, 0x44);
        EnumFieldType prop3 = EnumFieldType.of(BackgroundPreset.COMPANION, true);
        EventLogHelpers.addThirdEntry(list, field3, CanvasPresetProperty.INSTANCE, prop3);

        FieldAccessor field4 = EventLogHelpers.createFieldAccessor(DEFAULT_OWNER, 0x45);
        MessageFieldType prop4 = EventLogHelpers.createMessageType(Constants2.DEFAULT_MODE, CanvasBackgroundBlur.DEFAULT_OWNER);
        EventLogHelpers.addFourthEntry(list, field4, CanvasBlurProperty.INSTANCE, prop4);

        FieldAccessor field5 = EventLogHelpers.createFieldAccessor(DEFAULT_OWNER, 0x46);
        MessageFieldType prop5 = EventLogHelpers.createMessageType(Constants2.DEFAULT_MODE, ColorGradient.DEFAULT_OWNER);
        // The descriptor is built only after every entry has been added, so it sees the whole
        // list.
        DESCRIPTOR = EventLogHelpers.createDescriptor("X.Ou7",
                EventLogHelpers.addEntryAt(list, field5, CanvasGradientProperty.INSTANCE, prop5, 5), cls, DEFAULT_OWNER);
    }

    public CanvasBackground() {
        // The default instance has no gradient, the kind for value 0 and an empty unknown-field
        // map.
        this(null, BackgroundKind.COMPANION.fromValue(0), EmptyUnknownFields.INSTANCE);
    }

    public CanvasBackground(BackgroundFill gradient, BackgroundKind kind, java.util.Map extras) {
        // kind must not be null because equals calls kind.equals directly. gradient may be null,
        // since equals compares it through NullChecks.areEqual.
        NullChecks.requireNonNull(kind);

        this.kind = kind;
        this.gradient = gradient;
        this.extras = extras;
        // The size is not computed here. It lives in a lazy value tied to this instance, which
        // getSerializedSize reads.
        this.serializedSize = LazyFactory4.createLazy(this, 0x33);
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
        return this == obj || obj instanceof CanvasBackground
                && kind.equals(((CanvasBackground) obj).kind)
                && NullChecks.areEqual(gradient, ((CanvasBackground) obj).gradient)
                && extras.equals(((CanvasBackground) obj).extras);
    }

    @Override
    public final int hashCode() {
        // Adds the kind hash to the gradient hash from hashOrZero, multiplies by 31, then folds in
        // the unknown-field map. For example, hashes 3 and 4 give 217 before the map is combined.
        return CollectionUtils4.combineWithMap(extras,
            (CollectionUtils4.hashOf(kind) + HashUtils3.hashOrZero(gradient)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = CollectionUtils4.startBuilder(kind, "CanvasBackground(kind=");
        // The field separators and the closing text come from a string table entry, so the exact
        // output depends on that entry.
        ToStringHelpers.appendFields(gradient, extras, StringTable2.getString(0xED), builder);
        return builder.toString();
    }

}
