/*
 * Represents one gradient stop as an immutable message: an optional color, a double position and
 * unknown fields. The static block registers the color entry, with Color3's default instance as
 * its message default, and the position entry, then builds the shared descriptor. Instances expose
 * that descriptor along with a serialized size held in a lazy value and equality, hashing and text
 * over the three fields.
 */
package app.ui;

public final class CanvasBackgroundGradientStop implements ExtensibleMessage {
    public static final CanvasBackgroundGradientStopAdapter DEFAULT_OWNER = new CanvasBackgroundGradientStopAdapter(0);
    public static final LazyValue3 DEFAULT_LAZY = EventLogHelpers.lazyDefaultInstance(0xa);
    public static final MessageDescriptor DESCRIPTOR;
    public final Color3 color;
    public final double position;
    public final java.util.Map extras;
    public final LazyValue3 serializedSize;

    static {
        ClassKeyFactory cls = ObjectHelpers.newClassHolder(CanvasBackgroundGradientStop.class);
        // There are two entries: color at position 1 and position at position 2.
        CappedList list = FeatureList.newList(2);

        IndexedFieldAccessor field1 = EventLogHelpers.createIndexedAccessor(DEFAULT_OWNER, 0xa);
        MessageFieldType prop1 = EventLogHelpers.createDefaultMessageType(Color3.defaultInstance);
        EventLogHelpers.addEntryWithType(list, field1, GradientStopColorProperty.INSTANCE, prop1, 1);

        IndexedFieldAccessor field2 = EventLogHelpers.createIndexedAccessor(DEFAULT_OWNER, 0xb);
        DoubleFieldType prop2 = new DoubleFieldType(false);
        DESCRIPTOR = EventLogHelpers.createDescriptor("X.Ou9",
                EventLogHelpers.addEntryAt(list, field2, GradientStopPositionProperty.INSTANCE, prop2, 2), cls, DEFAULT_OWNER);
    }

    public CanvasBackgroundGradientStop() {
        // The default stop has no color, position 0.0 and empty unknown fields.
        this(null, EmptyUnknownFields.INSTANCE, 0.0);
    }

    public CanvasBackgroundGradientStop(Color3 color, java.util.Map extras, double position) {
        this.color = color;
        this.position = position;
        this.extras = extras;
        this.serializedSize = LazyFactory4.createLazy(this, 0x37);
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
        // color goes through NullChecks.areEqual, so it may be null. Double.compare counts NaN as
        // equal to NaN and tells 0.0 and -0.0 apart.
        return this == obj || obj instanceof CanvasBackgroundGradientStop
                && NullChecks.areEqual(color, ((CanvasBackgroundGradientStop) obj).color)
                && Double.compare(position, ((CanvasBackgroundGradientStop) obj).position) == 0
                && extras.equals(((CanvasBackgroundGradientStop) obj).extras);
    }

    @Override
    public final int hashCode() {
        // Starts from the color hash times 31, combines the position, then the unknown-field map.
        // For example, a color hash of 2 gives 62 before the position is combined.
        int h = HashUtils3.hashOrZero(color) * 31;
        h = HashCombiner.combineDouble(position, h);
        return CollectionUtils4.combineWithMap(extras, h);
    }

    @Override
    public final String toString() {
        // The text placed between the color and the position comes from a string table entry.
        return HashUtils3.finishToString(extras, ", unknownFields=",
            CollectionUtils4.startBuilder(color, "CanvasBackgroundGradientStop(color=")
                    .append(StringTable5.getString(5))
                    .append(position));
    }

}
