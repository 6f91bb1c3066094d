/*
 * Represents one point on a speed curve as an immutable message: a normalized progress value, a
 * speed and unknown fields. The static block registers both float entries and builds the shared
 * descriptor. Instances expose that descriptor with a serialized size held in a lazy value, plus
 * value-based equality, hashing and text.
 */
package app.ui;

public final class SpeedCurvePoint implements ExtensibleMessage {
    public static final SpeedCurvePointAdapter DEFAULT_OWNER = new SpeedCurvePointAdapter(0);
    public static final LazyValue3 DEFAULT_LAZY = EventLogHelpers.lazyDefaultInstance(0);
    public static final MessageDescriptor DESCRIPTOR;
    public final float normalizedProgress;
    public final float speed;
    public final java.util.Map extras;
    public final LazyValue3 serializedSize;

    static {
        ClassKeyFactory cls = ObjectHelpers.newClassHolder(SpeedCurvePoint.class);
        // There are two entries: normalized progress, added through addFirstEntry, and speed at
        // position 2.
        CappedList list = FeatureList.newList(2);

        FieldAccessor field1 = EventLogHelpers.createFieldAccessor(DEFAULT_OWNER, 0x37);
        FloatFieldType prop1 = FloatFieldType.of(false);
        EventLogHelpers.addFirstEntry(list, field1, NormalizedProgressProperty.INSTANCE, prop1);

        FieldAccessor field2 = EventLogHelpers.createFieldAccessor(DEFAULT_OWNER, 0x38);
        FloatFieldType prop2 = FloatFieldType.of(false);
        DESCRIPTOR = EventLogHelpers.createDescriptor("X.Ou6",
                EventLogHelpers.addEntryAt(list, field2, SpeedProperty.INSTANCE, prop2, 2), cls, DEFAULT_OWNER);
    }

    public SpeedCurvePoint() {
        // The default point has progress 0, speed 0 and no unknown fields.
        this(EmptyUnknownFields.INSTANCE, 0f, 0f);
    }

    public SpeedCurvePoint(java.util.Map extras, float normalizedProgress, float speed) {
        this.normalizedProgress = normalizedProgress;
        this.speed = speed;
        this.extras = extras;
        this.serializedSize = LazyFactory4.createLazy(this, 0x30);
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
        // Float.compare counts NaN as equal to itself and tells 0.0f and -0.0f apart.
        return this == obj || obj instanceof SpeedCurvePoint
                && Float.compare(normalizedProgress, ((SpeedCurvePoint) obj).normalizedProgress) == 0
                && Float.compare(speed, ((SpeedCurvePoint) obj).speed) == 0
                && extras.equals(((SpeedCurvePoint) obj).extras);
    }

    @Override
    public final int hashCode() {
        // Order matters here: progress is hashed first, speed is combined next, and the
        // unknown-field map is folded in last.
        int h = HashUtils3.combineFloat(CoreUtils.hashFloat(normalizedProgress), speed);
        return CollectionUtils4.combineWithMap(extras, h);
    }

    @Override
    public final String toString() {
        // Prints normalizedProgress and speed, then finishToString appends the unknown-fields
        // part.
        return HashUtils3.finishToString(extras, ", unknownFields=",
            InteropHelpers.builderWith("SpeedCurvePoint(normalizedProgress=", normalizedProgress)
                    .append(", speed=")
                    .append(speed));
    }

}
