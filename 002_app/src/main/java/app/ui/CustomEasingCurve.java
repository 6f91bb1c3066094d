/*
 * Holds a list of easing points plus unrecognized fields as a message. The static block builds one
 * descriptor that declares a single list field of point type, and getDescriptor returns it for
 * every instance. Serialized size is read through a per-instance lazy value. Equality, hashing and
 * text use only points and extensions.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class CustomEasingCurve implements ExtensibleMessage {
    public static final CurveMessageFactory FACTORY = new CurveMessageFactory(0);
    public static final LazyValue3 DESCRIPTOR = EventLogHelpers.lazyPositionB(30);
    public static final MessageDescriptor DEFAULT_INSTANCE;
    public final List points;
    public final Map extensions;
    public final LazyValue3 sizeState;

    static {
        ClassKeyFactory newClassHolder = ObjectHelpers.newClassHolder(CustomEasingCurve.class);
        CappedList cappedList = CappedLists.ofCapacity(1);
        DescriptorOrValueAccessor fieldAccessor = EventLogHelpers.createFieldAccessor(FACTORY, 19);
        FieldValueType pointType = EasingPointTypes.POINT_TYPE;
        ListFieldType listType = EventLogHelpers.createListType(Constants2.ZERO, pointType);
        DEFAULT_INSTANCE = EventLogHelpers.createDescriptor("X.Os8", EventLogHelpers.addEntryAt(cappedList, fieldAccessor, PointsPropertyRef.INSTANCE, listType, 1), newClassHolder, FACTORY);
    }

    public CustomEasingCurve() {
        // The default state is the shared empty list and the shared empty map, meaning no points
        // and no extra fields.
        this(EmptyList2.INSTANCE, EmptyMap.INSTANCE);
    }

    public CustomEasingCurve(List list, Map map) {
        // The given list and map are stored as passed, so their contents are the message's
        // contents.
        this.points = list;
        this.extensions = map;
        // Created per instance with this as its owner; getSerializedSize reads its int through
        // CommonUtils.
        this.sizeState = LazyFactory4.create(this, 13);
    }

    @Override
    public final MessageDescriptor getDescriptor() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        return CommonUtils.getIntValue(this.sizeState);
    }

    @Override
    public final Map getUnknownFields() {
        return this.extensions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomEasingCurve)) {
            return false;
        }
        CustomEasingCurve other = (CustomEasingCurve) obj;
        // Both points and extensions must be equal. The descriptor is shared and the size is
        // derived, so neither is compared.
        if (!this.points.equals(other.points) || !this.extensions.equals(other.extensions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash of points is combined with extensions, matching the two fields that equals
        // compares.
        return CollectionUtils4.combineHash(this.extensions, CollectionUtils4.hashOf(this.points));
    }

    @Override
    public final String toString() {
        // The text starts with the points prefix and appends the unknown fields after the points.
        return HashUtils3.appendField(this.extensions, ", unknownFields=", CollectionUtils4.withPrefix(this.points, "CustomEasingCurve(points="));
    }
}
